package net.pt106.android.searchapps.ui.history

import android.content.Context
import android.content.DialogInterface
import net.pt106.android.commonmodule.helper.AnalyticsTracker
import net.pt106.android.searchapps.AppTestSupport
import net.pt106.android.searchapps.AppTestSupport.clickRow
import net.pt106.android.searchapps.AppTestSupport.clickText
import net.pt106.android.searchapps.AppTestSupport.latestDialogMessage
import net.pt106.android.searchapps.AppTestSupport.openFromDrawer
import net.pt106.android.searchapps.AppTestSupport.pressDialogButton
import net.pt106.android.searchapps.AppTestSupport.rows
import net.pt106.android.searchapps.AppTestSupport.screen
import net.pt106.android.searchapps.AppTestSupport.search
import net.pt106.android.searchapps.AppTestSupport.texts
import net.pt106.android.searchapps.AppTestSupport.waitFor
import net.pt106.android.searchapps.R
import net.pt106.android.searchapps.repository.data.SearchAppsConfig
import net.pt106.android.searchapps.repository.database.AppDatabaseHelper
import net.pt106.android.searchapps.repository.preference.AppPreferences
import net.pt106.android.searchapps.ui.MainActivity
import net.pt106.android.searchapps.ui.bookmark.BookmarkResultsFragment
import net.pt106.android.searchapps.ui.detail.DetailFragment
import net.pt106.android.searchapps.ui.search.SearchResultsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class HistoryAndBookmarksTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        AppTestSupport.useStore()
        activity = AppTestSupport.startMain()
    }

    private fun openDetail(word: String, title: String) {
        activity.openFromDrawer(R.id.searchTopFragment)
        activity.search(word)
        waitFor { activity.screen() is SearchResultsFragment && activity.rows().isNotEmpty() }
        activity.clickText(title)
        waitForDetail(title)
    }

    private fun waitForDetail(title: String) = waitFor {
        activity.screen() is DetailFragment && activity.texts().contains("Maple Leaf Labs") &&
            activity.supportActionBar!!.title.toString() == title
    }

    private fun titles() = activity.rows().map { it.substringBefore("|") }

    private fun deleteAllAfterConfirm() {
        activity.screen().onOptionsItemSelected(RoboMenuItem(R.id.delete))
        waitFor { true }
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
    }

    @Test
    fun visitedAndBookmarkedAppsAreListedOpenedAndCleared() {
        openDetail("maple", "Star Runner")
        activity.clickText(activity.getString(R.string.detail_favorite))
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        Thread.sleep(1100)
        openDetail("focus", "Focus Timer")

        activity.openFromDrawer(R.id.historyResultsFragment)
        waitFor { activity.screen() is HistoryResultsFragment }
        assertEquals(listOf("Focus Timer", "Star Runner"), titles())
        assertTrue(activity.rows()[1].contains("Run, jump and dash across a galaxy of neon planets."))
        activity.clickRow(1)
        waitForDetail("Star Runner")

        activity.openFromDrawer(R.id.bookmarkResultsFragment)
        waitFor { activity.screen() is BookmarkResultsFragment }
        assertEquals(listOf("Star Runner"), titles())
        activity.clickRow(0)
        waitForDetail("Star Runner")

        activity.openFromDrawer(R.id.historyResultsFragment)
        deleteAllAfterConfirm()
        assertEquals(emptyList<String>(), titles())
        activity.openFromDrawer(R.id.bookmarkResultsFragment)
        deleteAllAfterConfirm()
        assertEquals(emptyList<String>(), titles())
    }

    @Test
    fun aBookmarkTheStoreNoLongerFindsShowsNoResult() {
        val context: Context = RuntimeEnvironment.getApplication()
        SearchAppsConfig().let { AppDatabaseHelper(context, it, AnalyticsTracker(context), AppPreferences(context, it)) }
            .addBookmark("1449999999", "", "Gone App", "Nobody", "Free", "", "")
        activity.openFromDrawer(R.id.bookmarkResultsFragment)
        activity.clickRow(0)

        waitFor { latestDialogMessage() != null }
        assertEquals(activity.getString(R.string.error_message_no_result), latestDialogMessage())
    }
}
