/*
 * Drives the app's detail screen under Robolectric, with a fresh MainActivity started after
 * AppTestSupport.useStore before every test. The first two tests open an app's detail page through
 * the AppTestSupport helpers and check the shown texts and star images, the history and bookmark
 * rows saved in the database, the intents fired by the link buttons, and the switch to the review
 * and search result screens. The last test uses no UI: it builds ReviewViewModel on a Retrofit
 * StoreApi that points at a MockWebServer, then checks the progress signal, the parsed reviews and
 * the request path. The expected values, such as track id 1450000010 for Focus Timer, are tied to
 * the data the app is served.
 */
package net.pt106.android.searchapps.ui.detail

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.widget.ImageView
import net.pt106.android.searchapps.AppTestSupport
import net.pt106.android.searchapps.AppTestSupport.clickText
import net.pt106.android.searchapps.AppTestSupport.latestDialogMessage
import net.pt106.android.searchapps.AppTestSupport.openDetail
import net.pt106.android.searchapps.AppTestSupport.pressDialogButton
import net.pt106.android.searchapps.AppTestSupport.rows
import net.pt106.android.searchapps.AppTestSupport.screen
import net.pt106.android.searchapps.AppTestSupport.texts
import net.pt106.android.searchapps.AppTestSupport.waitFor
import net.pt106.android.searchapps.R
import net.pt106.android.searchapps.findAll
import net.pt106.android.searchapps.repository.ReviewRepository
import net.pt106.android.searchapps.repository.api.StoreApi
import net.pt106.android.searchapps.repository.model.SearchState
import net.pt106.android.searchapps.ui.MainActivity
import net.pt106.android.searchapps.ui.revie.ReviewFragment
import net.pt106.android.searchapps.ui.revie.ReviewViewModel
import net.pt106.android.searchapps.ui.search.SearchResultsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class AppDetailTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Handle the tests read to check the history and bookmark rows that the screens write.
     */
    private val database = AppTestSupport.database()
    private lateinit var activity: MainActivity

    /**
     * JUnit runs this before each test, so every test starts on a newly launched MainActivity.
     */
    @Before
    fun start() {
        AppTestSupport.useStore()
        activity = AppTestSupport.startMain()
    }

    /** The star drawables shown, in view order. */
    private fun stars(): List<String> = activity.screen().requireView().findAll<ImageView>()
        .mapNotNull { it.drawable?.let { drawable -> shadowOf(drawable).createdFromResId } }
        .filter { it == R.mipmap.star || it == R.mipmap.star_half || it == R.mipmap.star_non }
        .map { activity.resources.getResourceEntryName(it) }

    @Test
    fun detailShowsTheAppRecordsItBookmarksItAndOpensItsReviews() {
        activity.openDetail("focus", "Focus Timer")
        assertEquals("Focus Timer", activity.supportActionBar!!.title.toString())
        val texts = activity.texts()
        // contains on a list compares whole elements, so each expected string must be the full
        // text of one view; passing it as the message names the missing one when the check fails.
        listOf("$3.99", "Version 2.5.3", "This version: 210 ratings", "All versions: 5320 ratings", "27.0 MB", "4+",
            "https://mapleleaflabs.example.com/").forEach { assertTrue(it, texts.contains(it)) }
        // The description is checked only by its start, so the text after it can change without
        // failing the test.
        assertTrue(texts.any { it.startsWith("A calm work timer: 25 minutes of focus") })
        // 4.0 for this version, 4.5 for all versions.
        assertEquals(List(4) { "star" } + "star_non" + List(4) { "star" } + "star_half", stars())
        // Opening the detail page by itself records exactly one history entry, and that entry is
        // keyed by the track id, not the app name.
        assertEquals(listOf("1450000010"), database.getHistory().map { it.appId })

        // The favourite button toggles: the first press asks to bookmark, the second press asks to
        // delete, and the positive button confirms each.
        activity.clickText(activity.getString(R.string.detail_favorite))
        assertEquals(activity.getString(R.string.detail_dialog_bookmark_do_bookmark), latestDialogMessage())
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        assertTrue(database.hasBookmark("1450000010"))
        activity.clickText(activity.getString(R.string.detail_favorite))
        assertEquals(activity.getString(R.string.detail_dialog_bookmark_delete), latestDialogMessage())
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        // This checks that the whole bookmark list is empty, not only that this id is gone, so no
        // other bookmark may remain either.
        assertTrue(database.getBookmarks().isEmpty())

        activity.clickText(activity.getString(R.string.detail_review))
        // The condition needs the screen change and a non-empty list, so the assertions below
        // never run on an empty review list.
        waitFor { activity.screen() is ReviewFragment && activity.rows().isNotEmpty() }
        // Each row's fields are joined with "|"; take(3) keeps title, author and content and drops
        // everything after them.
        assertEquals(listOf("Changed my workday|deepwork|Simple and beautiful. The reports keep me honest."),
            activity.rows().map { it.split("|").take(3).joinToString("|") })
        // The single review is rated 5, so five full stars and no empty or half star are expected.
        assertEquals(List(5) { "star" }, stars())
    }

    @Test
    fun detailLinksOpenTheirPagesAndTheDevelopersApps() {
        activity.openDetail("focus", "Focus Timer")
        // The shadow records every activity start, and nextStartedActivity hands them out one at a
        // time in order, so each click's intent is read exactly once.
        val started = shadowOf(activity)

        activity.clickText(activity.getString(R.string.detail_development))
        assertEquals(Intent.ACTION_VIEW, started.nextStartedActivity.action)
        activity.clickText(activity.getString(R.string.detail_app_store))
        // The store link has the form country, slug of the name, then id: "Focus Timer" becomes
        // focus-timer, followed by id1450000010.
        assertEquals("https://apps.apple.com/us/app/focus-timer/id1450000010?uo=4", started.nextStartedActivity.dataString)
        activity.clickText(activity.getString(R.string.detail_share))
        // Sharing starts a chooser, and the share intent itself is carried in the chooser's
        // EXTRA_INTENT.
        val share = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The trailing space after the URL means the shared text is expected to go on after name
        // and link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(
            "Focus Timer https://apps.apple.com/us/app/focus-timer/id1450000010?uo=4 "))

        // From here on, Robolectric throws ActivityNotFoundException for intents that no activity
        // resolves, so the same development link now fails and the app is expected to show its
        // not-a-URI error dialog.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        activity.clickText(activity.getString(R.string.detail_development))
        assertEquals(activity.getString(R.string.error_message_not_uri), latestDialogMessage())

        // The company link leads to a result list of the developer's apps, in the order Star
        // Runner, Focus Timer.
        activity.clickText(activity.getString(R.string.detail_company))
        waitFor { activity.screen() is SearchResultsFragment && activity.rows().isNotEmpty() }
        assertEquals(listOf("Star Runner", "Focus Timer"), activity.rows().map { it.substringBefore("|") })
    }

    @Test
    fun reviewsShowTheProgressWhileLoadingAndSkipAnEntryWithoutRating() {
        // The server listens on a local port, and each enqueued response answers the next request
        // in turn.
        val server = MockWebServer().apply { start() }
        // The first entry has only a title and no im:rating, and the second is a full review; only
        // the second should reach the view model's list.
        server.enqueue(MockResponse().setBody("""{"feed":{"entry":[{"title":{"label":"Focus Timer"}},""" +
            """{"title":{"label":"Good"},"author":{"name":{"label":"ann"}},"content":{"label":"Fine."},"im:rating":{"label":"4"}}]}}"""))
        // The base URL comes from the mock server, so the relative review path is sent to it.
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(StoreApi::class.java)
        // appId and country from SearchState fill the request path checked below: "us" comes
        // before /rss and 1450000010 goes after id=.
        val viewModel = ReviewViewModel(ReviewRepository(api), SearchState().apply { appId = "1450000010"; country = "us" })
        var progressShown = false
        // Any emission of progressShown sets the flag, whatever its value.
        viewModel.progressShown.observeForever { progressShown = true }
        // An observer, even an empty one, makes the LiveData active, which is needed for a
        // LiveData that starts loading on activation.
        viewModel.reviews.observeForever { }

        // The flag is checked before waiting for the reviews, so progress must be signalled as
        // loading starts.
        assertTrue(progressShown)
        waitFor { viewModel.reviews.value != null }
        // The fields are joined as title|author|content|rating, matching the second entry in the
        // mocked body.
        assertEquals(listOf("Good|ann|Fine.|4"), viewModel.reviews.value!!.map { "${it.title}|${it.author}|${it.content}|${it.rating}" })
        // takeRequest returns the oldest recorded request, which here is the only one.
        assertEquals("/us/rss/customerreviews/id=1450000010/sortBy=mostRecent/json", server.takeRequest().path)
        server.shutdown()
    }
}
