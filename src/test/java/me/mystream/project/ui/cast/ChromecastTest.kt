/*
 * Robolectric tests of the Chromecast stream chooser and of the cast options provider named in the
 * manifest. The first test opens DialogChromecast for one episode and waits on the main looper
 * until links have been extracted. It then checks that the links are in order, taps the first one,
 * and checks what ChromecastStreamRepository and the shared extractor state hold afterwards. The
 * second test instantiates the provider from its manifest meta-data and checks the receiver and
 * the expanded controller it names.
 */
package me.mystream.project.ui.cast

import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.OptionsProvider
import java.time.Duration
import me.mystream.project.OpenedActivities
import me.mystream.project.R
import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.extractor.ExtractorState
import me.mystream.project.core.extractor.currentPlayingTitle
import me.mystream.project.core.extractor.extractorState
import me.mystream.project.ui.downloader.langitSenja
import me.mystream.project.ui.downloader.playerEpisode
import me.mystream.project.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Chromecast: an episode's streams offered for the cast device; the cast framework's options. */
@RunWith(RobolectricTestRunner::class)
class ChromecastTest {
    /**
     * Applied as a JUnit rule around every test.
     */
    @get:Rule
    val opened = OpenedActivities()

    /**
     * Both fields are rebuilt before every test, so no test sees another test's activity or
     * episode data.
     */
    private lateinit var info: PlayerDataResponse
    private lateinit var activity: AppCompatActivity

    @Before
    fun open() {
        info = langitSenja()
        // The theme is set before setup(), so the activity is created with the app's theme.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
    }

    /**
     * Polls up to 300 times, each time running 100 ms of main-looper time and then sleeping 100 ms
     * of real time. It returns quietly on timeout, so the asserts that follow report the failure.
     */
    private fun until(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
    }

    @Test
    fun theStreamsComeBestFirstAndAChoiceGoesToTheCastDevice() {
        val episode = info.playerEpisode(3)
        // The chooser passes the picked link to castChromecastStream for the same activity, show
        // and episode.
        val chooser = DialogChromecast(activity, info, episode) { link -> AppUtils.castChromecastStream(activity, info, episode, link) }
        chooser.show()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val links = dialog.findViewById<RecyclerView>(R.id.chromecast_links)!!
        // Waits until the progress view is hidden and the list holds at least one link.
        until { !dialog.findViewById<View>(R.id.processing_links)!!.isShown && (links.adapter?.itemCount ?: 0) > 0 }
        // A link with no quality counts as 0 when the order is checked.
        val qualities = chooser.extractedLinks.map { it.quality ?: 0 }
        assertEquals(qualities.sortedDescending(), qualities)
        // No two links share a URL.
        assertEquals(chooser.extractedLinks.size, chooser.extractedLinks.distinctBy { it.url }.size)

        // No cast session here (no Play services): the choice is kept and said not to start.
        links.measure(0, 0); links.layout(0, 0, 1000, 4000)
        links.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The error toast is shown when no stream starts.
        assertEquals(activity.getString(R.string.chromecast_stream_error), ShadowToast.getTextOfLatestToast())
        // The extracted links and episode 3 are still stored in the repository.
        assertEquals(chooser.extractedLinks, ChromecastStreamRepository.getLinks())
        assertEquals(3, ChromecastStreamRepository.getEpisode()!!.episode)
        // The dismissal resets the shared extraction state.
        assertFalse(dialog.isShowing)
        // The extractor state is back to None, and the playing title is empty.
        assertEquals(ExtractorState.None, extractorState)
        assertEquals("", currentPlayingTitle)
    }

    @Test
    fun theManifestsOptionsProviderGivesTheExpandedController() {
        // The provider class name is read from the app's manifest meta-data.
        val meta = activity.packageManager.getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA).metaData
        // The provider is built through its no-argument constructor, by name, from that meta-data.
        val provider = Class.forName(meta.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME")!!)
            .getDeclaredConstructor().newInstance() as OptionsProvider
        val options = provider.getCastOptions(activity)
        assertEquals(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID, options.receiverApplicationId)
        val controller = options.castMediaOptions!!.expandedControllerActivityClassName
        assertEquals(CustomExpandedControllerActivity::class.java.name, controller)
        // The controller activity must be declared in the manifest with a theme of its own.
        assertTrue(activity.packageManager.getActivityInfo(android.content.ComponentName(activity, controller!!), 0).theme != 0)
    }
}
