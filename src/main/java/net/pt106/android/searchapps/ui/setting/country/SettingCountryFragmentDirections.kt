/*
 * Supplies the navigation action to the category list as NavDirections that carry no arguments;
 * the class itself cannot be instantiated.
 */
package net.pt106.android.searchapps.ui.setting.country

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.pt106.android.searchapps.R

class SettingCountryFragmentDirections private constructor() {
    companion object {
        fun actionToCategoryList(): NavDirections =
                ActionOnlyNavDirections(R.id.toCategoryListFragment)
    }
}
