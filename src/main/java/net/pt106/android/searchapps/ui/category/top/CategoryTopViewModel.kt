/*
 * Records which app ranking the user picked and tells the screen where to go next. Each select
 * method resets the SearchState it was given, then sets country, sort order and device. It
 * finishes by firing either the category-list or the country-choice event. The iPhone and iPad
 * choices use the stored country code, while the "All" choices leave the country empty. The title
 * is derived from the stored country code whenever loadTitle is called.
 */
package net.pt106.android.searchapps.ui.category.top

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.pt106.android.commonmodule.helper.SingleLiveEvent
import net.pt106.android.searchapps.repository.model.SearchState
import net.pt106.android.searchapps.repository.preference.AppPreferences
import net.pt106.android.searchapps.repository.data.StoreLists

class CategoryTopViewModel(private val context: Context,
                           private val sharedPreferencesUtil: AppPreferences,
                           private val searchState: SearchState) : ViewModel() {

    /**
     * These events carry Unit, because only the fact that one was fired matters to the observer.
     */
    private val categoryListEvent = SingleLiveEvent<Unit>()
    val categoryListData: LiveData<Unit> = categoryListEvent
    private val countryChoiceEvent = SingleLiveEvent<Unit>()
    val countryChoiceData: LiveData<Unit> = countryChoiceEvent
    /**
     * This is mutable so the bound layout can read it, and loadTitle writes to it.
     */
    val title = MutableLiveData<String>()

    fun loadTitle() {
        val countryCode = sharedPreferencesUtil.countryCode
        // countryNames maps a country code to a string resource id, and the double-bang throws if
        // the stored code has no entry.
        title.value = context.getString(StoreLists.countryNames[countryCode]!!)
    }

    fun selectTopIphone() {
        // Reset runs first, so the three assignments that follow are not undone by it.
        searchState.reset()
        searchState.country = sharedPreferencesUtil.countryCode
        searchState.sortOrder = "Top"
        searchState.device = "iPhone"
        categoryListEvent.value = Unit
    }

    fun selectNewIphone() {
        searchState.reset()
        searchState.country = sharedPreferencesUtil.countryCode
        searchState.sortOrder = "New"
        searchState.device = "iPhone"
        // Raises categoryListEvent, not countryChoiceEvent, so this choice opens the category list
        // like the other per-country choices.
        categoryListEvent.value = Unit
    }

    fun selectTopAll() {
        searchState.reset()
        // An empty country, unlike the iPhone and iPad choices that set the country code;
        // countryChoiceEvent then opens country settings.
        searchState.country= ""
        searchState.sortOrder = "Top"
        searchState.device = "iPhone"
        countryChoiceEvent.value = Unit
    }

    fun selectNewAll() {
        searchState.reset()
        searchState.country = ""
        searchState.sortOrder = "New"
        // Both "All" choices set the device to "iPhone"; only selectTopIpad sets "iPad".
        searchState.device = "iPhone"
        countryChoiceEvent.value = Unit
    }

    fun selectTopIpad() {
        searchState.reset()
        searchState.country = sharedPreferencesUtil.countryCode
        searchState.sortOrder = "Top"
        searchState.device = "iPad"
        categoryListEvent.value = Unit
    }
}
