/*
 * Supplies the navigation action from the bookmark list screen to the detail screen, and the
 * action carries no arguments.
 */
package net.pt106.android.searchapps.ui.bookmark

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.pt106.android.searchapps.R

class BookmarkResultsDirections {

    companion object {
        fun actionToDetail(): NavDirections = ActionOnlyNavDirections(R.id.toDetailFragment)
    }

}
