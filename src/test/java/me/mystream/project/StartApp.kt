package me.mystream.project

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import java.io.File
import java.time.Duration

/**
 * The start command (README): MainActivity as its host starts it, with the stand-in server up and
 * app_server_key pointing at it (or at -Dstart.server). It prints the texts on the screen and
 * any dialog, and writes the window to target/start.png. -Dstart.crash=text leaves a crash file.
 * Not one of the tests: run it by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val server = System.getProperty("start.server") ?: "http://127.0.0.1:${StubServer.start()}"
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("app_server_key", server).commit()
        System.getProperty("start.crash")?.let { File(context.filesDir, ERROR_FILE_NAME).writeText(it) }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat((System.getProperty("start.seconds") ?: "5").toInt() * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }

        println("== screen (server $server)")
        texts(activity.window.decorView).forEach { println("  $it") }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("== dialog")
            texts(dialog.window!!.decorView).forEach { println("  $it") }
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== picture: target/start.png")
        println("== crash file: " + File(context.filesDir, ERROR_FILE_NAME).takeIf { it.exists() }?.readText()?.lineSequence()?.firstOrNull())
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
