/*
 * Drives MainActivity under Robolectric through app links, theme changes, the error and setup
 * screens, crash logs, remote keys and the mapping of errors to screens. Each test builds its own
 * activity, with start() or a kept controller, and the OpenedActivities rule closes every activity
 * created, so nothing runs on into the next test. Tests that load pages start StubServer first and
 * poll with waitFor, which moves the main looper's clock while real threads fetch data. Global
 * state a test changes (the main host, isPlayerActive) is put back in a finally block.
 */
package me.mystream.project

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.runBlocking
import me.mystream.project.core.hosts.KuramanimeApi
import me.mystream.project.core.hosts.MainHost
import me.mystream.project.core.hosts.Otakudesu
import me.mystream.project.core.extractor.isPlayerActive
import me.mystream.project.features.player.PlayerData
import me.mystream.project.ui.results.ResultsFragment
import me.mystream.project.utils.NetworkCore
import me.mystream.project.utils.NetworkCore.toErrorResponse
import me.mystream.project.utils.base64Encode
import me.mystream.project.utils.ui.UIHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import java.io.File
import java.io.IOException
import java.net.UnknownHostException
import java.time.Duration
import javax.net.ssl.SSLException

/** The start, from MainActivity as its host builds it; checkPass's wall stays (no native library). */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Registers lifecycle callbacks before each test and, after it, closes the controller of every
     * activity created, so loads and players started here stop with the test.
     */
    @get:Rule
    val opened = OpenedActivities()

    /**
     * setup() runs create, start and resume; the idle then drains what those callbacks posted.
     * showMainLayout is not called here, so the activity stays behind the wall.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Read fresh on each use because a recreated activity has a new nav host and controller.
     */
    private val MainActivity.nav: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Runs the main looper's clock on until done() holds, while background work runs. */
    private fun waitFor(done: () -> Boolean): Boolean {
        // At most 200 rounds: 10 s of looper clock (200 × 50 ms) and about 5 s of real sleep (200
        // × 25 ms). On timeout it returns false, so the caller's assert fails instead of hanging.
        repeat(200) {
            // idleFor moves the clock forward, so delayed posts such as animations and timeouts
            // fire; idle() alone would only run messages already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            // The real sleep lets background threads finish their network work and post back to
            // the main looper.
            Thread.sleep(25)
        }
        return false
    }

    @Test
    fun anAppLinkOpensItsTitleWithoutTheBarsAndBackOnHomeMovesTheTaskBack() {
        StubServer.start()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // showMainLayout is called directly because the wall never opens in tests.
        val activity = controller.get().also { shadowOf(Looper.getMainLooper()).idle(); it.showMainLayout() }
        val bar = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        assertTrue(waitFor { activity.nav.currentDestination?.id == R.id.navigation_home && bar.visibility == View.VISIBLE })

        // Another app's scheme is not the app's: nothing opens.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("other://x")))
        // The search must give exactly one result, or single() throws; its URL becomes the link's
        // payload.
        val url = runBlocking { Otakudesu.search("kapal")!!.single().url }
        // newIntent hands the link to the running activity, as a second launch would; the payload
        // is the title URL in base64 after the app's scheme.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mystream://" + base64Encode(url.toByteArray()))))
        assertTrue(waitFor { activity.nav.currentDestination?.id == R.id.navigation_results })
        // Entries whose destination has a parent are the pages, not the graph itself: home plus
        // results make 2, so results was pushed on top of home.
        assertEquals(2, activity.nav.currentBackStack.value.count { it.destination.parent != null })
        assertTrue(waitFor { bar.visibility == View.GONE })

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitFor { activity.nav.currentDestination?.id == R.id.navigation_home && bar.visibility == View.VISIBLE })
        // Back on home does not finish the activity: the task moves back and the activity stays
        // alive.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(shadowOf(activity).isTaskMovedToBack)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aLinkThatStartsTheAppOpensItsTitleOnceTheMainLayoutShows() {
        StubServer.start()
        val url = runBlocking { Otakudesu.search("kapal")!!.single().url }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mystream://" + base64Encode(url.toByteArray())))
        // Here the link is the launch intent itself, so the activity receives it at creation
        // instead of through newIntent.
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle(); it.showMainLayout() }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The title is read from the results page's own view, so this proves the page loaded its
        // data and did not merely navigate.
        assertTrue(waitFor { (host.childFragmentManager.primaryNavigationFragment as? ResultsFragment)?.resultTitle?.text == "Kapal Bintang" })
    }

    @Test
    fun aThemeChangeRecreatesTheActivityInItsNewColours() {
        // The controller is kept because controller.get() returns the recreated activity after
        // each theme change.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        fun changeBackground(value: String) {
            // Fetched again on each call, since the previous call recreated the activity.
            val activity = controller.get().also { shadowOf(Looper.getMainLooper()).idle(); it.showMainLayout() }
            activity.nav.navigate(R.id.navigation_settings_theme)
            shadowOf(Looper.getMainLooper()).idle()
            val page = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment
            (page as PreferenceFragmentCompat).findPreference<ListPreference>(activity.getString(R.string.app_theme_key))!!.callChangeListener(value)
            // The idle lets the recreation that the theme change schedules run.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(controller.get() !== activity)
            // The list value is a hex colour without '#'; e.g. "000000" must resolve as
            // Color.parseColor("#000000") on the new activity's primaryGrayBackground attribute.
            assertEquals(android.graphics.Color.parseColor("#$value"), UIHelper.colorFromAttribute(controller.get(), R.attr.primaryGrayBackground))
        }
        changeBackground("fafafa")
        changeBackground("000000")
    }

    @Test
    fun aFailedServerShowsTheErrorScreenAndRetryStartsAgain() {
        val activity = start()
        // The handler is run directly with a made-up IOException; a message of "timeout" maps to
        // "Connection timeout", as in errorsMapToTheirScreenInOrder.
        InitializeErrorHandler(IOException("timeout"), activity, activity).run()
        val status = activity.findViewById<View>(R.id.status)
        assertTrue(status.isShown)
        assertEquals("Connection timeout", activity.findViewById<TextView>(R.id.information).text)
        val button = activity.findViewById<MaterialButton>(R.id.func_button)
        assertEquals("Retry", button.text)

        button.performClick()
        // initialize runs again and meets the wall again: the error screen comes back with its reason.
        val info = activity.findViewById<TextView>(R.id.information)
        // Up to 50 polls of 100 ms, and it waits only while the old reason is still shown, so it
        // stops once initialize has written a new one.
        repeat(50) { if (info.text == "Connection timeout") { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(status.isShown)
        assertTrue(info.text != "Connection timeout")
    }

    @Test
    fun withNoStoredAccountTheSetupScreenShows() {
        val activity = start()
        // runBlocking waits for the suspend call to finish before the looper is idled.
        kotlinx.coroutines.runBlocking { activity.startSession(activity, activity) }
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.binding.homeRoot.findViewById(R.id.nav_host_fragment_setup))
        assertFalse(activity.binding.loadingFrame.isShown)
    }

    @Test
    fun theStoredMainSourceIsTheOneAStartUses() {
        // Stored before start() so that startup reads it when choosing the main host.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("preference_main_host_key", KuramanimeApi.name).commit()
        try {
            start()
            assertEquals(KuramanimeApi, MainHost.mainHost)
        } finally {
            // MainHost.mainHost is process-wide; it is put back even when the assertion fails.
            MainHost.mainHost = Otakudesu
        }
    }

    @Test
    fun aCrashLogIsShownOnceAndTheWallWritesTheNext() {
        val file = File(RuntimeEnvironment.getApplication().filesDir, ERROR_FILE_NAME)
        // A crash log left from an earlier run, which the start must show in a dialog.
        file.writeText("java.lang.IllegalStateException: earlier")
        start()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById<TextView>(android.R.id.message))
        // The earlier log was read and deleted; checkPass, without its library, fails into the next.
        assertTrue(file.readText().startsWith("java.lang.UnsatisfiedLinkError"))
    }

    @Test
    fun remoteKeysReachThePlayerOnlyWhileItIsActive() {
        val activity = start()
        val events = mutableListOf<Int>()
        // Events arrive as enum ordinals, collected in the order they are sent.
        PlayerData.playerRemoteEvent += { events += it }
        // A global flag that MainActivity reads when deciding whether to forward keys.
        isPlayerActive = true
        try {
            // onKeyDown returns true when the key was consumed.
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)))
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_SPACE, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE)))
            // DPAD_LEFT maps to SeekBack and SPACE to PlayPauseToggle, in that order.
            assertEquals(listOf(PlayerData.PlayerEvent.SeekBack.ordinal, PlayerData.PlayerEvent.PlayPauseToggle.ordinal), events)
        } finally {
            isPlayerActive = false
        }
        // With the player inactive the key is not consumed and no third event is added.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)))
        assertEquals(2, events.size)
    }

    @Test
    fun errorsMapToTheirScreenInOrder() {
        // A host that cannot be resolved offers the retry screen.
        assertEquals(NetworkCore.ErrorResponse.RETRY, UnknownHostException("Unable to resolve host \"x\"").toErrorResponse().first)
        // The first check that matches wins: a timeout that names 403 is still a timeout.
        assertEquals("Connection timeout", IOException("timeout after 403").toErrorResponse().second)
        assertEquals(NetworkCore.ErrorResponse.VPN, IOException("HTTP 403").toErrorResponse().first)
        // Any SSLException maps to VPN, whatever its message.
        assertEquals(NetworkCore.ErrorResponse.VPN, SSLException("SSL broken").toErrorResponse().first)
        val other = IllegalStateException("odd").toErrorResponse()
        // An exception that matches no check maps to UNKNOWN, paired with its own message as the
        // reason.
        assertEquals(NetworkCore.ErrorResponse.UNKNOWN to "odd", other)
        // toReadable is a member extension of NetworkCore, so it needs with(NetworkCore) to be
        // called; UNKNOWN reads as "Exit".
        assertEquals("Exit", with(NetworkCore) { other.first.toReadable() })
    }
}
