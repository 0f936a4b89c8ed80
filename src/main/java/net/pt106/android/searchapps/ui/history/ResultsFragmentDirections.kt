/*
 * Builds the argument-free navigation action to the detail screen from the toDetailFragment action
 * id.
 */
package net.pt106.android.searchapps.ui.history

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.pt106.android.searchapps.R

class ResultsFragmentDirections {
    companion object {
        fun actionToDetailFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.toDetailFragment)
        }
    }
}
