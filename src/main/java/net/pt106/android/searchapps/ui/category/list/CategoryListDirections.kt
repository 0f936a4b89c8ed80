/*
 * Supplies the two argument-free navigation actions used by the category list: one to the category
 * results screen and one to another category list screen.
 */
package net.pt106.android.searchapps.ui.category.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.pt106.android.searchapps.R

//region CategoryDirections
class CategoryListDirections {

    companion object {
        fun actionToCategoryResults(): NavDirections = ActionOnlyNavDirections(R.id.toCategoryResultsFragment)

        fun actionToCategoryList(): NavDirections = ActionOnlyNavDirections(R.id.toCategoryListFragment)
    }
}
//endregion
