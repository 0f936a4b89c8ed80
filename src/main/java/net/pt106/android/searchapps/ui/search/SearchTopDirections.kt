/*
 * Supplies the navigation action, with no arguments, from the search top screen to the keyword
 * results screen.
 */
package net.pt106.android.searchapps.ui.search

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.pt106.android.searchapps.R

class SearchTopDirections private constructor() {
  companion object {
    fun toKeywordResults(): NavDirections = ActionOnlyNavDirections(R.id.toKeywordResultsFragment)
  }
}
