package net.pt106.android.commonmodule.ui.viewmodel

import androidx.databinding.k
import androidx.lifecycle.w

/**
 * Holds the title and message as nullable fields that stay null until a caller assigns them.
 */
class TextViewModel : w() {
    var title: k<String>? = null
    var message: k<String>? = null
}
