/*
 * Builds a two-button confirmation dialog. Factory.create packs the three texts into the
 * fragment's arguments, onCreateDialog reads them back when the dialog is built, and each button
 * calls the listener registered through setListener, if there is one.
 */
package net.pt106.android.commonmodule.ui.base

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Asks the user to confirm: a message with a positive and a negative button, reported to the
 * listener.
 */
class ConfirmDialog : DialogFragment() {

    class ConfirmDialogArgs(val message: String, val positive: String, val negative: String)

    interface ConfirmDialogListener {
        fun onConfirm()
        fun onCancel()
    }

    object Factory {
        fun create(args: ConfirmDialogArgs): ConfirmDialog = ConfirmDialog().apply {
            arguments = Bundle().apply {
                putString(MESSAGE, args.message)
                putString(POSITIVE, args.positive)
                putString(NEGATIVE, args.negative)
            }
        }
    }

    companion object {
        private const val MESSAGE = "message"
        private const val POSITIVE = "positive"
        private const val NEGATIVE = "negative"
        val factory = Factory
    }

    /**
     * Kept only in memory, not in the arguments, so a dialog the system recreates starts without
     * one, and its buttons report nothing until setListener is called again.
     */
    private var listener: ConfirmDialogListener? = null

    fun setListener(listener: ConfirmDialogListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the dialog was not made through Factory.create, because then it has no
        // arguments.
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setMessage(args.getString(MESSAGE))
            .setPositiveButton(args.getString(POSITIVE)) { _, _ -> listener?.onConfirm() }
            .setNegativeButton(args.getString(NEGATIVE)) { _, _ -> listener?.onCancel() }
            .create()
    }
}
