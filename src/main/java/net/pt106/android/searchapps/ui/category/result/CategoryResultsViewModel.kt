/*
 * Turns the stored feed-type preference and the shared SearchState into a ranking request, and
 * maps each ranking the repository publishes into numbered AppItem rows. Both reload and setGenre
 * set the feed type, reset the three selection flags and call loadRanking. loadRanking fires
 * refreshEvents, picks a feed name and asks the repository. The results list is derived from the
 * repository's ranking with switchMap, while error is passed straight through. A click writes the
 * chosen app into SearchState before navigate fires.
 */
package net.pt106.android.searchapps.ui.category.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import net.pt106.android.commonmodule.helper.SingleLiveEvent
import net.pt106.android.searchapps.repository.RankingRepository
import net.pt106.android.searchapps.repository.model.AppItem
import net.pt106.android.searchapps.repository.model.SearchState
import net.pt106.android.searchapps.repository.entity.RankingEntity
import net.pt106.android.searchapps.repository.preference.AppPreferences
import net.pt106.android.searchapps.ui.adapter.ResultsAdapter

class CategoryResultsViewModel internal constructor(
        private val sharedPreferencesUtil: AppPreferences,
        private val searchState: SearchState,
        private val rankingRepository: RankingRepository
) : ViewModel(), ResultsAdapter.OnResultClickListener {
    /**
     * Holds "0", "1" or "2" for free, paid or grossing. Any other value leaves all three flags
     * false.
     */
    private var selectedType: String? = null
    /**
     * These flags are read by the layout, and updateSelectedFlags keeps at most one of them true.
     */
    val freeSelected = MutableLiveData(false)
    val paidSelected = MutableLiveData(false)
    val grossingSelected = MutableLiveData(false)
    /**
     * Exposed read-only as refreshEvents and set at the start of every loadRanking call.
     */
    private val refreshTrigger = SingleLiveEvent<Unit>()
    val refreshEvents: LiveData<Unit> = refreshTrigger
    private val showLoadingTrigger = SingleLiveEvent<Unit>()
    val showLoading: LiveData<Unit> = showLoadingTrigger
    private val navigateTrigger = SingleLiveEvent<Unit>()
    val navigate: LiveData<Unit> = navigateTrigger
    val error: LiveData<Exception> = rankingRepository.error
    /**
     * Read once when the view model is built, so a later change to showSummary applies only to a
     * new view model.
     */
    private val premium: Boolean = sharedPreferencesUtil.showSummary
    /**
     * Each ranking the repository publishes produces a fresh list. A missing feed, a missing entry
     * list or an empty entry list produces an empty list.
     */
    val results: LiveData<ArrayList<AppItem>> = Transformations.switchMap(rankingRepository.ranking) { appEntry: RankingEntity ->
        val resultList = ArrayList<AppItem>()
        // Rank is the 1-based position in the feed, so the third entry gets "3".
        var distinctValue = 0
        if (appEntry.feed != null) {
            if (appEntry.feed!!.entry != null) {
                if (appEntry.feed!!.entry!!.size != 0) {
                    for (entity in appEntry.feed!!.entry!!) {
                        val appItem = AppItem()
                        // position of the entry in the ranking
                        distinctValue++
                        appItem.rank = distinctValue.toString()
                        appItem.appId = entity.id?.attributes?.imId ?: ""
                        appItem.title = entity.imName?.label ?: ""
                        appItem.artist = entity.imArtist?.label ?: ""
                        // Requires imImage to be present with at least one element, and uses the
                        // first label.
                        appItem.image = entity.imImage!![0].label ?: ""
                        appItem.price = entity.imPrice?.label ?: ""
                        appItem.releaseDate = entity.imReleaseDate?.attributes?.label ?: ""
                        // Summary text is trimmed, and missing labels become empty strings, as for
                        // the other fields.
                        appItem.summary = entity.summary?.label?.trim() ?: ""
                        // Display is turned on only when showSummary was set and the entry has a
                        // summary object, even if that summary's label is empty.
                        if (premium) {
                            if (entity.summary != null) appItem.showSummary = true
                        }
                        resultList.add(appItem)
                    }
                }
            }
        }
        // The list is wrapped in a new LiveData so that switchMap emits it as the current results.
        MutableLiveData(resultList)
    }

    val title: String
        get() = searchState.categoryName

    /**
     * Clears every flag first, so changing type never leaves two flags selected.
     */
    private fun updateSelectedFlags() {
        freeSelected.value = false
        paidSelected.value = false
        grossingSelected.value = false
        if (selectedType == null) return
        when (selectedType) {
            "0" -> freeSelected.value = true
            "1" -> paidSelected.value = true
            "2" -> grossingSelected.value = true
        }
    }

    fun reload() {
        selectedType = sharedPreferencesUtil.freePayAllFlg
        // Assumes the preference is non-null. It is copied into SearchState because loadRanking
        // reads the feed type from there.
        searchState.feedType = selectedType!!
        updateSelectedFlags()
        loadRanking()
    }

    private fun loadRanking() {
        refreshTrigger.value = Unit
        var apiTopName = ""
        // For example, sortOrder "Top" with a device other than "iPhone" and feedType "1" gives
        // "toppaidipadapplications". If sortOrder is not "Top" and the device is not "iPhone", or
        // if the feed type is outside 0–2, apiTopName stays empty and is still passed on.
        if (searchState.sortOrder == "Top") {
            // AppStore Ranking
            if (searchState.device == "iPhone") {
                if (searchState.feedType == "0") apiTopName = "topfreeapplications" else if (searchState.feedType == "1") apiTopName = "toppaidapplications" else if (searchState.feedType == "2") apiTopName = "topgrossingapplications"
            } else {
                if (searchState.feedType == "0") apiTopName = "topfreeipadapplications" else if (searchState.feedType == "1") apiTopName = "toppaidipadapplications" else if (searchState.feedType == "2") apiTopName = "topgrossingipadapplications"
            }
        } else {
            if (searchState.device == "iPhone") {
                if (searchState.feedType == "0") apiTopName = "newfreeapplications" else if (searchState.feedType == "1") apiTopName = "newpaidapplications" else if (searchState.feedType == "2") apiTopName = "newapplications"
            }
        }
        // The result count comes from preferences, and the country and category come from
        // SearchState.
        rankingRepository.loadRanking(
                searchState.country,
                apiTopName,
                sharedPreferencesUtil.resultCount,
                searchState.categoryId
        )
    }

    /**
     * Passes the chosen app's id and title through the shared SearchState fields appId and
     * appTitle before triggering navigation.
     */
    override fun onItemClick(resultsData: AppItem) {
        searchState.appId = resultsData.appId
        searchState.appTitle = resultsData.title
        navigateTrigger.setValue(Unit)
    }

    /**
     * Takes the type as one character, for example '1' for paid. It does not write the preference,
     * so the next reload in onResume restores the stored type.
     */
    fun setGenre(c: Char) {
        searchState.feedType = c.toString()
        selectedType = c.toString()
        updateSelectedFlags()
        loadRanking()
    }

}
