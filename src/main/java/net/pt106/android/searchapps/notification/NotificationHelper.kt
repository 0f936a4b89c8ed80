/*
 * Gives the base notification class an explicit intent aimed at NotificationReceiver.
 */
package net.pt106.android.searchapps.notification

import android.content.Context
import android.content.Intent
import net.pt106.android.commonmodule.notification.BaseLocalNotification

class NotificationHelper(context: Context) : BaseLocalNotification(context) {
    override fun createIntent(context: Context): Intent = Intent(context, NotificationReceiver::class.java)
}
