/*
 * Builds the choice rows for the saved feed setting and saves a new choice when a row is clicked.
 * Labels come from StoreLists, in Japanese when localLanguage is "ja", and codes come from
 * feedIndexes. The row whose code equals the saved freePayAllFlg is pinned. A click writes the
 * mapped index to AppPreferences and fires navigateBack.
 */
package net.pt106.android.searchapps.ui.setting.payfree

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.pt106.android.commonmodule.helper.SingleLiveEvent
import net.pt106.android.searchapps.repository.model.SearchWord
import net.pt106.android.searchapps.repository.preference.AppPreferences
import net.pt106.android.searchapps.repository.data.StoreLists
import net.pt106.android.searchapps.ui.adapter.SettingsAdapter

class SettingPayFreeViewModel(private val sharedPreferencesUtil: AppPreferences) : ViewModel(), SettingsAdapter.OnSettingClickListener {

    private val _navigateBack = SingleLiveEvent<Unit>()

    val navigateBack: LiveData<Unit>
        get() = _navigateBack

    private val freePayAllFlg: String

    val settingList: MutableLiveData<ArrayList<SearchWord>>

    // Builds the rows once and marks the currently saved choice as pinned
    private fun createSettingList(): MutableLiveData<ArrayList<SearchWord>> {
        val feedTypes = if (sharedPreferencesUtil.localLanguage == "ja") StoreLists.feedTypesJa else StoreLists.feedTypes
        val feedIndexes = StoreLists.feedIndexes

        val settingList = ArrayList<SearchWord>()

        // feedTypes and feedIndexes are paired by position, so feedIndexes needs an entry for
        // every label index. A null entry in either list makes !! throw.
        feedTypes.indices.forEach {
            val searchWord = SearchWord().apply {
                word = feedTypes[it]!!
                code = feedIndexes[it]!!
                isPinned = code == freePayAllFlg
            }

            settingList.add(searchWord)
        }

        return MutableLiveData(settingList)
    }

    init {
        // Must run before createSettingList, which compares each code against this value.
        freePayAllFlg = sharedPreferencesUtil.freePayAllFlg
        settingList = createSettingList()
    }

    override fun onItemClick(settingListData: SearchWord) {
        // The row's code is read as a position in feedIndexes, so code "2" stores feedIndexes[2].
        // A non-numeric code makes toInt throw.
        val selectedIndex = StoreLists.feedIndexes[settingListData.code.toInt()]
        sharedPreferencesUtil.freePayAllFlg = selectedIndex!!
        _navigateBack.value = Unit
    }
}
