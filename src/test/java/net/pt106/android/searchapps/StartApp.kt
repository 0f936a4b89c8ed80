package net.pt106.android.searchapps

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import net.pt106.android.searchapps.AppTestSupport.latestDialogMessage
import net.pt106.android.searchapps.AppTestSupport.rows
import net.pt106.android.searchapps.AppTestSupport.screen
import net.pt106.android.searchapps.AppTestSupport.search
import net.pt106.android.searchapps.AppTestSupport.waitFor
import net.pt106.android.searchapps.ui.search.SearchResultsFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command, not a test: starts the store stand-in, points the app's base URL at
 * it, starts MainApplication and then MainActivity through its launcher intent, and writes what the
 * screen shows to target/start-screen.png. With -Dstart.search=WORD it first searches the word as
 * a user does and writes the results screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        AppTestSupport.useStore()
        val activity = AppTestSupport.startMain()
        // Searches only when the property is given; otherwise the start screen is drawn as it is.
        System.getProperty("start.search")?.let { word ->
            activity.search(word)
            // Waits for result rows or an error dialog, so a failed search still writes a picture.
            waitFor { activity.screen() is SearchResultsFragment && (activity.rows().isNotEmpty() || latestDialogMessage() != null) }
        }

        val screen = activity.window.decorView
        // Sized to the laid-out decor view: 360 by 640 dp at xhdpi (2x) gives 720 by 1280 pixels.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // Relative path, so the file lands under the directory the test runs from.
        val file = File("target/start-screen.png")
        // PNG is lossless, so the quality value 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Start screen written to ${file.absolutePath}")
    }
}
