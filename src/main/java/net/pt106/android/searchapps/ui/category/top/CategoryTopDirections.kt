/*
 * Builds the navigation actions that leave the category top screen. The category list action
 * carries no arguments. The country setting action packs its single boolean into a Bundle. The
 * private constructor leaves the companion factories as the only entry point.
 */
package net.pt106.android.searchapps.ui.category.top

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.pt106.android.searchapps.R

class CategoryTopDirections private constructor() {
    private data class ToSettingCountryFragment(val isDismiss: Boolean) : NavDirections {
        override fun getActionId(): Int = R.id.toSettingCountryFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The key "isDismiss" must match the argument name the destination reads.
            result.putBoolean("isDismiss", this.isDismiss)
            return result
        }
    }

    companion object {
        fun toCategoryList(): NavDirections = ActionOnlyNavDirections(R.id.toCategoryListFragment)

        fun toSettingCountry(isDismiss: Boolean): NavDirections = ToSettingCountryFragment(isDismiss)
    }
}
