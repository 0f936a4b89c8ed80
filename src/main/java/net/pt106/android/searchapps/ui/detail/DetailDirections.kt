/*
 * Provides the two argument-free navigation actions from the detail screen, to keyword results and
 * to reviews.
 */
package net.pt106.android.searchapps.ui.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.pt106.android.searchapps.R

class DetailDirections private constructor() {
    companion object {
        fun toKeywordResults(): NavDirections = ActionOnlyNavDirections(R.id.toKeywordResultsFragment)

        fun toReview(): NavDirections = ActionOnlyNavDirections(R.id.toReviewFragment)
    }
}
