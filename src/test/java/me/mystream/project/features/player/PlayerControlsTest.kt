/*
 * Exercises PlayerFragment's controls on the episodes from langitSenja. Pages either launch
 * straight into a plain AppCompatActivity or open through ResultsPage the way the app navigates.
 * Both kinds wait through until, which moves the paused main looper's clock on 100 ms per round
 * and sleeps between rounds. It returns without failing after 300 rounds, leaving the caller's
 * assertions to fail. Before each test the results cache is cleared and ResultState is reset, so
 * the MAL id has to come from Results. The remote-key test trims the shared remote event to the
 * newest page's listener, and other tests drive the info panel through cacheTask, the subscribe
 * chip and the speed and track dialogs.
 */
package me.mystream.project.features.player

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.media3.common.C
import com.google.android.material.chip.Chip
import java.time.Duration
import kotlinx.coroutines.runBlocking
import me.mystream.project.HomeDataResponse
import me.mystream.project.OpenedActivities
import me.mystream.project.R
import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.data.models.ResultState
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.features.player.model.ResultsCache
import me.mystream.project.features.player.utils.PlayerState
import me.mystream.project.sync.SyncAPI
import me.mystream.project.ui.results.ResultsFragment
import me.mystream.project.ui.results.ResultsFragmentEvent
import me.mystream.project.ui.results.ResultsPage
import me.mystream.project.ui.results.ResultsType
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.AppUtils.toJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import me.mystream.project.ui.downloader.langitSenja
import me.mystream.project.ui.downloader.playerEpisode

/** Player 2 on the player page (hosted in a plain activity): skip stamps, remote keys, the info panel, the dialogs. */
@RunWith(RobolectricTestRunner::class)
class PlayerControlsTest {
    /**
     * Built again before each test, so nothing one test changes carries into the next.
     */
    private lateinit var info: PlayerDataResponse

    @Before
    fun open() {
        // Drops metadata cached by earlier tests, so each page loads its own.
        ResultsCache.cleanCache()
        info = langitSenja()
        // Langit Senja's MAL id comes from Results, as its page learns it.
        ResultState.state = 1
        ResultState.currentMalId = null
    }

    private fun episode(n: Int) = info.playerEpisode(n)

    @get:Rule
    val opened = OpenedActivities()

    private fun launch(n: Int): PlayerFragment {
        // The theme is set on the activity before setup creates it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // With playWhenReady false, the short file does not play through to its end while the test
        // runs.
        val fragment = PlayerFragment().apply { arguments = PlayerFragmentEvent.newInstance(info, episode(n)); playWhenReady = false }
        // commitNow attaches the fragment at once, so its player can be polled next.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Ready once the player has a media item with a known duration; touching player throws
        // before the page sets it up, hence runCatching.
        until { runCatching { fragment.player.currentMediaItem }.getOrNull() != null && fragment.player.duration != C.TIME_UNSET }
        return fragment
    }

    private fun until(done: () -> Boolean) {
        // Up to 300 rounds, about 30 s of looper time; when done never holds, it simply returns.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
    }

    /** Seeks to [ms] and lets the ticker look at the new position. */
    private fun PlayerFragment.tickAt(ms: Long) {
        player.seekTo(ms)
        // Calls onPlayerTicked directly instead of waiting for the ticker, then gives 300 ms of
        // looper time for the view updates it posts.
        onPlayerTicked()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun insideTheOpeningTheSkipButtonLandsAtItsEndAndAnEpisodeWithoutStampsShowsNone() {
        val page = ResultsPage(ResultsFragmentEvent.newInstance(HomeDataResponse(name = "Langit Senja", url = info.url), ResultsType.Url))
        // AniList's entry (its studio shown) gives Results the MAL id; episode 1 is played from its card.
        assertTrue(page.waitFor { page.fragment?.resultMetaStudio?.text == "Studio Pelangi" })
        // Episode 1's card opens the player, and page.player() returns the page it opened.
        page.episodeCard(1).performClick()
        val fragment = page.player()
        // skipStamps stays null until the stamps arrive, and each round ticks so the fragment
        // looks again.
        until { fragment.onPlayerTicked(); fragment.skipStamps != null }
        // The opening's stamp ends at 350 ms.
        assertEquals(350L, fragment.skipStamps!!.first().endMs)

        fragment.tickAt(0)
        assertFalse(fragment.playerSkipActionButton.isVisible)
        // At 100 ms the position is inside the stamp, so the button shows; at 0 it was hidden.
        fragment.tickAt(100)
        assertTrue(fragment.playerSkipActionButton.isVisible)
        // The click seeks to the stamp's end at 350 ms, where the button hides again.
        fragment.playerSkipActionButton.performClick()
        until { fragment.player.currentPosition == 350L }
        assertFalse(fragment.playerSkipActionButton.isVisible)

        // The remote's skip key does the same from inside the stamp.
        fragment.tickAt(100)
        // SkipOp is sent by its ordinal, the int the remote event carries.
        PlayerData.playerRemoteEvent.invoke(PlayerData.PlayerEvent.SkipOp.ordinal)
        until { fragment.player.currentPosition == 350L }
        assertEquals(350L, fragment.player.currentPosition)

        // Episode 2 opens in an activity of its own. Its stamps come back as an empty list rather
        // than null, so no button shows.
        val second = launch(2)
        until { second.onPlayerTicked(); second.skipStamps != null }
        assertTrue(second.skipStamps!!.isEmpty())
        second.tickAt(100)
        assertFalse(second.playerSkipActionButton.isVisible)
    }

    @Test
    fun remoteKeysThroughMainActivityToggleMuteFullscreenAndBack() {
        // Opened at navigation_player through ResultsPage, so key presses reach that page's
        // activity.
        val page = ResultsPage(PlayerFragmentEvent.newInstance(info, episode(3)), R.id.navigation_player)
        val fragment = page.current as PlayerFragment
        until { runCatching { fragment.player.duration }.getOrNull().let { it != null && it != C.TIME_UNSET } }
        onlyThisPageHearsTheRemote()
        val activity = page.activity
        // Sends each key to the activity's onKeyDown, the way a remote's keys arrive.
        fun key(code: Int) = activity.onKeyDown(code, KeyEvent(KeyEvent.ACTION_DOWN, code))

        // Space toggles playWhenReady, so two presses bring back the starting value whatever it
        // was.
        val playing = fragment.player.playWhenReady
        key(KeyEvent.KEYCODE_SPACE)
        assertEquals(!playing, fragment.player.playWhenReady)
        key(KeyEvent.KEYCODE_SPACE)
        assertEquals(playing, fragment.player.playWhenReady)
        // Paused so the file does not run to its end during the rest of the test.
        fragment.player.pause()

        // M mutes to volume 0, and a second press brings back 1.
        key(KeyEvent.KEYCODE_M)
        assertEquals(0f, fragment.player.volume)
        key(KeyEvent.KEYCODE_M)
        assertEquals(1f, fragment.player.volume)

        // In fullscreen, back only leaves fullscreen; the page stays.
        PlayerData.playerRemoteEvent.invoke(PlayerData.PlayerEvent.ToggleFullscreen.ordinal)
        assertEquals(PlayerState.PlayerScreenState.FULLSCREEN, PlayerState.currentPlayerScreenState)
        activity.onBackPressedDispatcher.onBackPressed()
        page.idle()
        assertEquals(PlayerState.PlayerScreenState.VISIBLE, PlayerState.currentPlayerScreenState)
        assertEquals(R.id.navigation_player, page.navController.currentDestination?.id)

        // An episode chip opens its episode here; the current one's opens nothing.
        shadowOf(Looper.getMainLooper()).idle()
        val chips = fragment.episodeListChip!!
        // Any episode except the one playing: 1 when episode 2 plays, else 2.
        val other = if (fragment.intentEpisode.episode == 2) 1 else 2
        val asked = mutableListOf<Int?>()
        // Records the episode number of each request the chips send through activePlayerTaskEvent.
        val listener: (Pair<PlayerDataResponse, me.mystream.project.core.data.extractors.PlayerEpisode>?) -> Unit = { asked += it?.second?.episode }
        PlayerData.activePlayerTaskEvent += listener
        val current = (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == "${fragment.intentEpisode.episode}" }
        current.performClick()
        // The playing episode's chip is marked, and a tap leaves the mark.
        assertTrue(current.isChecked)
        (0 until chips.childCount).map { chips.getChildAt(it) as TextView }.first { it.text == "$other" }.performClick()
        // The only request came from the other chip's tap, so the current chip's tap opened
        // nothing.
        PlayerData.activePlayerTaskEvent -= listener
        assertEquals(listOf<Int?>(other), asked)

        // DPAD_RIGHT seeks by seekIncrement (10 s), past the end of the half-second file: it lands at its end.
        fragment.player.seekTo(0)
        key(KeyEvent.KEYCODE_DPAD_RIGHT)
        // Allows 1 ms below the duration for rounding at the end of the file.
        assertTrue(fragment.player.currentPosition >= fragment.player.duration - 1)
    }

    /**
     * Player pages that other test classes left open (their activities never end) stay on the
     * shared remote event; only the newest page's listener is kept.
     */
    private fun onlyThisPageHearsTheRemote() {
        // Reads Event's private listeners list by reflection. Every PlayerRemoteReference except
        // the last one added is removed, so only this page reacts to the remote.
        val field = me.mystream.project.utils.Event::class.java.getDeclaredField("listeners").apply { isAccessible = true }
        val listeners = field.get(PlayerData.playerRemoteEvent) as MutableList<*>
        val newest = listeners.last { it is PlayerRemoteReference }
        listeners.removeAll { it is PlayerRemoteReference && it !== newest }
    }

    /**
     * An AniList result that varies only in popularity; a score of 8500 shows as 8.5 and 1500
     * favourites as 1.5K.
     */
    private fun sync(popularity: Int) = SyncAPI.SyncResult(
        id = "1101", synopsis = "Menara cahaya.", publicScore = 8500, popularity = popularity, favourites = 1500L
    )

    @Test
    fun theInfoPanelShowsAniListsDataByBandsAndTheOtherCachesLeaveIt() {
        val fragment = launch(4)
        val popularity = fragment.playerMetaPopularity!!
        // Hands the fragment an AniList cache entry as JSON, the form cacheTask takes.
        fun cache(popularity: Int) = runBlocking { fragment.cacheTask(ResultsCache.CacheType.ANILIST to sync(popularity).toJson()) }

        // At 50000 the text stays empty, while 50001 reads low, so the low band starts above
        // 50000. After that, 75001 reads medium and 100001 reads high.
        cache(50000)
        assertEquals("", popularity.text.toString())
        cache(50001)
        assertEquals(fragment.getString(R.string.popularity_low), popularity.text.toString())
        cache(75001)
        assertEquals(fragment.getString(R.string.popularity_medium), popularity.text.toString())
        cache(100001)
        assertEquals(fragment.getString(R.string.popularity_high), popularity.text.toString())
        assertEquals("8.5", fragment.playerMetaRating!!.text.toString())
        assertEquals("1.5K", fragment.resultLikesChip!!.text.toString())
        // The AniList id from the cache is copied into the page's intent info.
        assertEquals("1101", fragment.intentInfo.aniListId)

        // Kitsu's cache has no view here; what Results sets while the page is open arrives through the event.
        runBlocking { fragment.cacheTask(ResultsCache.CacheType.KITSU to "{}") }
        // Setting ResultsCache.anilistCache reaches the open page through the event. idle runs
        // that update, and a score of 7000 shows as 7.0.
        ResultsCache.anilistCache = sync(60000).copy(publicScore = 7000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("7.0", fragment.playerMetaRating!!.text.toString())
    }

    @Test
    fun subscribeSubscribesToTheTitleUnderItsResultsKeyAndASecondTapEndsIt() {
        val fragment = launch(1)
        val page = fragment.binding!!.root
        // The key Results stores the title under; the lookup after the second tap must use the
        // same key to find nothing.
        val id = ResultsFragment.storedId(info.url)
        // After the chip's tap the label reads Unsubscribe; after a tap on the label, the record
        // is gone and the chip reads Subscribe again.
        page.findViewById<View>(R.id.result_subscribe_chip).performClick()
        assertEquals(listOf("Langit Senja"), UserData.getAllSubscribeData().map { it.name })
        assertEquals("Unsubscribe", page.findViewById<TextView>(R.id.result_subscribe).text.toString())
        page.findViewById<View>(R.id.result_subscribe).performClick()
        assertNull(UserData.getSubscribeData(id))
        assertEquals("Subscribe", page.findViewById<TextView>(R.id.result_subscribe_chip).text.toString())
    }

    @Test
    fun theSpeedPickedIsKeptInHistoryAndTheTrackDialogSwitchesTracks() {
        val fragment = launch(5)
        fragment.playerBinding.playerView.findViewById<View>(R.id.btn_playback_speed).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        // Two taps on inc_speed bring the speed to 1.5.
        repeat(2) { dialog.findViewById<View>(R.id.inc_speed).performClick() }
        assertEquals(1.5f, fragment.player.playbackParameters.speed)
        // Saving with the flag set writes the watch entry under the hash of episode 5's host key,
        // with the speed picked.
        fragment.savePlayerState(PlayerData.intentData, true)
        val saved = UserData.getWatchEpisode(AppUtils.intentHostFromUrl(episode(5).data).hashCode(), 5)
        assertEquals(1.5f, saved!!.playbackSpeed)

        fragment.playerBinding.playerView.findViewById<View>(R.id.btn_audio_track).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tracks = ShadowDialog.getLatestDialog() as AlertDialog
        assertNotNull(tracks.listView.adapter)
        // Picking the first item makes audio track 0 current and closes the dialog.
        tracks.listView.performItemClick(null, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, fragment.viewModel.currentAudioTrackIndex)
        assertFalse(tracks.isShowing)
    }
}
