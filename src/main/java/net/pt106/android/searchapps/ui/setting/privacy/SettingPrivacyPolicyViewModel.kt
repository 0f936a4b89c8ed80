/*
 * Empty view model that only fills the privacy layout's viewModel variable.
 */
package net.pt106.android.searchapps.ui.setting.privacy

import androidx.lifecycle.ViewModel

class SettingPrivacyPolicyViewModel : ViewModel()
