/*
 * Displays the feed-type choices from SettingPayFreeViewModel as a list and closes once one is
 * picked. Rows go through a SettingsAdapter whose click listener is the view model. The view model
 * saves the choice and fires navigateBack, and the observer here answers with navigateUp.
 */
package net.pt106.android.searchapps.ui.setting.payfree

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import net.pt106.android.searchapps.binding.FragmentSettingPayFreeBinding
import net.pt106.android.searchapps.repository.model.SearchWord
import net.pt106.android.searchapps.ui.adapter.SettingsAdapter
import net.pt106.android.searchapps.ui.common.BaseFragment

class SettingPayFreeFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentSettingPayFreeBinding = FragmentSettingPayFreeBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@SettingPayFreeFragment
        }

        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingPayFreeViewModel::class.java).apply {
            binding.viewModel = this
        }

        // Clicks reach the view model directly, so this fragment never handles a choice itself.
        val adapter = SettingsAdapter().apply { clickListener = viewModel }
        binding.resultList.adapter = adapter

        viewModel.navigateBack.apply { observe(viewLifecycleOwner, Observer { findNavController().navigateUp() }) }
        viewModel.settingList.observe(viewLifecycleOwner, SettingPayFreeObserver(adapter))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Passes every emitted list to the adapter's submitList. The view model builds its list only
     * once, so normally one list arrives per view.
     */
    private class SettingPayFreeObserver(private val adapter: SettingsAdapter) : Observer<ArrayList<SearchWord>> {
        override fun onChanged(list: ArrayList<SearchWord>) {
            adapter.submitList(list)
        }
    }
}
