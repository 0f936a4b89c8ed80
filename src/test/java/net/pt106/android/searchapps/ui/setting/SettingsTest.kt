/*
 * Tests the settings screens under Robolectric; each test starts on the settings top page reached
 * from the drawer. Choices are made by tapping a setting's label and then an option, and a
 * separate AppPreferences then shows the saved value as a string. The first test checks that the
 * result count and the summary switch change the next keyword search. The second checks the cache
 * time, the link and share intents, the privacy policy page, and the price type picker opened from
 * a ranking's toolbar, whose choice reorders that ranking.
 */
package net.pt106.android.searchapps.ui.setting

import android.content.Context
import android.content.Intent
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import net.pt106.android.searchapps.AppTestSupport
import net.pt106.android.searchapps.AppTestSupport.clickText
import net.pt106.android.searchapps.AppTestSupport.openFromDrawer
import net.pt106.android.searchapps.AppTestSupport.rows
import net.pt106.android.searchapps.AppTestSupport.screen
import net.pt106.android.searchapps.AppTestSupport.search
import net.pt106.android.searchapps.AppTestSupport.texts
import net.pt106.android.searchapps.AppTestSupport.waitFor
import net.pt106.android.searchapps.R
import net.pt106.android.searchapps.findAll
import net.pt106.android.searchapps.repository.data.SearchAppsConfig
import net.pt106.android.searchapps.repository.preference.AppPreferences
import net.pt106.android.searchapps.ui.MainActivity
import net.pt106.android.searchapps.ui.category.result.CategoryResultsFragment
import net.pt106.android.searchapps.ui.search.SearchResultsFragment
import net.pt106.android.searchapps.ui.setting.privacy.SettingPrivacyPolicyFragment
import net.pt106.android.searchapps.ui.setting.top.SettingTopFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A second AppPreferences on the test application; the tests read saved values through it
     * after each change, as strings such as "10".
     */
    private val preferences = AppPreferences(context, SearchAppsConfig())
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        AppTestSupport.useStore()
        activity = AppTestSupport.startMain()
        activity.openFromDrawer(R.id.settingTopFragment)
    }

    /**
     * label is a string resource id, and choice is the option's visible text; picking is expected
     * to return to the settings top page.
     */
    private fun pick(label: Int, choice: String) {
        activity.clickText(activity.getString(label))
        activity.clickText(choice)
        waitFor { activity.screen() is SettingTopFragment }
    }

    /** The rows of the open picker that are marked as the saved choice. */
    private fun marked(): List<String> = activity.screen().requireView().findAll<TextView>()
        .filter { it.currentTextColor == ContextCompat.getColor(context, R.color.red) }.map { it.text.toString() }

    @Test
    fun resultCountAndSummarySwitchApplyToTheNextSearch() {
        pick(R.string.setting_result_counts, "10")
        assertEquals("10", preferences.resultCount)
        activity.clickText(activity.getString(R.string.setting_result_counts))
        // Reopening the picker lists seven counts, and only the saved "10" is marked.
        assertEquals(listOf("10", "20", "30", "50", "100", "150", "200"), activity.rows())
        assertEquals(listOf("10"), marked())
        activity.onSupportNavigateUp()
        waitFor { activity.screen() is SettingTopFragment }
        // single() fails unless the page has exactly one Switch; clicking it turns the summary
        // off.
        activity.screen().requireView().findAll<Switch>().single().performClick()
        assertFalse(preferences.showSummary)

        activity.openFromDrawer(R.id.searchTopFragment)
        // "a" is a short word likely to match many apps, so the count limit can take effect.
        activity.search("a")
        waitFor { activity.screen() is SearchResultsFragment && activity.rows().isNotEmpty() }
        // With the count set to 10, nine rows are expected.
        assertEquals(9, activity.rows().size)
        // With the summary off, the description text that a search row otherwise contains is
        // absent.
        assertFalse(activity.rows()[0], activity.rows()[0].contains("Run, jump and dash"))
    }

    @Test
    fun otherSettingsAreSavedAndOpenTheirPages() {
        pick(R.string.setting_cash_time, "6")
        assertEquals("6", preferences.cacheTime)

        // Intents are taken from the shadow in the order they were started, one per click below.
        val started = shadowOf(activity)
        activity.clickText(activity.getString(R.string.setting_about))
        // The expected URLs come from string resources, so the checks still hold if the links
        // change there.
        assertEquals(activity.getString(R.string.app_about_url), started.nextStartedActivity.dataString)
        activity.clickText(activity.getString(R.string.setting_other_apps))
        assertEquals(activity.getString(R.string.other_App_url), started.nextStartedActivity.dataString)
        activity.clickText(activity.getString(R.string.setting_support))
        assertEquals(activity.getString(R.string.contact_form_url), started.nextStartedActivity.dataString)
        activity.clickText(activity.getString(R.string.setting_social))
        // Sharing goes through a chooser whose EXTRA_INTENT holds the share intent.
        val share = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(activity.getString(R.string.select_social_twitter_message)))

        activity.clickText(activity.getString(R.string.setting_privacy_policy))
        waitFor { activity.screen() is SettingPrivacyPolicyFragment }
        assertTrue(activity.texts().contains(activity.getString(R.string.privacy_policy_text)))

        // The price type is picked from the ranking's toolbar, in the language setting ("ja").
        activity.openFromDrawer(R.id.categoryTopFragment)
        // The ranking is chosen by its visible label, and its first row is then opened.
        activity.clickText("iPhone top apps (United States)")
        activity.clickText(activity.rows()[0])
        waitFor { activity.screen() is CategoryResultsFragment && activity.rows().isNotEmpty() }
        // The toolbar's setting item opens the price type picker.
        activity.screen().onOptionsItemSelected(RoboMenuItem(R.id.setting))
        waitFor { true }
        // Three options are offered, and before any choice the first is marked as the saved one.
        assertEquals(listOf("無料", "有料", "売上"), activity.rows())
        assertEquals(listOf("無料"), marked())
        activity.clickText("有料")
        waitFor { activity.screen() is CategoryResultsFragment }
        // Choosing the second option saves "1".
        assertEquals("1", preferences.freePayAllFlg)
        // The ranking reloads for the new price type, so the test waits until a paid app, Sky
        // Weather Pro, is first.
        waitFor { activity.rows().firstOrNull()?.startsWith("Sky Weather Pro|") == true }
    }
}
