/*
 * Robolectric tests of the data layer. They cover the bookmark, history and search-word tables of
 * AppDatabaseHelper, the country-code fallback of AppPreferences, the failures NetworkInterceptor
 * raises, and SearchRepository parsing a store search answer. Each test instance builds its own
 * helper, preferences and OkHttp client on the test application context. Network tests use a
 * MockWebServer that stopServer shuts down afterwards.
 */
package net.pt106.android.searchapps.repository

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import net.pt106.android.commonmodule.helper.AnalyticsTracker
import net.pt106.android.commonmodule.util.ResponseException
import net.pt106.android.searchapps.R
import net.pt106.android.searchapps.repository.api.NetworkInterceptor
import net.pt106.android.searchapps.repository.api.StoreApi
import net.pt106.android.searchapps.repository.data.SearchAppsConfig
import net.pt106.android.searchapps.repository.database.AppDatabaseHelper
import net.pt106.android.searchapps.repository.preference.AppPreferences
import net.pt106.android.searchapps.util.ContextUtil
import net.pt106.android.commonmodule.helper.ClipboardHelper
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val config = SearchAppsConfig()
    private val preferences = AppPreferences(context, config)
    /**
     * Tests that need an answer enqueue it before start().
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    private fun database() = AppDatabaseHelper(context, config, AnalyticsTracker(context), preferences)

    /**
     * Only the interceptor is added, so the offline and error-status tests exercise it directly.
     */
    private fun client() = OkHttpClient.Builder()
        .addInterceptor(NetworkInterceptor(ContextUtil(context), ClipboardHelper(context)))
        .build()

    @Test
    fun bookmarksAreAddedFoundRemovedAndCleared() {
        val database = database()
        database.addBookmark("1", "icon1", "One", "Dev", "Free", "2020-01-01", "first")
        database.addBookmark("2", "icon2", "Two", "Dev", "$0.99", "2020-01-02", "second")
        assertTrue(database.hasBookmark("1"))
        assertFalse(database.hasBookmark("3"))

        database.removeBookmark("1")
        assertFalse(database.hasBookmark("1"))
        assertEquals(listOf("2"), database.getBookmarks().map { it.appId })

        database.clearBookmarks()
        assertTrue(database.getBookmarks().isEmpty())
    }

    @Test
    fun historyKeepsOneRowPerApp() {
        val database = database()
        database.addHistory("1", "icon1", "One", "Dev", "Free", "2020-01-01", "first")
        // A second add for the same app id keeps the first row, title included, instead of adding
        // or overwriting one.
        database.addHistory("1", "icon1", "One again", "Dev", "Free", "2020-01-01", "first")
        database.addHistory("2", "icon2", "Two", "Dev", "Free", "2020-01-02", "second")

        val history = database.getHistory()
        assertEquals(setOf("1", "2"), history.map { it.appId }.toSet())
        assertEquals(2, history.size)
        assertEquals("One", history.first { it.appId == "1" }.title)
    }

    @Test
    fun searchWordsComeNewestFirstWithoutDuplicates() {
        val database = database()
        // The rows are ordered by a timestamp with one-second steps.
        database.saveSearchWord("maps")
        // More than a second apart, so the re-saved word gets a strictly newer timestamp and moves
        // ahead of the other.
        Thread.sleep(1100)
        database.saveSearchWord("chess")
        Thread.sleep(1100)
        database.saveSearchWord("maps")

        assertEquals(listOf("maps", "chess"), database.getSearchWords().map { it.word })
        database.clearSearchWords()
        assertTrue(database.getSearchWords().isEmpty())
    }

    @Test
    fun emptyCountryCodeFallsBackToUs() {
        // With no stored value the getter gives US.
        assertEquals("US", preferences.countryCode)
        // Writes an empty string straight into the preference file, bypassing the setter, so the
        // getter's own fallback is checked too.
        context.getSharedPreferences(config.name, Context.MODE_PRIVATE).edit()
            .putString(AppPreferences.PrefKey.SettingCountryCode.key, "").commit()
        assertEquals("US", preferences.countryCode)

        preferences.countryCode = "JP"
        // Setting an empty code is ignored, so the earlier JP stays.
        preferences.countryCode = ""
        assertEquals("JP", preferences.countryCode)
    }

    @Test
    fun offlineRequestFailsWithNetworkMessageAndIsNotSent() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        server.start()
        try {
            // execute() throws from the interceptor, so fail() below is reached only if the call
            // goes through.
            client().newCall(Request.Builder().url(server.url("/search")).build()).execute()
            fail("no ResponseException")
        } catch (e: ResponseException) {
            // The interceptor reports a missing network with code 10001 and the app's network
            // message.
            assertEquals(10001, e.code)
            assertEquals(context.getString(R.string.error_message_network_is_not_found), e.errorMessage)
        }
        assertEquals(0, server.requestCount)
    }

    @Test
    fun errorStatusFailsWithItsCode() {
        // An HTTP error status becomes a ResponseException that carries the status as its code.
        server.enqueue(MockResponse().setResponseCode(503))
        server.start()
        try {
            client().newCall(Request.Builder().url(server.url("/lookup")).build()).execute()
            fail("no ResponseException")
        } catch (e: ResponseException) {
            assertEquals(503, e.code)
        }
    }

    @Test
    fun searchRepositoryParsesTheStoreAnswer() {
        server.enqueue(MockResponse().setBody(
            """{"resultCount":1,"results":[{"trackId":42,"trackName":"Chess Pro","artistName":"Board Co",""" +
                """"formattedPrice":"Free","averageUserRating":4.5,"fileSizeBytes":"2048","screenshotUrls":["s1"]}]}"""))
        server.start()
        // Builds StoreApi on the mock server's root with Gson and the interceptor client.
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .client(client()).build().create(StoreApi::class.java)
        val repository = SearchRepository(api)

        repository.loadSearch("chess", "US", "10", "en")
        val request = server.takeRequest()
        // The repository sends the four arguments in order as term, country, limit and lang, then
        // adds the media and entity filters itself.
        assertEquals("/search?term=chess&country=US&limit=10&lang=en&media=software&entity=software", request.path)
        val deadline = System.currentTimeMillis() + 5000
        // The result arrives through the main looper, so the looper is run until the value is set,
        // for up to five seconds.
        while (repository.search.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val result = repository.search.value!!.results!!.single()
        assertEquals(42L, result.trackId)
        assertEquals("Chess Pro", result.trackName)
        assertEquals(4.5f, result.averageUserRating)
        assertEquals(listOf("s1"), result.screenshotUrls)
    }
}
