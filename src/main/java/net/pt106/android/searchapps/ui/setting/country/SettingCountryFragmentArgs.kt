/*
 * Reads the single required Boolean isDismiss out of a navigation Bundle, setting the Bundle's
 * class loader first. A Bundle that lacks the key is rejected with an IllegalArgumentException
 * rather than read as false.
 */
package net.pt106.android.searchapps.ui.setting.country

import android.os.Bundle

data class SettingCountryFragmentArgs(
        val isDismiss: Boolean
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): net.pt106.android.searchapps.ui.setting.country.SettingCountryFragmentArgs {
            bundle.classLoader = net.pt106.android.searchapps.ui.setting.country.SettingCountryFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("isDismiss")) {
                throw IllegalArgumentException("Required argument \"isDismiss\" is missing and does not have an android:defaultValue")
            } else {
                return net.pt106.android.searchapps.ui.setting.country.SettingCountryFragmentArgs(bundle.getBoolean("isDismiss"))
            }
        }
    }
}
