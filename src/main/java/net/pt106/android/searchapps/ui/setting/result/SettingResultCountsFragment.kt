/*
 * Lists the allowed search result counts and returns to the previous screen once one is chosen.
 * The list comes from SettingResultCountsViewModel and reaches the resultList view through a
 * SettingsAdapter. Clicks on it go straight back to the view model, which saves the count and
 * fires navigateBack.
 */
package net.pt106.android.searchapps.ui.setting.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import net.pt106.android.searchapps.binding.ResultCountsBinding
import net.pt106.android.searchapps.repository.model.SearchWord
import net.pt106.android.searchapps.ui.adapter.SettingsAdapter
import net.pt106.android.searchapps.ui.common.BaseFragment

class SettingResultCountsFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = ResultCountsBinding
            .inflate(inflater, container, false)
            .apply { lifecycleOwner = this@SettingResultCountsFragment }

        val viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(SettingResultCountsViewModel::class.java)
            .apply { binding.viewModel = this }

        val adapter = SettingsAdapter().apply {
            clickListener = viewModel
        }

        binding.resultList.adapter = adapter

        // The view model stores the count before it fires this event, so the choice is saved
        // before the screen closes.
        viewModel.navigateBack.apply {
            observe(viewLifecycleOwner, Observer {
                findNavController().navigateUp()
            })
        }

        viewModel.settingList.observe(viewLifecycleOwner, SettingResultCountsObserver(adapter))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Hands each list emission to submitList, replacing what the adapter shows.
     */
    private class SettingResultCountsObserver(
        private val adapter: SettingsAdapter
    ) : Observer<ArrayList<SearchWord>> {
        override fun onChanged(list: ArrayList<SearchWord>) {
            adapter.submitList(list)
        }
    }
}
