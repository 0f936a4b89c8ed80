/*
 * Runs the search top screen: a search field, a list of past search words and a toolbar action
 * that deletes all of them. The view model is bound to the layout and also acts as the history
 * adapter's click listener. Its events drive the screen: a search hides the keyboard, empty input
 * opens a message dialog, and navigation moves to the keyword results screen. History is loaded
 * once the observers are in place, and the delete action asks for confirmation before clearing.
 */
package net.pt106.android.searchapps.ui.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import net.pt106.android.commonmodule.ui.base.ConfirmDialog
import net.pt106.android.commonmodule.view.dialog.MessageDialog
import net.pt106.android.searchapps.R
import net.pt106.android.searchapps.binding.FragmentSearchTopBinding
import net.pt106.android.searchapps.ui.adapter.SettingsAdapter
import net.pt106.android.searchapps.ui.common.BaseFragment

class SearchTopFragment : BaseFragment() {
  private lateinit var binding: FragmentSearchTopBinding

  /**
   * Moving focus to the clear button first takes it off the search field, and then the soft
   * keyboard is dismissed using the field's window token.
   */
  private fun hideKeyboard() {
    binding.clearButton.requestFocus()
    val inputMethodManager =
      activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(binding.searchText.windowToken, 0)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentSearchTopBinding.inflate(inflater, container, false).apply {
      lifecycleOwner = viewLifecycleOwner
    }
    val viewModel =
      ViewModelProviders.of(this, viewModelFactory).get(SearchTopViewModel::class.java)
    binding.viewModel = viewModel
    // Without this call, the toolbar delete item from onCreateOptionsMenu is not shown.
    setHasOptionsMenu(true)

    val adapter = SettingsAdapter().apply {
      clickListener = viewModel
    }
    binding.resultList.adapter = adapter

    // search() fires this event even when the input is blank, so the keyboard closes before the
    // no-input dialog appears.
    viewModel.searchEvent.observe(viewLifecycleOwner, Observer {
      hideKeyboard()
    })

    viewModel.noInputEvent.observe(viewLifecycleOwner, Observer {

      val args = MessageDialog.MessageDialogArgs(
        message = getString(R.string.search_top_no_input_word)
        , positive = getString(R.string.dialog_do_end)
      )

      // The dialog cannot be dismissed with back or an outside touch, and its confirm handler does
      // nothing, so the dialog only informs the user.
      MessageDialog.factory.run {
        newInstance(args).apply {
          isCancelable = false
          setListener(object : MessageDialog.MessageDialogListener {
            override fun onConfirm() {
            }
          })
          show(this@SearchTopFragment.childFragmentManager, MessageDialog::class.java.canonicalName)
        }
      }
    })

    viewModel.navigateEvent.observe(viewLifecycleOwner, Observer {
      findNavController().navigate(
        SearchTopDirections.toKeywordResults()
      )
    })

    viewModel.searchHistory.observe(viewLifecycleOwner, Observer {
      adapter.submitList(it)
    })

    // This is called after the history observer is attached, so each new view reloads the stored
    // words and the list fills on first display.
    binding.viewModel!!.refreshHistory()

    return binding.root
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.item_toolbar_delete, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {

    return when (item.itemId) {
      R.id.delete -> {
        val args = ConfirmDialog.ConfirmDialogArgs(
          message = getString(R.string.search_top_word_delete)
          , positive = getString(R.string.dialog_do_end)
          , negative = getString(R.string.dialog_cancel)
        )

        ConfirmDialog.factory.run {
          create(args).apply {
            isCancelable = false
            setListener(object : ConfirmDialog.ConfirmDialogListener {
              override fun onConfirm() {
                // deleteAllWords clears the stored words and then refreshes searchHistory, which
                // empties the list through the observer set up in onCreateView.
                binding.viewModel!!.deleteAllWords()
              }

              override fun onCancel() {
              }
            })
            show(this@SearchTopFragment.childFragmentManager, ConfirmDialog::class.java.canonicalName)
          }
        }
        // Returning true marks the delete item as handled; any other item falls through to the
        // superclass.
        true
      }
      else -> {
        super.onOptionsItemSelected(item)
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
