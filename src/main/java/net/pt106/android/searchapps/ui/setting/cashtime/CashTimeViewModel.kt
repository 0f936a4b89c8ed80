/*
 * Lists the cache-time choices from StoreLists.intervals as SearchWord rows and pins the one equal
 * to the saved cacheTime preference. A tap writes the tapped word back to preferences and then
 * fires a close event, which the fragment observes. The preference is read once, at construction.
 */
package net.pt106.android.searchapps.ui.setting.cashtime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.pt106.android.commonmodule.helper.SingleLiveEvent
import net.pt106.android.searchapps.repository.model.SearchWord
import net.pt106.android.searchapps.repository.preference.AppPreferences
import net.pt106.android.searchapps.repository.data.StoreLists
import net.pt106.android.searchapps.ui.adapter.SettingsAdapter

class CashTimeViewModel constructor(
    private val sharedPreferencesUtil: AppPreferences
): ViewModel(), SettingsAdapter.OnSettingClickListener {

    private val closeEvents = SingleLiveEvent<Unit>()
    val closeEventData: LiveData<Unit> = closeEvents

    private val selectedCountry = sharedPreferencesUtil.cacheTime

    val settingItems: MutableLiveData<ArrayList<SearchWord>> = buildSettingItems()

    private fun buildSettingItems(): MutableLiveData<ArrayList<SearchWord>> {
        val data = ArrayList<SearchWord>()
        for (menu in StoreLists.intervals) {
            val itemData = SearchWord()
            itemData.word = menu!!
            // Pinning compares the text exactly, so a stored value that matches no interval leaves
            // every row unpinned.
            itemData.isPinned = itemData.word == selectedCountry
            data.add(itemData)
        }

        return MutableLiveData(data)
    }

    override fun onItemClick(settingListData: SearchWord) {
        sharedPreferencesUtil.cacheTime = settingListData.word
        closeEvents.value = Unit
    }
}
