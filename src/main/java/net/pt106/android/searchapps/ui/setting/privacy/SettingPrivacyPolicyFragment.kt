/*
 * Shows the privacy-policy layout bound to a SettingPrivacyPolicyViewModel. Nothing is observed
 * and no clicks are handled here, so the layout decides all the screen shows.
 */
package net.pt106.android.searchapps.ui.setting.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import net.pt106.android.searchapps.binding.FragmentSettingPrivacyPolicyBinding
import net.pt106.android.searchapps.ui.common.BaseFragment

class SettingPrivacyPolicyFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = FragmentSettingPrivacyPolicyBinding
            .inflate(inflater, container, false)
            .apply { lifecycleOwner = this@SettingPrivacyPolicyFragment }

        // viewModelFactory comes from BaseFragment. The view model is scoped to this fragment, so
        // it outlives configuration changes while the fragment lives.
        val viewModelProvider = ViewModelProviders.of(this, viewModelFactory)
        binding.viewModel = viewModelProvider.get(SettingPrivacyPolicyViewModel::class.java)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
