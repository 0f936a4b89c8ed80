package net.pt106.android.searchapps

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import net.pt106.android.searchapps.ui.MainActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import storestub.StoreServer

/**
 * The README's start command, not a test: starts the store stand-in, points the app's base URL at
 * it, starts MainApplication and then MainActivity through its launcher intent, and writes what the
 * screen shows to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    companion object {
        private lateinit var store: StoreServer

        @BeforeClass
        @JvmStatic
        fun startStore() {
            store = StoreServer.start(0)
            System.setProperty("searchapps.baseUrl", store.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopStore() = store.stop()
    }

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Start screen written to ${file.absolutePath}")
    }
}
