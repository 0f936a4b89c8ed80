/*
 * Loads a search for the term and country held in SearchState and turns the repository's search
 * entity into a list of AppItem rows for display. Preferences supply the result count, the
 * language and whether summaries are shown. Progress, navigation and error streams are exposed
 * read-only for the fragment. Item clicks record the chosen app in SearchState before firing
 * navigation.
 */
package net.pt106.android.searchapps.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import net.pt106.android.commonmodule.helper.SingleLiveEvent
import net.pt106.android.searchapps.repository.SearchRepository
import net.pt106.android.searchapps.repository.model.AppItem
import net.pt106.android.searchapps.repository.model.SearchState
import net.pt106.android.searchapps.repository.preference.AppPreferences
import net.pt106.android.searchapps.ui.adapter.ResultsAdapter

class SearchResultsViewModel(
  sharedPreferencesUtil: AppPreferences,
  searchResultsRepository: SearchRepository,
  private val searchState: SearchState

) : ViewModel(), ResultsAdapter.OnResultClickListener {

  // Error
  private val errorLiveData = searchResultsRepository.error
  val error: LiveData<Exception>
    get() = errorLiveData

  // Events
  private val showProgressEvent = SingleLiveEvent<Unit>()
  val showProgress: LiveData<Unit>
    get() = showProgressEvent

  private val hideProgressEvent = SingleLiveEvent<Unit>()
  val hideProgress: LiveData<Unit>
    get() = hideProgressEvent

  // Display data set to show data on RecyclerView
  private val resultsData = MediatorLiveData<ArrayList<AppItem>>()
  val results: LiveData<ArrayList<AppItem>>
    get() = resultsData

  // Navigate to the detail screen
  private val navigateEvent = SingleLiveEvent<Unit>()
  val navigateToDetail: LiveData<Unit>
    get() = navigateEvent

  private val showDescription: Boolean

  /**
   * showDescription is read before addSource so the mapping below can use it. The search is
   * started before its LiveData is attached, and MediatorLiveData only forwards source values
   * while results has an active observer.
   */
  init {
    showDescription = sharedPreferencesUtil.showSummary
    showProgressEvent.value = Unit

    searchResultsRepository.loadSearch(
      searchState.searchTerm, searchState.country, sharedPreferencesUtil.resultCount,
      sharedPreferencesUtil.localLanguage
    )

    resultsData.addSource(searchResultsRepository.search) { searchEntity ->
      val itemList = ArrayList<AppItem>()
      searchEntity.results?.let {
        // Rank is one-based and follows list order: the first result gets "1" and the third gets
        // "3". A null results list yields an empty itemList, which the fragment reports as no
        // result.
        var count = 0
        for (result in searchEntity.results) {
          itemList.add(AppItem().apply {
            count++
            rank = count.toString()
            appId = result.trackId.toString()
            image = result.artworkUrl60 ?: ""
            title = result.trackName ?: ""
            artist = result.artistName ?: ""
            price = result.formattedPrice ?: ""
            releaseDate = result.releaseDate ?: ""
            // A present description is trimmed into summary, and showSummary is set to true only
            // when the preference is on; otherwise showSummary keeps the value AppItem starts
            // with.
            result.description?.let {
              summary = result.description.trim()
              if (showDescription) {
                showSummary = true
              }
            } ?: kotlin.run {
              summary = ""
            }
          })
        }
      }
      resultsData.value = itemList
    }
  }

  /**
   * Stores the clicked app's id and title in searchState before firing the event, so they are
   * already in place when the fragment navigates to detail.
   */
  override fun onItemClick(resultsData: AppItem) {
    searchState.apply {
      this.appId = resultsData.appId
      this.appTitle = resultsData.title
    }
    navigateEvent.value = Unit
  }

}
