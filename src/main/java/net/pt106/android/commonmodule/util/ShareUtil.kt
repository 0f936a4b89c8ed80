/*
 * Extension helpers for logging and sharing. logBanner writes a string to Timber's debug log
 * between two pairs of banner lines. shareText builds a plain-text ShareCompat intent with title
 * as subject and message as body, then shows a chooser titled option_share. requireActivity throws
 * when the fragment is not attached, so call shareText only while it is.
 */
package net.pt106.android.commonmodule.util

import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import timber.log.Timber
import net.pt106.android.commonmodule.R

// Logs the string framed by banner lines
fun String.logBanner() {
    Timber.d("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@")
    Timber.d("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@")
    Timber.d(this)
    Timber.d("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@")
    Timber.d("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@")
}

fun Fragment.shareText(title: String, message: String) {
    val shareIntent = ShareCompat.IntentBuilder.from(requireActivity())
    shareIntent.setChooserTitle(R.string.option_share)
    shareIntent.setSubject(title)
    shareIntent.setText(message)
    shareIntent.setType("text/plain")
    shareIntent.startChooser()
}
