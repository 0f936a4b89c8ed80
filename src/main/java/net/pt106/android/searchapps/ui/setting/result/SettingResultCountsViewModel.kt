/*
 * Builds one row per entry of StoreLists.limits, using the same string as both label and code. The
 * row equal to the saved resultCount is pinned. A click stores that row's code as the new count
 * and then fires navigateBack.
 */
package net.pt106.android.searchapps.ui.setting.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.pt106.android.commonmodule.helper.SingleLiveEvent
import net.pt106.android.searchapps.repository.model.SearchWord
import net.pt106.android.searchapps.repository.preference.AppPreferences
import net.pt106.android.searchapps.repository.data.StoreLists
import net.pt106.android.searchapps.ui.adapter.SettingsAdapter

class SettingResultCountsViewModel(private val sharedPreferencesUtil: AppPreferences)
    : ViewModel(), SettingsAdapter.OnSettingClickListener {

    private val _navigateBack = SingleLiveEvent<Unit>()

    val navigateBack: LiveData<Unit>
        get() = _navigateBack

    val settingList: MutableLiveData<ArrayList<SearchWord>>

    // Builds the rows once and marks the currently saved count as pinned
    private fun createSettingList(): MutableLiveData<ArrayList<SearchWord>> {
        val limits = StoreLists.limits
        val settingList = ArrayList<SearchWord>()

        limits.indices.forEach {
            val searchWord = SearchWord().apply {
                word = limits[it]!!
                code = limits[it]!!
                isPinned = word == resultCount
            }

            settingList.add(searchWord)
        }

        return MutableLiveData(settingList)
    }

    /**
     * Initializers and init blocks run top to bottom, so this is set before init calls
     * createSettingList. Moving init above it would make the pinned check compare against an unset
     * value.
     */
    private val resultCount: String = sharedPreferencesUtil.resultCount

    init {
        settingList = createSettingList()
    }

    override fun onItemClick(settingListData: SearchWord) {
        // Stores the code unchanged, so a row built from limit "50" saves "50".
        sharedPreferencesUtil.resultCount = settingListData.code
        _navigateBack.value = Unit
    }
}
