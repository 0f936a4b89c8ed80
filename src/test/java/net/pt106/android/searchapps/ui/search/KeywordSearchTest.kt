/*
 * Tests keyword search from the search top screen under Robolectric. A word is entered through
 * AppTestSupport.search, and the tests check the result rows, the dialogs for blank input and for
 * no match, and the list of saved words that reappears on the top screen after navigating back.
 * Saved words are expected newest first, can run their search again from a row, and are cleared
 * through the delete menu item after confirmation.
 */
package net.pt106.android.searchapps.ui.search

import android.content.DialogInterface
import net.pt106.android.searchapps.AppTestSupport
import net.pt106.android.searchapps.AppTestSupport.clickRow
import net.pt106.android.searchapps.AppTestSupport.latestDialogMessage
import net.pt106.android.searchapps.AppTestSupport.pressDialogButton
import net.pt106.android.searchapps.AppTestSupport.rows
import net.pt106.android.searchapps.AppTestSupport.screen
import net.pt106.android.searchapps.AppTestSupport.search
import net.pt106.android.searchapps.AppTestSupport.waitFor
import net.pt106.android.searchapps.R
import net.pt106.android.searchapps.ui.MainActivity
import net.pt106.android.searchapps.ui.detail.DetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class KeywordSearchTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        AppTestSupport.useStore()
        activity = AppTestSupport.startMain()
    }

    private fun search(word: String) = activity.search(word)

    private fun back() {
        // Navigating up returns to the top screen, which lists the saved words.
        activity.onSupportNavigateUp()
        waitFor { activity.screen() is SearchTopFragment }
    }

    @Test
    fun searchShowsTheMatchingAppsAndOpensOne() {
        search("maple")
        waitFor { activity.screen() is SearchResultsFragment && activity.rows().isNotEmpty() }

        val rows = activity.rows()
        // The word "maple" matches two rows even though neither title contains it; the first row
        // is expected to carry Maple Leaf Labs.
        assertEquals(2, rows.size)
        assertTrue(rows[0], rows[0].startsWith("Star Runner|") && rows[0].contains("Maple Leaf Labs"))
        assertTrue(rows[0], rows[0].contains("Run, jump and dash across a galaxy of neon planets."))
        assertTrue(rows[1], rows[1].startsWith("Focus Timer|"))

        // Row 1 is Focus Timer, and tapping it should open its detail page.
        activity.clickRow(1)
        waitFor { activity.screen() is DetailFragment }
    }

    @Test
    fun blankWordShowsTheNoInputDialogAndStays() {
        // The dialog is checked without waitFor, so it must already be showing when the search
        // call returns; a word of spaces only counts as no input.
        search("  ")
        assertEquals(activity.getString(R.string.search_top_no_input_word), latestDialogMessage())
        assertTrue(activity.screen() is SearchTopFragment)
    }

    @Test
    fun searchWithoutMatchesShowsTheNoResultMessage() {
        search("nothing like this")
        waitFor { latestDialogMessage() != null }
        assertEquals(activity.getString(R.string.error_message_no_result), latestDialogMessage())
    }

    @Test
    fun savedWordsAreListedNewestFirstAndDeletedAfterConfirm() {
        search("star")
        back()
        // The pause puts more than a second between the two saved words, so "timer" is newer and
        // is listed first.
        Thread.sleep(1100)
        search("timer")
        back()
        assertEquals(listOf("timer", "star"), activity.rows())

        // Row 1 is the older word "star", and tapping it runs that search again.
        activity.clickRow(1)
        waitFor { activity.screen() is SearchResultsFragment && activity.rows().isNotEmpty() }
        assertTrue(activity.rows()[0].startsWith("Star Runner|"))
        back()

        activity.screen().onOptionsItemSelected(RoboMenuItem(R.id.delete))
        waitFor { true }
        assertEquals(activity.getString(R.string.search_top_word_delete), latestDialogMessage())
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        // After confirming, no saved word remains.
        assertEquals(emptyList<String>(), activity.rows())
    }
}
