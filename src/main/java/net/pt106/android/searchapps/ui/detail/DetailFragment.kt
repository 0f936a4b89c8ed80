/*
 * Shows one app's details and turns DetailViewModel's events into UI work. These include the
 * loading indicator, error messages, confirm dialogs for adding or removing a favorite, and
 * navigation to keyword results or reviews. Events carrying text are opened as external links or
 * web searches, or handed to shareText. Every observer is bound to viewLifecycleOwner, so events
 * stop arriving once the view is destroyed. The host activity must be MainActivity, because
 * several handlers cast to it for the action bar, loading and error display.
 */
package net.pt106.android.searchapps.ui.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import timber.log.Timber
import net.pt106.android.commonmodule.ui.base.ConfirmDialog
import net.pt106.android.commonmodule.util.ErrorException
import net.pt106.android.commonmodule.util.shareText
import net.pt106.android.searchapps.R
import net.pt106.android.searchapps.binding.DetailBinding
import net.pt106.android.searchapps.ui.MainActivity
import net.pt106.android.searchapps.ui.common.BaseFragment

class DetailFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(DetailViewModel::class.java)
        binding.viewModel = viewModel

        (activity as MainActivity).supportActionBar!!.title = viewModel.genre

        // behavior
        viewModel.error.observe(viewLifecycleOwner, Observer<Exception> {
            // Each error is logged as text before the activity shows it.
            Timber.d(it.toString())
            (activity as MainActivity).showError(it)
        })
        // loadEvents and dismissEvents are the two halves of the loading indicator, shown and then
        // hidden.
        viewModel.loadEvents.observe(viewLifecycleOwner, Observer {
            (activity as MainActivity).showLoading()
        })
        viewModel.dismissEvents.observe(viewLifecycleOwner, Observer {
            (activity as MainActivity).hideLoading()
        })
        // This handles an app that is already a favorite, so the dialog asks about deleting it,
        // and confirming calls removeFavorite.
        viewModel.favoriteEvents.observe(viewLifecycleOwner, Observer {
            getString(R.string.detail_dialog_bookmark_delete).let { message ->
                getString(R.string.dialog_do_end).let { positive ->
                    getString(R.string.dialog_cancel).let { negative ->
                        val dialog = ConfirmDialog.factory.create(ConfirmDialog.ConfirmDialogArgs(message, positive, negative))
                        // A non-cancelable dialog makes the user pick a button instead of
                        // dismissing it by tapping outside.
                        dialog.isCancelable = false
                        dialog.setListener(object : ConfirmDialog.ConfirmDialogListener {
                            override fun onConfirm() {
                                viewModel.removeFavorite()
                            }

                            // Cancel does nothing, so the favorite state stays as it was.
                            override fun onCancel() {

                            }
                        })
                        // The dialog uses the child fragment manager, so it belongs to this
                        // fragment, and is tagged with ConfirmDialog's canonical class name.
                        dialog.show(childFragmentManager, ConfirmDialog::class.java.canonicalName)
                    }
                }
            }
        })
        // This is the opposite case, where confirming calls saveFavorite to bookmark the app.
        viewModel.unfavoriteEvents.observe(viewLifecycleOwner, Observer {
            getString(R.string.detail_dialog_bookmark_do_bookmark).let { message ->
                getString(R.string.dialog_do_end).let { positive ->
                    getString(R.string.dialog_cancel).let { negative ->
                        val dialog = ConfirmDialog.factory.create(ConfirmDialog.ConfirmDialogArgs(message, positive, negative))
                        dialog.isCancelable = false
                        dialog.setListener(object : ConfirmDialog.ConfirmDialogListener {
                            override fun onConfirm() {
                                viewModel.saveFavorite()
                            }

                            override fun onCancel() {

                            }
                        })
                        dialog.show(childFragmentManager, ConfirmDialog::class.java.canonicalName)
                    }
                }
            }
        })
        viewModel.detailResult.observe(viewLifecycleOwner, Observer {
            // Only a null result is handled here, and it is shown as a "no result" error; a
            // non-null result reaches the layout through data binding.
            if (it == null) {
                getString(R.string.error_message_no_result).run {
                    (activity as MainActivity).showError(ErrorException("", this))
                }
            }
        })
        viewModel.companyEvents.observe(viewLifecycleOwner, Observer {
            findNavController().navigate(DetailDirections.toKeywordResults())
        })
        // The event value is treated as a URL string, and ACTION_VIEW lets the system choose an
        // app to open it.
        viewModel.developmentEvents.observe(viewLifecycleOwner, Observer {
            try {
                val uri = Uri.parse(it)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } catch (e: Exception) {
                getString(R.string.error_message_not_uri).run {
                    (activity as MainActivity).showUriError(ErrorException("", this))
                }
            }
        })
        viewModel.searchEvents.observe(viewLifecycleOwner, Observer {
            "http://www.google.com/search?q=${Uri.encode(it)}".run {
                val uri = Uri.parse(this)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        })
        viewModel.storeEvents.observe(viewLifecycleOwner, Observer {
            try {
                val uri = Uri.parse(it)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } catch (e: Exception) {
                getString(R.string.error_message_not_uri).run {
                    (activity as MainActivity).showUriError(ErrorException("", this))
                }
            }
        })
        viewModel.twitterEvents.observe(viewLifecycleOwner, Observer {
            "http://twitter.com/#!/search/${Uri.encode(it)}".run {
                val uri = Uri.parse(this)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        })
        viewModel.reviewEvents.observe(viewLifecycleOwner, Observer {
            findNavController().navigate(DetailDirections.toReview())
        })
        viewModel.shareEvents.observe(viewLifecycleOwner, Observer {
            getString(R.string.select_social_tweet_title).run {
                // The chooser title is the tweet-title string, and the message is the event text,
                // a space, and a second string resource.
                shareText(this, "$it ${getString(R.string.select_social_tweet_bitly)}")
            }
        })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
