/*
 * Shows the app ranking for the current category by binding the view model to the inflated layout.
 * Each of the view model's LiveData streams is observed with the view's lifecycle, and drives the
 * hosting MainActivity's error, refreshing and loading indicators, the list adapter or navigation.
 * onResume calls reload on every return to the foreground, after onCreateView has set binding.
 */
package net.pt106.android.searchapps.ui.category.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import net.pt106.android.commonmodule.util.ErrorException
import net.pt106.android.searchapps.R
import net.pt106.android.searchapps.binding.FragmentCategoryResultsBinding
import net.pt106.android.searchapps.ui.MainActivity
import net.pt106.android.searchapps.ui.adapter.ResultsAdapter
import net.pt106.android.searchapps.ui.common.BaseFragment

class CategoryResultsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, which runs before onResume reads it.
     */
    lateinit var binding: FragmentCategoryResultsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentCategoryResultsBinding.inflate(inflater, container, false)
        // Ties the layout's LiveData bindings to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // Scoped to this fragment and built with viewModelFactory, so the same instance is reused
        // when the view is recreated.
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(CategoryResultsViewModel::class.java)
        binding.viewModel = viewModel


        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)


        (activity as MainActivity).supportActionBar!!.title = viewModel.title

        val adapter = ResultsAdapter()
        // Item clicks go to the view model, which stores the chosen app in SearchState and then
        // fires navigate.
        adapter.itemOnClickInterface = viewModel

        binding.results.adapter = adapter
        binding.viewModel!!.error.observe(viewLifecycleOwner, Observer {
            (activity as MainActivity).showError(it)
        })

        binding.viewModel!!.refreshEvents.observe(viewLifecycleOwner, Observer {
            (activity as MainActivity).showRefreshing()
        })

        // Each showLoading event toggles the activity's loading indicator, and each results
        // emission toggles it again.
        viewModel.showLoading.observe(viewLifecycleOwner, Observer {
            (activity as MainActivity).toggleLoading()
        })

        binding.viewModel!!.navigate.observe(viewLifecycleOwner, Observer {
            NavHostFragment.findNavController(this).navigate(CategoryResultsFragmentDirections.toDetail())
        })

        // pass the results from the view model to the adapter
        binding.viewModel!!.results.observe(viewLifecycleOwner, Observer { appItems ->
            adapter.submitList(appItems)
            (activity as MainActivity).toggleLoading()
            // An empty list still replaces the adapter contents, and then a no-result error is
            // shown. This happens, for example, when the feed has no entries.
            if (appItems.isEmpty()) (activity as MainActivity).showError(ErrorException("", getString(R.string.error_message_no_result)))
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the stored feed type and requests the ranking again.
        binding.viewModel!!.reload()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.item_toolbar_setting, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.setting -> {
                NavHostFragment.findNavController(this).navigate(CategoryResultsFragmentDirections.toSettingGenre())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
