/*
 * Shows the results of a search in a list and passes the view model's events on to the hosting
 * activity and to navigation. The view is inflated through data binding and given the view model.
 * The list adapter sends item clicks back to that same view model. Errors and progress events go
 * to MainActivity, and a navigate event moves to the detail screen. Each new results list is
 * handed to the adapter and hides progress, and an empty one also shows a no-result message.
 */
package net.pt106.android.searchapps.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import timber.log.Timber
import net.pt106.android.commonmodule.util.ErrorException
import net.pt106.android.searchapps.R
import net.pt106.android.searchapps.binding.SearchResultsBinding
import net.pt106.android.searchapps.ui.MainActivity
import net.pt106.android.searchapps.ui.adapter.ResultsAdapter
import net.pt106.android.searchapps.ui.common.BaseFragment

class SearchResultsFragment : BaseFragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val binding = SearchResultsBinding.inflate(inflater, container, false).apply {
      lifecycleOwner = this@SearchResultsFragment
    }
    val viewModel =
      ViewModelProviders.of(this, viewModelFactory).get(SearchResultsViewModel::class.java)
    binding.viewModel = viewModel
    val adapter = ResultsAdapter().apply {
      itemOnClickInterface = viewModel
    }
    binding.resultsList.adapter = adapter

    // Each handler casts the activity to MainActivity, so hosting this fragment in any other
    // activity throws when an event arrives.
    binding.viewModel!!.error.observe(viewLifecycleOwner, Observer {
      Timber.d(it.toString())
      (activity as MainActivity).showError(it)
    })

    binding.viewModel!!.showProgress.observe(viewLifecycleOwner, Observer {
      (activity as MainActivity).showProgress()
    })

    viewModel.hideProgress.observe(viewLifecycleOwner, Observer {
      (activity as MainActivity).hideProgress()
    })

    viewModel.navigateToDetail.observe(viewLifecycleOwner, Observer {
      findNavController().navigate(
        SearchResultsDirections.toDetail()
      )
    })

    viewModel.results.observe(viewLifecycleOwner, Observer {
      adapter.submitList(it)
      (activity as MainActivity).hideProgress()
      // An empty list still reaches the adapter first, so the old rows are cleared before the
      // no-result message appears.
      if (it.isEmpty()) {
        (activity as MainActivity).showErrorMessage(
          ErrorException("", getString(R.string.error_message_no_result))
        )
      }
    })
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
