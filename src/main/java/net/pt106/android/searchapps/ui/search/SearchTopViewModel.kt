/*
 * Holds the state of the search top screen: the typed word, the stored search history, and events
 * for searching, empty input and navigation. A typed search or a history choice writes the term
 * and the country preference into SearchState and fires the navigation event. Only a typed search
 * is also saved to the database.
 */
package net.pt106.android.searchapps.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.pt106.android.commonmodule.helper.SingleLiveEvent
import net.pt106.android.searchapps.repository.database.AppDatabaseHelper
import net.pt106.android.searchapps.repository.model.SearchState
import net.pt106.android.searchapps.repository.model.SearchWord
import net.pt106.android.searchapps.repository.preference.AppPreferences
import net.pt106.android.searchapps.ui.adapter.SettingsAdapter

class SearchTopViewModel(
  private val preferences: AppPreferences,
  private val database: AppDatabaseHelper,
  private val searchState: SearchState
) : ViewModel(), SettingsAdapter.OnSettingClickListener {

  // Event fired when a search starts
  private val _searchEvent = SingleLiveEvent<Unit>()
  val searchEvent: LiveData<Unit>
    get() = _searchEvent

  // Event no input
  private val _noInputEvent = SingleLiveEvent<Unit>()
  val noInputEvent: LiveData<Unit>
    get() = _noInputEvent

  //Events navigate to the next destination
  private val _navigateEvent = SingleLiveEvent<Unit>()
  val navigateEvent: LiveData<Unit>
    get() = _navigateEvent

  val searchWord = MutableLiveData<String>()

  private val _searchHistory = MutableLiveData<ArrayList<SearchWord>>()
  val searchHistory: LiveData<ArrayList<SearchWord>>
    get() = _searchHistory

  /**
   * Replaces searchHistory with the words the database currently returns.
   */
  fun refreshHistory() {
    _searchHistory.value = database.getSearchWords()
  }

  fun deleteAllWords() {
    database.clearSearchWords()
    refreshHistory()
  }

  /**
   * searchEvent always fires first. Null, empty or whitespace-only input such as "  " then fires
   * noInputEvent and stops, so nothing is saved and there is no navigation. Otherwise the word is
   * saved, and SearchState is filled before navigation so the next screen reads the new term and
   * country.
   */
  fun search() {
    _searchEvent.value = Unit
    if (searchWord.value.isNullOrBlank()) {
      _noInputEvent.value = Unit
      return
    }
    database.saveSearchWord(searchWord.value!!)
    searchState.searchTerm = searchWord.value!!
    searchState.country = preferences.countryCode
    _navigateEvent.value = Unit
  }

  /**
   * Choosing a history word searches it again with the current countryCode preference as the
   * country.
   */
  override fun onItemClick(settingListData: SearchWord) {
    searchState.apply {
      this.searchTerm = settingListData.word
      this.country = preferences.countryCode
    }
    _navigateEvent.value = Unit
  }
}
