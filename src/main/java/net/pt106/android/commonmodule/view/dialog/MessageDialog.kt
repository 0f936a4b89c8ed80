/*
 * Builds a one-button message dialog. Factory.newInstance stores the message and button text in
 * the fragment's arguments, onCreateDialog reads them back, and the button calls the listener from
 * setListener, if one was given.
 */
package net.pt106.android.commonmodule.view.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Tells the user something: a message with one button, reported to the listener.
 */
class MessageDialog : DialogFragment() {

    class MessageDialogArgs(val message: String, val positive: String)

    interface MessageDialogListener {
        fun onConfirm()
    }

    object Factory {
        fun newInstance(args: MessageDialogArgs): MessageDialog = MessageDialog().apply {
            arguments = Bundle().apply {
                putString(MESSAGE, args.message)
                putString(POSITIVE, args.positive)
            }
        }
    }

    companion object {
        private const val MESSAGE = "message"
        private const val POSITIVE = "positive"
        val factory = Factory
    }

    /**
     * Only in memory: after recreation, or when no listener was set, pressing the button just
     * closes the dialog.
     */
    private var listener: MessageDialogListener? = null

    fun setListener(listener: MessageDialogListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the dialog has no arguments.
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setMessage(args.getString(MESSAGE))
            .setPositiveButton(args.getString(POSITIVE)) { _, _ -> listener?.onConfirm() }
            .create()
    }
}
