/*
 * Schedules and cancels one-shot alarms that broadcast a subclass-supplied intent carrying a
 * request code, title and detail, for a receiver to turn into a notification. The extra key names
 * live in the companion so the receiver reads the same names. A subclass provides createIntent,
 * and cancelNotification only matches an alarm when createIntent returns an intent equal, for
 * matching purposes, to the one scheduled under the same request code.
 */
package net.pt106.android.commonmodule.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import java.util.Calendar

import net.pt106.android.commonmodule.R
import net.pt106.android.commonmodule.util.logBanner

abstract class BaseLocalNotification(private val context: Context) {
    companion object {
        private val DEFAULT_NOTIFICATION_ID = 0

        private var EXTRA_REQUEST_CODE = "REQUEST_CODE"
        private var EXTRA_TITLE = "TITLE"
        private var EXTRA_DETAIL = "DETAIL"

        val defaultId: Int
            get() = DEFAULT_NOTIFICATION_ID

        val extraRequestCode: String
            get() = EXTRA_REQUEST_CODE

        val extraTitle: String
            get() = EXTRA_TITLE

        val extraDetail: String
            get() = EXTRA_DETAIL
    }

    // Intent that the alarm broadcasts when the notification is due
    abstract fun createIntent(context: Context): Intent

    fun scheduleNotification(delaySeconds: Int, requestCode: Int, title: String, detail: String) {
        val ctx = context.applicationContext
        val notificationIntent = createIntent(ctx).also {
            it.putExtra(EXTRA_REQUEST_CODE, requestCode)
            it.putExtra(EXTRA_TITLE, title)
            it.putExtra(EXTRA_DETAIL, detail)
        }

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.add(Calendar.SECOND, delaySeconds)

        // FLAG_UPDATE_CURRENT reuses an existing PendingIntent with the same request code and
        // intent and replaces its extras, so rescheduling code 3 keeps only the newest title and
        // detail.
        val pendingIntent = PendingIntent.getBroadcast(ctx, requestCode, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        val alarmManager = ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        "BaseLocalNotification setNotification OK $requestCode : $title : $detail".logBanner()
    }

    fun cancelNotification(requestCode: Int) {
        // Cancelling matches by request code and intent, so the intent is the one that
        // scheduleNotification builds.
        val notificationIntent = createIntent(context)
        val pendingIntent = PendingIntent.getBroadcast(context, requestCode, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
        "BaseLocalNotification cancelNotification OK : $requestCode".logBanner()
    }

    // 一週間後にツイートを促す
    fun scheduleWeeklyReminder() {
        // Clears any alarm already pending under request code 0 before the new one is set.
        cancelNotification(DEFAULT_NOTIFICATION_ID)
        val requestCode = DEFAULT_NOTIFICATION_ID
        val title = context.getString(R.string.select_social_tweet_title)
        val detail = context.getString(R.string.local_notification_alert_body)
        // 604800 seconds is 7 × 24 × 3600, which is one week.
        scheduleNotification(604800, requestCode, title, detail)
    }


}
