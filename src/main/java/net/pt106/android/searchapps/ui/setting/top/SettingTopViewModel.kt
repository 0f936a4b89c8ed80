/*
 * Backs the settings top screen. Each row's click method sets one SingleLiveEvent to Unit, and the
 * fragment observes these events to navigate, open a URL or share. cashSwitch mirrors the
 * showSummary preference for the layout. The events carry no data; only the fact that one fired
 * matters.
 */
package net.pt106.android.searchapps.ui.setting.top

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.pt106.android.commonmodule.helper.SingleLiveEvent
import net.pt106.android.searchapps.repository.preference.AppPreferences

class SettingTopViewModel(
    private val sharedPreferencesUtil: AppPreferences
) : ViewModel() {

    private val _navigateToResultCounts = SingleLiveEvent<Unit>()

    val navigateToResultCounts: LiveData<Unit>
        get() = _navigateToResultCounts

    private val _navigateToCashTime = SingleLiveEvent<Unit>()

    val navigateToCashTime: LiveData<Unit>
        get() = _navigateToCashTime

    private val _openAboutUrl = SingleLiveEvent<Unit>()

    val openAboutUrl: LiveData<Unit>
        get() = _openAboutUrl

    private val _openOtherAppsUrl = SingleLiveEvent<Unit>()

    val openOtherAppsUrl: LiveData<Unit>
        get() = _openOtherAppsUrl

    private val _openContactForm = SingleLiveEvent<Unit>()

    val openContactForm: LiveData<Unit>
        get() = _openContactForm

    private val _shareTweet = SingleLiveEvent<Unit>()

    val shareTweet: LiveData<Unit>
        get() = _shareTweet

    private val _navigateToPrivacyPolicy = SingleLiveEvent<Unit>()

    val navigateToPrivacyPolicy: LiveData<Unit>
        get() = _navigateToPrivacyPolicy

    /**
     * apply runs right away, so the saved showSummary replaces the initial false before anything
     * can observe the switch.
     */
    val cashSwitch = MutableLiveData<Boolean>(false).apply {
        value = sharedPreferencesUtil.showSummary
    }

    fun onResultCountsClicked() {
        _navigateToResultCounts.value = Unit
    }

    fun onCashSwitchClicked() {
        // Saves the opposite of the switch's current value, so true stores false. cashSwitch
        // itself is not changed here, and !! throws if it holds null.
        sharedPreferencesUtil.showSummary = !cashSwitch.value!!
    }

    fun onCashTimeClicked() {
        _navigateToCashTime.value = Unit
    }

    fun onAboutClicked() {
        _openAboutUrl.value = Unit
    }

    fun onOtherAppsClicked() {
        _openOtherAppsUrl.value = Unit
    }

    fun onContactClicked() {
        _openContactForm.value = Unit
    }

    fun onSocialShareClicked() {
        _shareTweet.value = Unit
    }

    fun onPrivacyPolicyClicked() {
        _navigateToPrivacyPolicy.value = Unit
    }
}
