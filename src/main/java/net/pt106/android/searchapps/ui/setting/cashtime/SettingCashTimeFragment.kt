/*
 * Hosts the cache-time list by inflating the binding and getting a CashTimeViewModel from the
 * factory supplied by BaseFragment. It wires in a SettingsAdapter whose clicks go straight to that
 * ViewModel. The ViewModel's item list is pushed into the adapter, and its close event pops this
 * screen off the navigation stack after the tapped value has been saved.
 */
package net.pt106.android.searchapps.ui.setting.cashtime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import net.pt106.android.searchapps.binding.FragmentSettingCashTimeBinding
import net.pt106.android.searchapps.repository.model.SearchWord
import net.pt106.android.searchapps.ui.adapter.SettingsAdapter
import net.pt106.android.searchapps.ui.common.BaseFragment

class SettingCashTimeFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSettingCashTimeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        val viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(CashTimeViewModel::class.java)
        binding.viewModel = viewModel

        val adapter = SettingsAdapter()
        adapter.clickListener = viewModel
        binding.resultList.adapter = adapter

        // These observers use the view lifecycle, so they are dropped with the view and registered
        // again on the next onCreateView.
        viewModel.closeEventData.observe(viewLifecycleOwner, Observer {
            NavHostFragment.findNavController(this).navigateUp()
        })
        viewModel.settingItems.observe(viewLifecycleOwner, Observer<ArrayList<SearchWord>> {
            adapter.submitList(it)
        })

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
