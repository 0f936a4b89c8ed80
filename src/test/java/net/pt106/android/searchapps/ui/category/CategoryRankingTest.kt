/*
 * Robolectric tests of the category ranking flow against the local store server. Each test starts
 * MainActivity and opens the category top screen from the drawer. The tests go from the top screen
 * through the category lists to a ranking and switch between free and paid. They also return from
 * a detail screen and choose the country from either the all-top entry or the toolbar setting.
 */
package net.pt106.android.searchapps.ui.category

import androidx.lifecycle.ViewModelProvider
import net.pt106.android.searchapps.AppTestSupport
import net.pt106.android.searchapps.AppTestSupport.clickRow
import net.pt106.android.searchapps.AppTestSupport.clickText
import net.pt106.android.searchapps.AppTestSupport.latestDialogMessage
import net.pt106.android.searchapps.AppTestSupport.openFromDrawer
import net.pt106.android.searchapps.AppTestSupport.progressHidden
import net.pt106.android.searchapps.AppTestSupport.rows
import net.pt106.android.searchapps.AppTestSupport.screen
import net.pt106.android.searchapps.AppTestSupport.texts
import net.pt106.android.searchapps.AppTestSupport.waitFor
import net.pt106.android.searchapps.R
import net.pt106.android.searchapps.ui.MainActivity
import net.pt106.android.searchapps.ui.category.list.CategoryListFragment
import net.pt106.android.searchapps.ui.category.result.CategoryResultsFragment
import net.pt106.android.searchapps.ui.category.top.CategoryTopFragment
import net.pt106.android.searchapps.ui.category.top.CategoryTopViewModel
import net.pt106.android.searchapps.ui.detail.DetailFragment
import net.pt106.android.searchapps.ui.setting.country.SettingCountryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class CategoryRankingTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        AppTestSupport.useStore()
        activity = AppTestSupport.startMain()
        activity.openFromDrawer(R.id.categoryTopFragment)
    }

    /**
     * A row's first text is its app title, because rows() joins each row's texts with "|".
     */
    private fun titles() = activity.rows().map { it.substringBefore("|") }

    /**
     * Waits for the results screen, then for rows or an error dialog, so an empty answer also ends
     * the wait.
     */
    private fun rankingTitles(): List<String> {
        waitFor { activity.screen() is CategoryResultsFragment }
        waitFor { activity.rows().isNotEmpty() || latestDialogMessage() != null }
        return titles()
    }

    // The category names follow the language setting, "ja" unless set otherwise.
    @Test
    fun iphoneTopRankingOfAGameGenreAndItsPaidSwitch() {
        assertTrue(activity.texts().contains("iPhone top apps (United States)"))
        val top = activity.screen()
        activity.clickText("iPhone top apps (United States)")
        waitFor { activity.screen() is CategoryListFragment }
        // The top screen's view is gone, so its binding no longer watches the title.
        assertFalse(ViewModelProvider(top)[CategoryTopViewModel::class.java].title.hasObservers())
        // rows() lays the list out tall enough that every row is counted, not only the rows a
        // phone screen would show.
        assertEquals(24, activity.rows().size)
        assertEquals("全てのカテゴリ", activity.rows()[0])

        activity.clickText("ゲーム")
        waitFor { activity.rows().size == 20 }
        assertEquals("全てのゲーム", activity.rows()[0])
        activity.clickText("レーシング")

        assertEquals(listOf("Galaxy Racers"), rankingTitles())
        assertEquals("レーシング", activity.supportActionBar!!.title.toString())

        // The paid ranking of this genre is empty, so the switch ends in the no-result dialog.
        activity.clickText(activity.getString(R.string.category_results_paid))
        waitFor { latestDialogMessage() != null }
        assertEquals(activity.getString(R.string.error_message_no_result), latestDialogMessage())
    }

    @Test
    fun theRankingReloadedOnReturnFromADetailEndsTheProgress() {
        activity.clickText("iPhone top apps (United States)")
        activity.clickText(activity.rows()[0])
        // Kept as the reference to compare the ranking with after coming back.
        val free = rankingTitles()
        activity.clickText(activity.getString(R.string.category_results_paid))
        // Waits until the paid list differs from the free one, so the title read next comes from
        // the paid ranking.
        waitFor { titles().let { it.isNotEmpty() && it != free } }
        val title = titles()[0]
        activity.clickRow(0)
        waitFor { activity.screen() is DetailFragment && activity.supportActionBar!!.title.toString() == title }
        activity.onSupportNavigateUp()

        // The free ranking of the settings is loaded again.
        waitFor { activity.screen() is CategoryResultsFragment && titles() == free }
        // The reload started on return must hide the progress bar again once its answer is shown.
        assertTrue(activity.progressHidden())
    }

    @Test
    fun topAllRanksTheCountryChosenFirst() {
        // The all-top entry first asks for a country, then shows the category list for it.
        activity.clickText(activity.getString(R.string.category_top_all_top))
        waitFor { activity.screen() is SettingCountryFragment }
        activity.clickText("Japan")
        waitFor { activity.screen() is CategoryListFragment }
        activity.clickText("ナビゲーション")

        assertEquals(listOf("Tokyo Train Navi"), rankingTitles())
    }

    @Test
    fun toolbarSettingSavesTheCountryAndGoesBack() {
        // Calls the screen's menu handler directly with the setting item instead of tapping the
        // toolbar.
        activity.screen().onOptionsItemSelected(RoboMenuItem(R.id.setting))
        waitFor { activity.screen() is SettingCountryFragment }
        activity.clickText("Japan")

        waitFor { activity.screen() is CategoryTopFragment }
        // The top entry's label now names Japan, so the choice was saved and not only used once.
        assertTrue(activity.texts().contains("iPhone top apps (Japan)"))
    }
}
