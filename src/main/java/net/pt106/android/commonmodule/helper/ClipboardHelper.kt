/*
 * Resolves string resources through its context and looks up the system clipboard service at
 * construction.
 */
package net.pt106.android.commonmodule.helper

import android.content.ClipboardManager
import android.content.Context

class ClipboardHelper(private var context: Context) {

    private val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    fun getString(id: Int): String {
        return context.getString(id)
    }
}
