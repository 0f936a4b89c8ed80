/*
 * Exercises the history and bookmark lists reached from the navigation drawer under Robolectric.
 * Visiting detail pages and bookmarking one fill the lists, tapping a row reopens that app's
 * detail page, and the delete menu item clears each list after its confirmation dialog. A second
 * test adds a bookmark directly to the database for an id the app's search is expected not to
 * find, then checks that opening it shows the no-result dialog.
 */
package net.pt106.android.searchapps.ui.history

import android.content.DialogInterface
import net.pt106.android.searchapps.AppTestSupport
import net.pt106.android.searchapps.AppTestSupport.clickRow
import net.pt106.android.searchapps.AppTestSupport.clickText
import net.pt106.android.searchapps.AppTestSupport.latestDialogMessage
import net.pt106.android.searchapps.AppTestSupport.openDetail
import net.pt106.android.searchapps.AppTestSupport.openFromDrawer
import net.pt106.android.searchapps.AppTestSupport.pressDialogButton
import net.pt106.android.searchapps.AppTestSupport.rows
import net.pt106.android.searchapps.AppTestSupport.screen
import net.pt106.android.searchapps.AppTestSupport.waitFor
import net.pt106.android.searchapps.AppTestSupport.waitForDetail
import net.pt106.android.searchapps.R
import net.pt106.android.searchapps.ui.MainActivity
import net.pt106.android.searchapps.ui.bookmark.BookmarkResultsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class HistoryAndBookmarksTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        AppTestSupport.useStore()
        activity = AppTestSupport.startMain()
    }

    /**
     * A row's text before the first "|" is the app name.
     */
    private fun titles() = activity.rows().map { it.substringBefore("|") }

    private fun deleteAllAfterConfirm() {
        // The fragment's menu handler is called directly with a fake item instead of tapping the
        // toolbar.
        activity.screen().onOptionsItemSelected(RoboMenuItem(R.id.delete))
        // The condition always holds, so this call serves only for what waitFor itself does before
        // the dialog button is pressed.
        waitFor { true }
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
    }

    @Test
    fun visitedAndBookmarkedAppsAreListedOpenedAndCleared() {
        activity.openDetail("maple", "Star Runner")
        activity.clickText(activity.getString(R.string.detail_favorite))
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        // The pause puts more than a second between the two visits; the history below is expected
        // newest first, so Focus Timer comes before Star Runner.
        Thread.sleep(1100)
        activity.openDetail("focus", "Focus Timer")

        activity.openFromDrawer(R.id.historyResultsFragment)
        waitFor { activity.screen() is HistoryResultsFragment }
        assertEquals(listOf("Focus Timer", "Star Runner"), titles())
        // History rows also carry the app's description text.
        assertTrue(activity.rows()[1].contains("Run, jump and dash across a galaxy of neon planets."))
        // Row 1 is the older visit, Star Runner.
        activity.clickRow(1)
        activity.waitForDetail("Star Runner")

        activity.openFromDrawer(R.id.bookmarkResultsFragment)
        waitFor { activity.screen() is BookmarkResultsFragment }
        assertEquals(listOf("Star Runner"), titles())
        activity.clickRow(0)
        activity.waitForDetail("Star Runner")

        activity.openFromDrawer(R.id.historyResultsFragment)
        deleteAllAfterConfirm()
        assertEquals(emptyList<String>(), titles())
        activity.openFromDrawer(R.id.bookmarkResultsFragment)
        deleteAllAfterConfirm()
        assertEquals(emptyList<String>(), titles())
    }

    @Test
    fun aBookmarkTheStoreNoLongerFindsShowsNoResult() {
        // Only the bookmark row exists for id 1449999999, so opening it depends on a lookup that
        // is expected to find nothing.
        AppTestSupport.database().addBookmark("1449999999", "", "Gone App", "Nobody", "Free", "", "")
        activity.openFromDrawer(R.id.bookmarkResultsFragment)
        activity.clickRow(0)

        waitFor { latestDialogMessage() != null }
        assertEquals(activity.getString(R.string.error_message_no_result), latestDialogMessage())
    }
}
