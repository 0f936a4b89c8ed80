package net.pt106.android.commonmodule.util

import androidx.core.app.l
import androidx.fragment.app.Fragment
import b.a.a_2
import net.pt106.android.commonmodule.R

// Logs the string framed by banner lines
fun String.logBanner() {
    // The two banner lines before and after make this log entry easy to spot among other log
    // output.
    a_2.a("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@")
    a_2.a("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@")
    a_2.a(this)
    a_2.a("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@")
    a_2.a("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@")
}

/**
 * Opens a text/plain share chooser built from this fragment's host, using the given title and
 * message as the shared text.
 */
fun Fragment.shareText(title: String, message: String) {
    val shareIntent = l.a_2.a(q())
    shareIntent.a(R.string.option_share)
    shareIntent.b(title)
    shareIntent.b(message as CharSequence)
    shareIntent.a("text/plain")
    shareIntent.c()
}
