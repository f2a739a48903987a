package me.mystream.project

import android.os.Looper
import java.io.File
import java.nio.charset.Charset
import me.mystream.project.features.player.PlayerFragmentDialogShowMirrorAdapter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrashFileTest {
    @Test
    fun failureOnTheMainThreadIsLeftInTheCrashFile() {
        // Without a footer the adapter's main block throws; main lets it reach the app's handler.
        PlayerFragmentDialogShowMirrorAdapter(null).onDataChanged()
        shadowOf(Looper.getMainLooper()).idle()

        // Read back as MainActivity.onCreate reads it.
        val errorFile = File(RuntimeEnvironment.getApplication().filesDir, ERROR_FILE_NAME)
        assertTrue(errorFile.exists() && errorFile.isFile)
        assertTrue(errorFile.readText(Charset.defaultCharset()).contains("NullPointerException"))
    }
}
