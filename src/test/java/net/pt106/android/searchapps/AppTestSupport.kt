package net.pt106.android.searchapps

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import net.pt106.android.commonmodule.helper.AnalyticsTracker
import net.pt106.android.searchapps.repository.data.SearchAppsConfig
import net.pt106.android.searchapps.repository.database.AppDatabaseHelper
import net.pt106.android.searchapps.repository.preference.AppPreferences
import net.pt106.android.searchapps.ui.MainActivity
import net.pt106.android.searchapps.ui.detail.DetailFragment
import net.pt106.android.searchapps.ui.search.SearchResultsFragment
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import storestub.StoreServer

/** Test helpers: the store stand-in, starting MainActivity as the launcher does, and the screen. */
object AppTestSupport {
    /**
     * One test store server for the whole test process; later calls reuse it.
     */
    private var store: StoreServer? = null

    /** Starts the store stand-in once and points the app's base URL at it. */
    fun useStore() {
        if (store == null) store = StoreServer.start(0)
        // Set on every call, because a test may point the base URL at another server, as the
        // offline test does.
        System.setProperty("searchapps.baseUrl", store!!.baseUrl())
    }

    /** The app's database, as the app opens it. */
    fun database(): AppDatabaseHelper {
        val context = RuntimeEnvironment.getApplication()
        return SearchAppsConfig().let { AppDatabaseHelper(context, it, AnalyticsTracker(context), AppPreferences(context, it)) }
    }

    fun startMain(): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        // Started through the launcher intent, so MainActivity gets the same intent as a launch
        // from the home screen.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper until the condition holds, while the stand-in answers. */
    fun waitFor(condition: () -> Boolean) {
        // Ten-second limit; once it passes, the assert fails the test with "timed out".
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // Idling the main looper runs posted work, such as answers handed back to the main
            // thread.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            // The short pause lets server and network threads progress between polls.
            Thread.sleep(20)
        }
    }

    fun MainActivity.screen(): Fragment =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first()

    /** Lays the screen's list out tall enough to hold every row. */
    private fun MainActivity.list(): RecyclerView {
        // Idles the looper once, so pending data and layout updates land before measuring.
        waitFor { true }
        val list = screen().requireView().findAll<RecyclerView>().first()
        // An exact size of 720 by 100000 pixels makes the RecyclerView bind every row, so
        // childCount covers the whole list.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 100_000)
        return list
    }

    /** The texts of the rows that the screen's list shows, each row's texts joined by "|". */
    fun MainActivity.rows(): List<String> {
        val list = list()
        return (0 until list.childCount).map { row ->
            list.getChildAt(row).findAll<TextView>().filter { it.isShown && it.text.isNotEmpty() }.joinToString("|") { it.text }
        }
    }

    fun MainActivity.clickRow(index: Int) {
        // Clicks the first view in the row, depth first, that has a click listener.
        list().getChildAt(index).findAll<View>().first { it.hasOnClickListeners() }.performClick()
        waitFor { true }
    }

    /** Types the word on the search top screen and presses its search button. */
    fun MainActivity.search(word: String) {
        val top = screen().requireView()
        top.findAll<EditText>().first().setText(word)
        // The first ImageView on the screen is taken as the search button.
        top.findAll<ImageView>().first().performClick()
        waitFor { true }
    }

    /** Searches the word from the search top screen and opens the app with this title. */
    fun MainActivity.openDetail(word: String, title: String) {
        openFromDrawer(R.id.searchTopFragment)
        search(word)
        waitFor { screen() is SearchResultsFragment && rows().isNotEmpty() }
        clickText(title)
        waitForDetail(title)
    }

    /** Waits for the detail screen of this title (the catalogue's apps searched here are by Maple Leaf Labs). */
    fun MainActivity.waitForDetail(title: String) = waitFor {
        screen() is DetailFragment && texts().contains("Maple Leaf Labs") && supportActionBar!!.title.toString() == title
    }

    /** Clicks the view that shows this text, or the nearest parent that takes clicks. */
    fun MainActivity.clickText(text: String) {
        // Lays the list out first, if the screen has one, so rows past the visible area exist to
        // be found.
        screen().requireView().findAll<RecyclerView>().firstOrNull()?.let { list() }
        var view: View = screen().requireView().findAll<TextView>().first { it.text.toString() == text }
        // Walks up the parents; the cast throws if it reaches the root without finding a listener.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        waitFor { true }
    }

    fun MainActivity.texts(): List<String> = screen().requireView().findAll<TextView>().map { it.text.toString() }

    fun MainActivity.progressHidden() = findViewById<View>(R.id.progress_bar)!!.visibility == View.GONE

    fun MainActivity.openFromDrawer(id: Int) {
        // Runs the drawer item's action without opening the drawer.
        findViewById<NavigationView>(R.id.navigation_view)!!.menu.performIdentifierAction(id, 0)
        waitFor { true }
    }

    fun latestDialogMessage(): String? =
        (ShadowDialog.getLatestDialog() as Dialog?)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Presses the latest dialog's button (BUTTON_POSITIVE or BUTTON_NEGATIVE). */
    fun pressDialogButton(which: Int) {
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(which).performClick()
        waitFor { true }
    }
}

/** The views of type T in this view's tree, depth first. */
inline fun <reified T : View> View.findAll(): List<T> = descendants(this).filterIsInstance<T>()

fun descendants(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()
