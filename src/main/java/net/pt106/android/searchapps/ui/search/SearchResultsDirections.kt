/*
 * Supplies the navigation action from the search results screen to the detail screen, carrying no
 * arguments.
 */
package net.pt106.android.searchapps.ui.search

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.pt106.android.searchapps.R

class SearchResultsDirections private constructor() {
  companion object {
    fun toDetail(): NavDirections = ActionOnlyNavDirections(R.id.toDetailFragment)
  }
}
