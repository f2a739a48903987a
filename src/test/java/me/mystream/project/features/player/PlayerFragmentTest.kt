/*
 * Opens PlayerFragment on langitSenja's episodes and checks link choice, fallback when links fail,
 * pages with no links, swipe gestures, and the headers sent with streams. launch opens the player
 * through AppUtils.startPlayerActivity on a MainScreen, runs the nav host's pending transactions,
 * and pauses the player before its links arrive. until moves the main looper's clock on 100 ms per
 * round and sleeps between rounds. It returns at the first round that meets the condition, or
 * after 300 rounds without failing. The results are read from PlayerData's headers and events,
 * PlayerMediaState, CachePlayer and UserData, and ResultsCache is cleared before each test.
 */
package me.mystream.project.features.player

import android.media.AudioManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.preference.PreferenceManager
import java.time.Duration
import me.mystream.project.OpenedActivities
import me.mystream.project.core.extractor.ExtractorLink
import org.robolectric.shadows.ShadowDialog
import me.mystream.project.core.extractor.updatePlaylistEvent
import me.mystream.project.utils.AppUtils
import me.mystream.project.core.data.userdata.UserData
import androidx.media3.common.PlaybackException
import android.widget.ListView
import androidx.media3.common.C
import androidx.media3.common.Player
import kotlinx.coroutines.runBlocking
import me.mystream.project.HomeDataResponse
import me.mystream.project.MainScreen
import me.mystream.project.R
import me.mystream.project.core.cache.CachePlayer
import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.data.extractors.PlayerEpisode
import me.mystream.project.features.player.model.PlayerMediaState
import me.mystream.project.features.player.model.ResultsCache
import me.mystream.project.features.player.utils.PlayerPreferences
import me.mystream.project.ui.results.ResultsFragmentEvent
import me.mystream.project.ui.results.ResultsPage
import me.mystream.project.ui.results.ResultsType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import me.mystream.project.ui.downloader.langitSenja
import me.mystream.project.ui.downloader.playerEpisode

/** The player page opened on a stand-in title's episodes, in a plain activity; the stream headers it plays with. */
@RunWith(RobolectricTestRunner::class)
class PlayerFragmentTest {
    private lateinit var info: PlayerDataResponse

    @get:Rule
    val opened = OpenedActivities()

    @Before
    fun open() {
        ResultsCache.cleanCache()
        info = langitSenja()
    }

    private fun episode(n: Int) = info.playerEpisode(n)

    /** Opens the page on [episode] from MainActivity as the app does, paused so that the half-second file does not end by itself. */
    private fun launch(episode: PlayerEpisode, main: MainScreen = MainScreen()): PlayerFragment {
        // main defaults to a new MainScreen. Passing one keeps the same activity and window across
        // pages, which the brightness test needs.
        AppUtils.startPlayerActivity(main.activity, info to episode)
        // Paused before its links can play: they reach the player through the main looper.
        main.host.childFragmentManager.executePendingTransactions()
        // Once the navigation has run, the current page is the player, and playWhenReady is set
        // before any link reaches it.
        return (main.current as PlayerFragment).apply { playWhenReady = false }
    }

    /** Runs the main looper, its clock going on with it, until [done] holds (within 30 s). */
    private fun until(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
    }

    /**
     * True once the player has a media item; touching player throws before the page sets it up, so
     * a failure counts as not started.
     */
    private fun PlayerFragment.started() = runCatching { player.currentMediaItem }.getOrNull() != null

    @Test
    fun anEpisodePlaysTheBestLinkThenTheNextEpisodeOpens() {
        // Played from its card on Results, which hands the player the title's episodes (the site lists them newest first).
        val page = ResultsPage(ResultsFragmentEvent.newInstance(HomeDataResponse(name = "Langit Senja", url = info.url), ResultsType.Url))
        page.episodeCard(1).performClick()
        val fragment = page.player()
        until { fragment.started() }

        val queue = fragment.playlistManager.getQueue()
        // More than one link was found for the episode.
        assertTrue(queue.size > 1)
        // The queue is already sorted by stream score, highest first, and the first link is the
        // one playing.
        assertEquals(queue.sortedByDescending(PlayerPreferences::getStreamScore), queue)
        val current = fragment.playlistManager.getCurrent()!!
        assertEquals(queue.first(), current)
        assertEquals(current.url, fragment.player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(current.url, PlayerMediaState.currentPlayingLink)
        // An empty referer counts as none, so no referer header is sent.
        assertEquals(current.referer?.ifEmpty { null }, PlayerData.playerHeaders["referer"])
        assertEquals("Langit Senja", fragment.videoTitleTextView.text.toString())
        assertEquals("Episode 1", fragment.videoTitleTextPortView.text.toString())
        // The quality label is the number with p, so 720 reads "720p".
        assertEquals("${current.quality}p", fragment.qualityText.text.toString())
        // Links are cached under the title and episode joined by a slash.
        assertTrue(CachePlayer.getPlayerCache("Langit Senja/1")!!.isNotEmpty())

        // Played to its end: episode 1 is saved, and the page opens episode 2.
        fragment.player.play()
        // Once playing, the short file ends and the page moves to the next episode, whose url
        // contains senja-2.
        until { fragment.started() && fragment.player.currentMediaItem!!.localConfiguration!!.uri.toString().contains("senja-2") }
        assertEquals(2, fragment.intentEpisode.episode)
        assertEquals("Episode 2", fragment.videoTitleTextPortView.text.toString())
        // The watch entry is found by the hash of episode 1's host key.
        val saved = UserData.getWatchEpisode(AppUtils.intentHostFromUrl(episode(1).data).hashCode(), 1)
        assertEquals(1, saved!!.episode)
    }

    @Test
    fun aFailedLinkGivesWayToTheNextThenTheListAndLeavingStopsTheEvents() {
        val fragment = launch(episode(3))
        until { fragment.started() }
        val queue = fragment.playlistManager.getQueue()
        // An IO error goes straight to a new listener on the page, and the second link in the
        // queue takes over.
        PlaybackStateListener(fragment).onPlayerError(PlaybackException("bad", null, PlaybackException.ERROR_CODE_IO_UNSPECIFIED))
        until { fragment.player.currentMediaItem?.localConfiguration?.uri.toString() == queue[1].url }
        assertEquals(queue[1], fragment.playlistManager.getCurrent())

        // The last link failing shows the list (a mirror's link may still join the queue: the last is asked again).
        until {
            // Each round either finds the list dialog showing, or makes the last link current and
            // fails it again. The run block returns false, so the loop keeps going.
            ShadowDialog.getLatestDialog()?.isShowing == true || run {
                fragment.playlistManager.updateCurrent(fragment.playlistManager.getQueue().last())
                PlaybackStateListener(fragment).onPlayerError(PlaybackException("bad", null, PlaybackException.ERROR_CODE_IO_UNSPECIFIED))
                false
            }
        }
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<ListView>(R.id.list_view)
        // Mirrors may still add links, so the list's count is polled until it matches the queue's
        // size.
        until { list.adapter.count == fragment.playlistManager.size() }
        assertEquals(fragment.playlistManager.size(), list.adapter.count)

        // After leaving, the events no longer reach the page, and its list goes with it.
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()
        // Removing the page also dismissed its dialog.
        assertFalse(dialog.isShowing)
        val size = fragment.playlistManager.size()
        // Sent after the page is removed, neither the request for episode 4 nor a new playlist
        // link reaches it. It stays on episode 3, and its queue keeps its size.
        PlayerData.activePlayerTaskEvent.invoke(info to episode(4))
        updatePlaylistEvent.invoke("x" to (queue[0].copy(url = "https://files.stub.example/other.mp4") to "Langit Senja/3"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, fragment.intentEpisode.episode)
        assertEquals(size, fragment.playlistManager.size())
    }

    @Test
    fun anEpisodeWithoutLinksShowsAToastAndNoMedia() {
        // Episode 13 is made from 12 by renaming the number in its data url. It has no links, so
        // the page shows a toast and never plays.
        val missing = episode(12).copy(episode = 13, data = episode(12).data.replace("-12", "-13"))
        val fragment = launch(missing)
        until { ShadowToast.getLatestToast() != null }
        assertEquals("Link streaming tidak dapat ditemukan", ShadowToast.getTextOfLatestToast())
        assertTrue(!fragment.started())
        // Its download button opens the download dialog, with no link to offer.
        fragment.requireView().findViewById<View>(R.id.download_button).performClick()
        // The dialog is dismissed so it does not stay on top for the steps that follow.
        ShadowDialog.getLatestDialog().apply { assertTrue(isShowing) }.dismiss()

        // Past the last episode, ENDED opens nothing.
        val next = mutableListOf<Any?>()
        val listener: (Pair<PlayerDataResponse, PlayerEpisode>?) -> Unit = { next += it }
        PlayerData.activePlayerTaskEvent += listener
        // STATE_ENDED on the last episode sends no request for a next one.
        PlaybackStateListener(fragment).onPlaybackStateChanged(Player.STATE_ENDED)
        PlayerData.activePlayerTaskEvent -= listener
        assertTrue(next.isEmpty())
    }

    /** A vertical swipe up a third of the player's height at [x], on the video with its controls hidden. */
    private fun PlayerFragment.swipeUp(x: Float) {
        // The controller is hidden, and the swipe waits until it is gone before touching.
        val view = playerBinding.playerView.apply { hideController() }
        until { !view.findViewById<View>(androidx.media3.ui.R.id.exo_controller).isVisible }
        // Starts at 80% of the height and moves up by a third; on a 1200-pixel view that is from
        // 960 up to 560.
        val from = view.height * 0.8f
        val to = from - view.height / 3f
        // Down, move and up all at the same x, and each event is recycled after it is dispatched.
        listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to).forEach { (action, y) ->
            MotionEvent.obtain(0L, 0L, action, x, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
        }
    }

    @Test
    fun aSwipeSetsTheBrightnessOnOneHalfTheVolumeOnTheOtherAndANewPageOpensAtTheStoredBrightness() {
        // Turns on remembering brightness, so a later page opens at the stored value.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit { putBoolean("player_remember_brightness", true) }
        val main = MainScreen()
        val window = main.activity.window
        val audio = main.activity.getSystemService(AudioManager::class.java)
        // Each page is waited on until its first frame is drawn and the view has a height, so a
        // swipe has a distance to measure.
        fun open(n: Int) = launch(episode(n), main).also { page -> until { page.isFrameRendered && page.playerBinding.playerView.height > 0 } }
        val volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)

        // Opened at the stored brightness's default (50), a third of the height up gives 83.
        with(open(1)) {
            swipeUp(playerBinding.playerView.width * 0.25f)
            assertEquals(0.833f, window.attributes.screenBrightness, 0.01f)
            assertTrue(playerBinding.brightnessGestureLayout.isVisible)
            assertEquals("83%", playerBinding.brightnessProgressText.text.toString())
            // Three quarters across lies in the other half and changes the volume, while the
            // brightness stays at 0.833.
            swipeUp(playerBinding.playerView.width * 0.75f)
            assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > volume)
            assertTrue(playerBinding.volumeGestureLayout.isVisible)
            assertEquals(0.833f, window.attributes.screenBrightness, 0.01f)
            // Both gesture overlays hide on their own after a while.
            until { !playerBinding.brightnessGestureLayout.isVisible && !playerBinding.volumeGestureLayout.isVisible }
        }
        // Leaving the page gives the window back its default brightness.
        main.navController.popBackStack()
        main.idle()
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, window.attributes.screenBrightness)

        // A new page on the same window opens at the stored 83%.
        open(2)
        assertEquals(0.833f, window.attributes.screenBrightness, 0.01f)
    }

    /**
     * Builds a link whose url ends in the given host name.
     */
    private fun link(host: String, referer: String?, headers: Map<String, String>? = null) =
        ExtractorLink(host, host, "https://files.stub.example/$host.mp4", referer, headers, 720)

    @Test
    fun streamHeadersKeepTheRefererAndJoinSetCookies() = runBlocking {
        // The fragment is never attached; playVideoStreams is called directly to read the headers
        // it sets.
        val fragment = PlayerFragment()
        // An empty referer adds no header, so only User-Agent is set.
        fragment.playVideoStreams(this, link("a", referer = ""))
        assertEquals(setOf("User-Agent"), PlayerData.playerHeaders.keys)

        val headers = linkedMapOf("Set-Cookie" to "a=1", "set-cookie" to "b=2", "Origin" to "x", "Referer" to "y")
        // Both spellings of Set-Cookie join into one Cookie header separated by "; ". The referer
        // argument is kept as a lowercase referer, and Origin and the header named Referer are not
        // passed on.
        fragment.playVideoStreams(this, link("b", referer = "https://host.example/", headers = headers))
        assertEquals(
            mapOf("referer" to "https://host.example/", "Cookie" to "a=1; b=2"),
            PlayerData.playerHeaders - "User-Agent"
        )

        // A null link keeps the previous headers.
        fragment.playVideoStreams(this, null)
        assertEquals("a=1; b=2", PlayerData.playerHeaders["Cookie"])
    }
}
