/*
 * Supplies the results screen's two argument-free navigation actions, to detail and to genre
 * setting. The private constructor leaves only the companion functions usable.
 */
package net.pt106.android.searchapps.ui.category.result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.pt106.android.searchapps.R

class CategoryResultsFragmentDirections private constructor() {
    companion object {
        fun toDetail(): NavDirections {
            return ActionOnlyNavDirections(R.id.toDetailFragment)
        }

        fun toSettingGenre(): NavDirections {
            return ActionOnlyNavDirections(R.id.toSettingGenrePayFreeFragment)
        }
    }
}
