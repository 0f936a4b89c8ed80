/*
 * Shows the country list and sends taps to a CountryViewModel, whose mode comes from the required
 * isDismiss navigation argument. With isDismiss true, a tap saves the country and this screen
 * navigates up. With false, the tap sets the search state's country and the screen moves on to the
 * category list.
 */
package net.pt106.android.searchapps.ui.setting.country

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import net.pt106.android.searchapps.binding.FragmentSettingCountryBinding
import net.pt106.android.searchapps.repository.model.SearchWord
import net.pt106.android.searchapps.ui.adapter.SettingsAdapter
import net.pt106.android.searchapps.ui.common.BaseFragment

class SettingCountryFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSettingCountryBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        val viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(CountryViewModel::class.java)
        // This throws if the fragment was opened with no arguments, and fromBundle throws if
        // isDismiss is absent.
        val args = SettingCountryFragmentArgs.fromBundle(arguments!!)

        // The mode is set on every view creation, before the adapter can deliver any click, so it
        // follows the current arguments.
        viewModel.countrySelectionMode = args.isDismiss
        binding.viewModel = viewModel

        val adapter = SettingsAdapter()
        adapter.clickListener = viewModel
        binding.resultList.adapter = adapter

        viewModel.countryEventData.observe(viewLifecycleOwner, Observer {
            NavHostFragment.findNavController(this).navigateUp()
        })
        viewModel.genreEventData.observe(viewLifecycleOwner, Observer {
            NavHostFragment.findNavController(this).navigate(SettingCountryFragmentDirections.actionToCategoryList())
        })
        viewModel.countryItems.observe(viewLifecycleOwner, Observer<ArrayList<SearchWord>> {
            adapter.submitList(it)
        })

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
