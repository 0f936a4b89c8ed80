/*
 * Robolectric test of a launcher start of MainActivity. The activity must reach RESUMED showing
 * the search top screen, with its title, its search field and five drawer entries in order, and
 * must schedule one RTC_WAKEUP alarm. A second start after that alarm is cancelled must not
 * schedule another.
 */
package net.pt106.android.searchapps.ui

import android.app.AlarmManager
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import com.google.android.material.navigation.NavigationView
import net.pt106.android.searchapps.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import net.pt106.android.searchapps.findAll
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Starts MainActivity with the intent the launcher sends and takes it through create, start
     * and resume.
     */
    private fun start(): MainActivity {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    @Test
    fun launcherStartShowsSearchTopAndDrawerAndSchedulesTheReminderOnce() {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val activity = start()

        assertTrue(activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        assertEquals(context.getString(R.string.menu_search), activity.supportActionBar!!.title.toString())
        // The first EditText under the nav host is the search field of the start screen.
        assertTrue(activity.findViewById<View>(R.id.nav_host_fragment)!!.findAll<EditText>().first().isShown)
        val menu = activity.findViewById<NavigationView>(R.id.navigation_view)!!.menu
        assertEquals(
            listOf(R.id.searchTopFragment, R.id.categoryTopFragment, R.id.historyResultsFragment,
                R.id.bookmarkResultsFragment, R.id.settingTopFragment),
            (0 until menu.size()).map { menu.getItem(it).itemId })

        val alarms = shadowOf(alarmManager).scheduledAlarms
        assertEquals(1, alarms.size)
        assertEquals(AlarmManager.RTC_WAKEUP, alarms[0].type)
        // Cancelling empties the shadow's list, so any alarm seen after the second start would be
        // a new one.
        alarmManager.cancel(alarms[0].operation!!)
        start()
        assertTrue(shadowOf(alarmManager).scheduledAlarms.isEmpty())
    }
}
