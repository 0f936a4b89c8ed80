/*
 * Robolectric tests of the weekly reminder and of how request failures reach the user. The first
 * test starts MainActivity and checks the single alarm it schedules. It then fires that alarm,
 * inspects the posted notification and cancels it. The other tests make a ranking or search
 * request fail, either offline or with an error answer from the local store server. They then
 * check the dialog text and that the progress bar is hidden.
 */
package net.pt106.android.searchapps.notification

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import net.pt106.android.commonmodule.notification.BaseLocalNotification
import net.pt106.android.searchapps.AppTestSupport
import net.pt106.android.searchapps.AppTestSupport.clickText
import net.pt106.android.searchapps.AppTestSupport.latestDialogMessage
import net.pt106.android.searchapps.AppTestSupport.openFromDrawer
import net.pt106.android.searchapps.AppTestSupport.progressHidden
import net.pt106.android.searchapps.AppTestSupport.rows
import net.pt106.android.searchapps.AppTestSupport.search
import net.pt106.android.searchapps.AppTestSupport.waitFor
import net.pt106.android.searchapps.R
import net.pt106.android.searchapps.repository.data.SearchAppsConfig
import net.pt106.android.searchapps.repository.preference.AppPreferences
import net.pt106.android.searchapps.ui.MainActivity
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderAndErrorsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun firedReminderPostsTheNotificationThatOpensMainActivityAndCancelStopsIt() {
        AppTestSupport.startMain()
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // Converts milliseconds to days at 3,600,000 ms per hour and 24 hours per day. The alarm
        // was set moments before the current time read here, so the gap is just under 7, hence the
        // window above 6.99 and up to 7.0.
        val days = (alarm.triggerAtTime - System.currentTimeMillis()) / 3_600_000.0 / 24
        assertTrue("$days days", days > 6.99 && days <= 7.0)

        // Sending the alarm's PendingIntent acts as the system firing it; waitFor lets the main
        // looper post the notification.
        alarm.operation!!.send()
        waitFor { true }
        val notification = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications.single()
        assertEquals(context.getString(R.string.CHANNEL_ID_1), notification.channelId)
        assertEquals(context.getString(R.string.select_social_tweet_title), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(context.getString(R.string.local_notification_alert_body), notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)

        // Cancelling with the default id must also remove the scheduled alarm, so no further
        // reminder fires.
        NotificationHelper(context).cancelNotification(BaseLocalNotification.defaultId)
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun offlineRankingShowsTheNetworkMessageWithoutARequest() {
        // The server gets no queued answer; requestCount later shows that the call was stopped
        // before it went out.
        val server = MockWebServer().apply { start() }
        System.setProperty("searchapps.baseUrl", server.url("/").toString())
        // A null active network makes the device look offline to the app.
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val activity = AppTestSupport.startMain()
        activity.openFromDrawer(R.id.categoryTopFragment)
        activity.clickText("iPhone top apps (United States)")
        // Opens the first category row so the ranking request is attempted while offline.
        activity.clickText(activity.rows()[0])

        waitFor { latestDialogMessage() != null }
        assertEquals(context.getString(R.string.error_message_network_is_not_found), latestDialogMessage())
        assertTrue(activity.progressHidden())
        assertEquals(0, server.requestCount)
        server.shutdown()
    }

    @Test
    fun errorAnswerOfTheStoreShowsItsMessage() {
        AppTestSupport.useStore()
        // The stand-in answers 400, as the store does, for a country code that is not two letters.
        SearchAppsConfig().let { AppPreferences(context, it) }.countryCode = "XYZ"
        val activity = AppTestSupport.startMain()
        activity.search("star")

        waitFor { latestDialogMessage() != null }
        // The dialog shows the status message of the error answer as it is.
        assertEquals("Bad Request", latestDialogMessage())
        assertTrue(activity.progressHidden())
    }
}
