/*
 * Shows the saved history list and lets the user open an item's detail screen or clear the whole
 * history. onCreateView inflates the binding, gets ResultsViewModel from the base class's factory,
 * routes row clicks to that view model, observes the results list and the detail event, and then
 * asks for the first load. The toolbar delete item opens a confirm dialog, and its confirm
 * callback calls deleteAll, which reloads the list through the same results observer. The lateinit
 * binding is shared between onCreateView and the menu handler, so the dialog callback depends on
 * the view having been created first.
 */
package net.pt106.android.searchapps.ui.history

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
import net.pt106.android.commonmodule.ui.base.ConfirmDialog
import net.pt106.android.searchapps.R
import net.pt106.android.searchapps.binding.HistoryResultsBinding
import net.pt106.android.searchapps.repository.model.AppItem
import net.pt106.android.searchapps.ui.adapter.ResultsAdapter
import net.pt106.android.searchapps.ui.common.BaseFragment

class HistoryResultsFragment : BaseFragment() {
    
    private lateinit var binding: HistoryResultsBinding
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? {

        binding = HistoryResultsBinding.inflate(inflater, container, false)
        // A lifecycle owner lets layout expressions that are bound to LiveData refresh as their
        // values change.
        binding.lifecycleOwner = this
        
        val viewModel = viewModelFactory.let {
            ViewModelProviders.of(this, it)[ResultsViewModel::class.java]
        }

        binding.viewModel = viewModel

        // Without this call, onCreateOptionsMenu is not invoked and the delete item never appears.
        setHasOptionsMenu(true)

        val adapter = ResultsAdapter().apply {
            // Row clicks go to ResultsViewModel.onItemClick, which fills the search state and then
            // fires detailEvent.
            itemOnClickInterface = viewModel
        }

        binding.resultsList.adapter = adapter

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicates.
        viewModel.results.observe(viewLifecycleOwner, ResultsObserver(adapter))

        binding.viewModel!!.detailEvent.observe(viewLifecycleOwner, object : Observer<Unit> {
            override fun onChanged(t: Unit?) {
                NavHostFragment.findNavController(this@HistoryResultsFragment)
                    .navigate(ResultsFragmentDirections.actionToDetailFragment())
            }
        })
        // This runs after the observers are attached, so the list that is set here reaches the
        // adapter once the view lifecycle starts.
        viewModel.loadResults()

        return binding.root
    }
    
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.item_toolbar_delete, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.delete -> {
                val dialog = ConfirmDialog.factory.create(
                    ConfirmDialog.ConfirmDialogArgs(
                        message = getString(R.string.history_dialog_history_delete),
                        positive = getString(R.string.dialog_do_end),
                        negative = getString(R.string.dialog_cancel)
                    )
                )
                // The dialog cannot be dismissed by back press or an outside tap, so the user must
                // pick confirm or cancel.
                dialog.isCancelable = false
                dialog.setListener(object: ConfirmDialog.ConfirmDialogListener {
                    override fun onConfirm() {
                        binding.viewModel!!.deleteAll()
                    }

                    override fun onCancel() {}
                })

                dialog.show(
                    parentFragmentManager,
                    ConfirmDialog::class.java.canonicalName
                )
                // Returning true marks the delete item as handled, so the super implementation is
                // skipped.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Forwards each emitted list, including null, directly to the adapter's submitList.
     */
    private class ResultsObserver(private val adapter: ResultsAdapter) : Observer<ArrayList<AppItem>> {
        override fun onChanged(t: ArrayList<AppItem>?) {
            adapter.submitList(t)
        }
    }
}
