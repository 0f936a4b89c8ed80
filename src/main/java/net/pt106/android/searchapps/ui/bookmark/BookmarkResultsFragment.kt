/*
 * Shows bookmarked apps in a list and offers a toolbar action that deletes all bookmarks after the
 * user confirms. onCreateView inflates the binding and gets BookmarkResultsViewModel from
 * viewModelFactory. It hands that view model to the adapter as its click listener and observes the
 * view model's results and navigation streams against the view lifecycle. It then asks the view
 * model to load from the database, so the list is reread each time the view is rebuilt. The menu's
 * delete item opens a confirm dialog whose positive callback calls clearBookmarks on the same view
 * model.
 */
package net.pt106.android.searchapps.ui.bookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import net.pt106.android.commonmodule.ui.base.ConfirmDialog
import net.pt106.android.searchapps.R
import net.pt106.android.searchapps.binding.FragmentBookmarkResultsBinding
import net.pt106.android.searchapps.ui.adapter.ResultsAdapter
import net.pt106.android.searchapps.ui.common.BaseFragment

class BookmarkResultsFragment: BaseFragment() {

    /**
     * Kept as a field rather than a local because the confirm dialog's callback in
     * onOptionsItemSelected reaches the view model through it. It is only set once onCreateView
     * has run.
     */
    private lateinit var binding: FragmentBookmarkResultsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentBookmarkResultsBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(this)

        val bookmarkViewModel = ViewModelProviders.of(
            this, viewModelFactory
        ).get(BookmarkResultsViewModel::class.java)

        binding.viewModel = bookmarkViewModel

        // Activityの設定
        setHasOptionsMenu(true)

        // RecyclerView
        val resultsAdapter = ResultsAdapter()
        // The view model receives row clicks, so a tap goes straight to its onItemClick without
        // passing through the fragment.
        resultsAdapter.itemOnClickInterface = bookmarkViewModel
        binding.results.adapter = resultsAdapter

        // 検索結果
        bookmarkViewModel.results.observe(
            viewLifecycleOwner,
            Observer { results -> resultsAdapter.submitList(results) })

        // 画面遷移イベントの設定
        bookmarkViewModel.navigation.observe(viewLifecycleOwner,
            Observer { findNavController().navigate(BookmarkResultsDirections.actionToDetail()) })

        // Runs after both observers are attached, and the loaded list reaches the adapter through
        // the results observer rather than directly.
        bookmarkViewModel.loadResults()

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // This callback is only invoked because setHasOptionsMenu(true) was called in
        // onCreateView.
        inflater.inflate(R.menu.item_toolbar_delete, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.delete -> {
                val dialog = ConfirmDialog.factory.create(
                    ConfirmDialog.ConfirmDialogArgs(
                        message = getString(R.string.detail_dialog_bookmark_delete),
                        positive = getString(R.string.dialog_do_end),
                        negative = getString(R.string.dialog_cancel)
                    )
                )
                // Not cancelable, so a back press or an outside touch cannot dismiss the dialog.
                dialog.isCancelable = false
                dialog.setListener(object : ConfirmDialog.ConfirmDialogListener {
                    override fun onConfirm() {
                        // OK時の処理
                        binding.viewModel!!.clearBookmarks()
                    }

                    // Cancelling leaves the bookmarks untouched.
                    override fun onCancel() {
                        // キャンセル時の処理
                    }
                })
                dialog.show(
                    requireFragmentManager(),
                    ConfirmDialog::class.java.canonicalName
                )
                // Returning true tells the framework the delete item was handled here.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
