/*
 * Gives the base receiver an explicit intent aimed at MainActivity.
 */
package net.pt106.android.searchapps.notification

import android.content.Context
import android.content.Intent
import net.pt106.android.commonmodule.notification.BaseNotificationReceiver
import net.pt106.android.searchapps.ui.MainActivity

class NotificationReceiver : BaseNotificationReceiver() {
    override fun createIntent(context: Context): Intent = Intent(context, MainActivity::class.java)
}
