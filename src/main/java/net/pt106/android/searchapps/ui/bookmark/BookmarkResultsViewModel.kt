/*
 * Holds the bookmark list for the bookmark screen and turns row taps into a navigation event.
 * loadResults and clearBookmarks read from and write to AppDatabaseHelper synchronously and
 * publish the list through results. A tap copies the chosen app's id and title, plus the stored
 * country code, into the shared SearchState before the navigation event fires.
 */
package net.pt106.android.searchapps.ui.bookmark

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.pt106.android.commonmodule.helper.SingleLiveEvent
import net.pt106.android.searchapps.repository.model.AppItem
import net.pt106.android.searchapps.repository.model.SearchState
import net.pt106.android.searchapps.repository.preference.AppPreferences
import net.pt106.android.searchapps.repository.database.AppDatabaseHelper
import net.pt106.android.searchapps.ui.adapter.ResultsAdapter

class BookmarkResultsViewModel(
    private val sharedPreferencesUtil: AppPreferences,
    private val searchState: SearchState,
    private val sqlHelper: AppDatabaseHelper
) : ViewModel(), ResultsAdapter.OnResultClickListener {

    // イベント
    private val _navigation = SingleLiveEvent<Unit>()
    val navigation: LiveData<Unit> = _navigation

    // 検索結果
    private val _results = MutableLiveData<ArrayList<AppItem>>()
    val results: LiveData<ArrayList<AppItem>> = _results

    fun loadResults() {
        // Setting value must happen on the main thread, so the database read here runs
        // synchronously on the caller's thread.
        _results.value = sqlHelper.getBookmarks()
    }

    fun clearBookmarks() {
        sqlHelper.clearBookmarks()
        // Reloading after the delete publishes the database's new contents, so the observed list
        // updates on screen.
        loadResults()
    }

    /**
     * RecyclerView項目クリック時の処理
     *
     * @param resultsData AppItem 選択したアプリのアプリ情報
     */
    override fun onItemClick(resultsData: AppItem) {
        // アプリ情報を選択したアプリ情報に変更し詳細画面へ遷移する。
        searchState.apply {
            appId = resultsData.appId
            appTitle = resultsData.title
            country = sharedPreferencesUtil.countryCode
        }
        // Fired only after SearchState is filled, so the state is already in place when the
        // fragment's observer navigates.
        _navigation.value = Unit
    }

}
