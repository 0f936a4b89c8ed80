/*
 * Reports, on each read, whether ConnectivityManager has an active, connected network.
 */
package net.pt106.android.searchapps.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * Device state read through the application context.
 */
class ContextUtil(private val context: Context) {

    val isNetworkAvailable: Boolean
        get() {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null active network makes the comparison false rather than throwing.
            return manager.activeNetworkInfo?.isConnected == true
        }
}
