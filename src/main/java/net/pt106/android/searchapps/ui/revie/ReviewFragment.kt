/*
 * Shows an app's reviews and passes the view model's loading and error signals to MainActivity.
 * Every observer is tied to viewLifecycleOwner and casts the host activity to MainActivity, so
 * this fragment only works inside that activity. Progress is shown when progressShown fires. It is
 * hidden by progressHidden or when a review list arrives. An empty list is reported as a no-result
 * error.
 */
package net.pt106.android.searchapps.ui.revie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import net.pt106.android.commonmodule.util.ErrorException
import net.pt106.android.searchapps.R
import net.pt106.android.searchapps.binding.ReviewBinding
import net.pt106.android.searchapps.repository.model.ReviewItem
import net.pt106.android.searchapps.ui.MainActivity
import net.pt106.android.searchapps.ui.adapter.ReviewAdapter
import net.pt106.android.searchapps.ui.common.BaseFragment
import timber.log.Timber

class ReviewFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? {

        val binding = ReviewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        val viewModel = viewModelFactory.let {
            ViewModelProviders.of(this, it)[ReviewViewModel::class.java]
        }

        binding.viewModel = viewModel

        val adapter = ReviewAdapter()
        binding.resultsList.adapter = adapter

        // The errors come directly from the review repository's LiveData through the view model.
        viewModel.error.observe(viewLifecycleOwner, object :Observer<Exception> {
            override fun onChanged(t: Exception) {
                // The error is logged as text before it is shown.
                Timber.d(t.toString())
                (activity as MainActivity).showError(t)
            }
        })

        viewModel.progressShown.observe(viewLifecycleOwner, object : Observer<Unit> {
            override fun onChanged(t: Unit?) {
                (activity as MainActivity).showProgress()
            }
        })

        viewModel.progressHidden.observe(viewLifecycleOwner, object :Observer<Unit> {
            override fun onChanged(t: Unit?) {
                (activity as MainActivity).hideProgress()
            }
        })

        viewModel.reviews.observe(viewLifecycleOwner, object: Observer<ArrayList<ReviewItem>> {
            override fun onChanged(t: ArrayList<ReviewItem>?) {
                // The list is submitted before progress is hidden, so rows and the spinner change
                // together.
                adapter.submitList(t)
                (activity as MainActivity).hideProgress()
                // ReviewViewModel always posts a list, which is empty when the feed had no entries
                // or every entry was skipped for missing fields.
                if (t!!.isEmpty()) {
                    (activity as MainActivity).showError(ErrorException(
                        "",
                        getString(R.string.error_message_no_result)
                    ))
                }
            }
        })

        return binding.root
    }
}
