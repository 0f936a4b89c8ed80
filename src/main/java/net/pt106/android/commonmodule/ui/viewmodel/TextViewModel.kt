/*
 * ViewModel holding observable title and message fields, both starting null.
 */
package net.pt106.android.commonmodule.ui.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class TextViewModel : ViewModel() {
    var title: ObservableField<String>? = null
    var message: ObservableField<String>? = null
}
