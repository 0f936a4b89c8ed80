/*
 * Holds the history list for the history screen and turns a row click into navigation. loadResults
 * reads the history synchronously from the database helper and puts it into results. deleteAll
 * clears the history and reloads, so observers receive the emptied list. onItemClick writes the
 * clicked app's id and title, plus the stored country code, into SearchState, then fires
 * detailEvent. The review screen later reads appId and country from SearchState.
 */
package net.pt106.android.searchapps.ui.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.pt106.android.commonmodule.helper.SingleLiveEvent
import net.pt106.android.searchapps.repository.model.AppItem
import net.pt106.android.searchapps.repository.model.SearchState
import net.pt106.android.searchapps.repository.preference.AppPreferences
import net.pt106.android.searchapps.repository.database.AppDatabaseHelper
import net.pt106.android.searchapps.ui.adapter.ResultsAdapter

class ResultsViewModel(
    private val sharedPreferencesUtil: AppPreferences,
    private val searchState: SearchState,
    private val sqlHelper: AppDatabaseHelper
) : ViewModel(), ResultsAdapter.OnResultClickListener {

    private val detailEventSource = SingleLiveEvent<Unit>()
    val detailEvent: LiveData<Unit> = detailEventSource

    private val resultsSource = MutableLiveData<ArrayList<AppItem>>()
    val results: LiveData<ArrayList<AppItem>> = resultsSource

    fun loadResults() {
        // Setting value directly requires the main thread, and the database read runs on the
        // caller's thread.
        resultsSource.value = sqlHelper.getHistory()
    }

    fun deleteAll() {
        sqlHelper.clearHistory()
        loadResults()
    }

    override fun onItemClick(resultsData: AppItem) {
        searchState.appId = resultsData.appId
        searchState.appTitle = resultsData.title
        searchState.country = sharedPreferencesUtil.countryCode
        // The state fields are written before the event fires, so the navigation that follows
        // already sees them.
        detailEventSource.value = Unit
    }
}
