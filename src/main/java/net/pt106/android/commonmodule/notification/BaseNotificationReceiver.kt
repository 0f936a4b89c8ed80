/*
 * Turns a broadcast from the scheduled alarm into a posted notification, reading the request code,
 * title and detail under the key names that BaseLocalNotification exposes. The request code
 * becomes the notification id, so a later broadcast with the same code replaces the notification
 * on screen. A subclass supplies the activity intent opened on tap, and the builder differs by
 * platform level.
 */
package net.pt106.android.commonmodule.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat

import net.pt106.android.commonmodule.R

abstract class BaseNotificationReceiver : BroadcastReceiver() {

    // Intent of the activity that the notification opens
    abstract fun createIntent(context: Context): Intent

    override fun onReceive(context: Context, intent: Intent) {

        //Broadcast経由で通知データを受け取る
        val notificationId = intent.getIntExtra(BaseLocalNotification.extraRequestCode, BaseLocalNotification.defaultId)
        // A missing request code falls back to the default id 0, and a missing title or detail
        // comes back null.
        val title = intent.getStringExtra(BaseLocalNotification.extraTitle)
        val text = intent.getStringExtra(BaseLocalNotification.extraDetail)

        val pm: PackageManager = context.packageManager
        val applicationInfo: ApplicationInfo
        try {
            applicationInfo = pm.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
            )
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // Without the application info there is no icon to use, so nothing is posted.
            return
        }

        val iconId = applicationInfo.icon
        // The application icon is decoded once and used as the large icon on both paths.
        val bitmap = BitmapFactory.decodeResource(context.resources, iconId)
        val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O the builder needs a notification channel id, taken here from a string
            // resource.
            val builder = Notification.Builder(context, context.getString(R.string.CHANNEL_ID_1))
            builder.setContentTitle(title)
            builder.setContentText(text)
            builder.setSmallIcon(R.drawable.ic_update_black_48dp)
            builder.setLargeIcon(bitmap)
            builder.setWhen(System.currentTimeMillis())
            builder.setAutoCancel(true)
            // A tap opens the intent that createIntent builds.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, createIntent(context), PendingIntent.FLAG_CANCEL_CURRENT))

            val notification = builder.build()
            notificationManager.notify(notificationId, notification)
        } else {
            //PendingIntentの設定
            val activity = PendingIntent.getActivity(
                    context,
                    0,
                    createIntent(context),
                    PendingIntent.FLAG_CANCEL_CURRENT
            )

            // Before O there are no channels, so a priority is set instead, and the small icon is
            // the application icon rather than the fixed drawable.
            val builder: NotificationCompat.Builder = NotificationCompat.Builder(context)
            builder.setContentIntent(activity)
            builder.setSmallIcon(iconId)
            builder.setLargeIcon(bitmap)
            builder.setContentTitle(title)
            builder.setContentText(text)
            builder.setWhen(System.currentTimeMillis())
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            // Auto-cancel dismisses the notification once the user taps it.
            builder.setAutoCancel(true)
            val notification: Notification = builder.build()
            notificationManager.notify(notificationId, notification)

        }
    }

}
