package net.pt106.android.searchapps.ui.setting.country

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.pt106.android.commonmodule.helper.SingleLiveEvent
import net.pt106.android.searchapps.repository.model.SearchState
import net.pt106.android.searchapps.repository.model.SearchWord
import net.pt106.android.searchapps.repository.preference.AppPreferences
import net.pt106.android.searchapps.repository.data.StoreLists
import net.pt106.android.searchapps.ui.adapter.SettingsAdapter

/**
 * In country mode the tapped code is saved to preferences; otherwise it becomes the country of the
 * shared search state.
 */
class CountryViewModel(
        private val sharedPreferencesUtil: AppPreferences,
        private val context: Context,
        private val searchState: SearchState
): ViewModel(), SettingsAdapter.OnSettingClickListener {
    /**
     * True means country mode; the fragment overwrites it from its arguments.
     */
    var countrySelectionMode = true

    private val countryEvents = SingleLiveEvent<Unit>()
    val countryEventData: LiveData<Unit> = countryEvents

    private val genreEvents = SingleLiveEvent<Unit>()
    val genreEventData: LiveData<Unit> = genreEvents

    /**
     * Read once; pinned flags reflect the code at construction time.
     */
    private val currentCountryCode = sharedPreferencesUtil.countryCode

    val countryItems : MutableLiveData<ArrayList<SearchWord>> = buildCountryItems()

     /**
      * Each item shows the localized country name in word and keeps the country code in code.
      */
     private fun buildCountryItems(): MutableLiveData<ArrayList<SearchWord>> {
        val countryDataMap = StoreLists.countryNames
        val data = ArrayList<SearchWord>()

        for (menu in StoreLists.countryCodes) {
            val itemData = SearchWord()
            // Every code must have a name resource in countryNames, otherwise this throws.
            itemData.word = context.getString(countryDataMap[menu]!!)
            itemData.code = menu
            itemData.isPinned = itemData.code == currentCountryCode
            data.add(itemData)
        }

        return MutableLiveData(data)
    }

    override fun onItemClick(settingListData: SearchWord) {
        // In country selection mode the code is saved; otherwise it is handed on for genre selection
        if (countrySelectionMode) {
            sharedPreferencesUtil.countryCode = settingListData.code
            countryEvents.value = Unit
        } else {
            // The code is stored as the search country before the event, so the category screen can
            // read it.
            searchState.country = settingListData.code
            genreEvents.value = Unit
        }
    }
}
