/*
 * Fetches reviews for the app named in SearchState and turns the repository's feed into display
 * rows with five star icons each. All the work starts in init: the view model attaches a mediator
 * source on the repository's review LiveData, fires progressShown, and then requests the load.
 * Each emission rebuilds the whole list from the feed and replaces reviews. The error LiveData is
 * the repository's own object, exposed unchanged.
 */
package net.pt106.android.searchapps.ui.revie

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import net.pt106.android.commonmodule.helper.SingleLiveEvent
import net.pt106.android.searchapps.R
import net.pt106.android.searchapps.repository.ReviewRepository
import net.pt106.android.searchapps.repository.model.ReviewItem
import net.pt106.android.searchapps.repository.model.SearchState
import net.pt106.android.searchapps.repository.entity.ReviewEntity

class ReviewViewModel(
    private val reviewRepository: ReviewRepository,
    private val searchState: SearchState
) : ViewModel() {

    private val progressShownSource = SingleLiveEvent<Unit>()
    /**
     * progressShownSource fires as the fetch starts.
     */
    val progressShown: LiveData<Unit> = progressShownSource

    private val progressHiddenSource = SingleLiveEvent<Unit>()
    val progressHidden: LiveData<Unit> = progressHiddenSource

    /**
     * As a MediatorLiveData, this runs the feed conversion only while reviews has an active
     * observer.
     */
    private val reviewsSource = MediatorLiveData<ArrayList<ReviewItem>>()
    val reviews: LiveData<ArrayList<ReviewItem>> = reviewsSource

    val error : LiveData<Exception> = reviewRepository.error

    init {
        // We observe our repository for when the review data changes.
        reviewsSource.addSource(reviewRepository.review, object: Observer<ReviewEntity> {
            override fun onChanged(value: ReviewEntity) {
                val results = ArrayList<ReviewItem>()
                // A missing feed, a missing entry list or an empty entry list all produce an empty
                // results list, which is still posted.
                if (value.feed?.entry != null && value.feed.entry.size != 0) {
                    for (entry in value.feed.entry) {
                        val review = ReviewItem().apply {
                            // Any entry missing a title, author, content or rating is skipped.
                            title = entry.title?.label ?: continue
                            author = entry.author?.name?.label ?: continue
                            content = entry.content?.label ?: continue
                            rating = entry.imRating?.label ?: continue
                        }

                        val star = java.lang.Float.valueOf(review.rating)
                        // Example: with a rating of 3.5, stars 1 to 3 are full, star 4 is half (4
                        // > 3.5 > 3) and star 5 is empty; with a rating of 4, star 4 is full
                        // because 4 > 4 fails.
                        for (i in 1..5) {
                            val starIcon =
                                when {
                                    // The half check must come first, because a fractional rating
                                    // also satisfies star < i and would otherwise show as empty.
                                    i.toFloat() > star && star > i - 1 -> R.mipmap.star_half
                                    star < i.toFloat() -> R.mipmap.star_non
                                    // The else branch, which gives 0, is reached only when star is
                                    // NaN, since every comparison is then false.
                                    star >= i.toFloat() -> R.mipmap.star
                                    else -> 0
                                }
                            when (i) {
                                1 -> review.firstStar = starIcon
                                2 -> review.secondStar = starIcon
                                3 -> review.thirdStar = starIcon
                                4 -> review.fourthStar = starIcon
                                5 -> review.fifthStar = starIcon
                            }
                        }

                        results.add(review)
                    }
                }
                // The list is assigned even when empty, so the fragment still hides progress and
                // shows the no-result message.
                reviewsSource.value = results
            }
        })
        // This is fired before the fetch so the fragment can show progress, and the fragment hides
        // it when reviews or progressHidden arrive.
        progressShownSource.value = Unit
        fetchReviews()
    }

    /**
     * Uses the app id and country stored in the search state for the detail screen.
     */
    private fun fetchReviews() {
        val id = searchState.appId
        val country = searchState.country
        reviewRepository.loadReviews(id, country)
    }
}
