/*
 * Robolectric tests of four player rules. A saved playback position comes back while the resume
 * preference is 0 but not when it is 1. Links sort by host priority, then quality priority, then
 * quality. A link reported a second time adds nothing to the playlist or the player cache. The PiP
 * button leaves a user without a subscription out of picture-in-picture. Before each test, init()
 * loads PlayerPreferences with the application context, so the player code and the priority
 * updates below act on that test's preferences.
 */
package me.mystream.project.features.player

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import me.mystream.project.OpenedActivities
import me.mystream.project.R
import me.mystream.project.core.cache.CachePlayer
import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.data.extractors.PlayerEpisode
import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.features.player.utils.PlayerPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** The rules the player page rests on: resume, the stream score, a link reported twice and PiP's premium gate. */
@RunWith(RobolectricTestRunner::class)
class PlayerRulesTest {
    /**
     * A getter, so each use asks Robolectric for the application of the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @get:Rule
    val opened = OpenedActivities()

    @Before
    fun init() = PlayerPreferences.init(context)

    private val info = PlayerDataResponse("Langit Senja", "https://otakudesu.example/anime/langit-senja/", 0)
    /**
     * Serves as the saved record's episode and as the page's intent episode; the resume test
     * copies it with episode = 3 to get a record under another key.
     */
    private val episode = PlayerEpisode(
        "Langit Senja", "Episode 2", null, 2, null, "https://otakudesu.example/episode/langit-senja-episode-2/",
        0, 2, 0L, 0L, null, null, null, 0, 0, null, 0, null
    )

    /**
     * The host is passed as both of the first two arguments, and the URL carries host and quality,
     * so two links of one host with different qualities stay distinct.
     */
    private fun link(host: String?, quality: Int?, referer: String? = null, headers: Map<String, String>? = null) =
        ExtractorLink(host, host, "https://files.stub.example/$host-$quality.mp4", referer, headers, quality)

    /**
     * A fresh view model loads the episode's record; runBlocking lets updateState finish before
     * the position is read, and null means playback starts from the beginning.
     */
    private fun resumeFrom(): Long? = runBlocking {
        PlayerViewModel().apply { updateState(episode) }.currentPlaybackPosition
    }

    @Test
    fun resumeStartsWhereTheRecordIsOnlyWithYes() {
        // With the resume preference at its default, a record at 5000 of 600000 comes back as the
        // start position.
        PlayerViewModel().saveState(info to episode, 5000L, 600000L, 0, 0, 1f)
        assertEquals(5000L, resumeFrom())

        // A value of 1 turns resuming off, so the same record now gives no position.
        PreferenceManager.getDefaultSharedPreferences(context).edit { putInt("player_resume_video_key", 1) }
        assertNull(resumeFrom())
        // Reset to 0 so the check below depends only on position and duration.
        PreferenceManager.getDefaultSharedPreferences(context).edit { putInt("player_resume_video_key", 0) }

        // Past duration + 25 the position is unset, and such a record is not stored.
        val other = episode.copy(episode = 3)
        PlayerViewModel().saveState(info to other, 1026L, 1000L, 0, 0, 1f)
        // Read through a new view model, so the null comes from what was stored and not from state
        // left in the one that saved.
        assertNull(runBlocking { PlayerViewModel().apply { updateState(other) }.currentPlaybackPosition })
    }

    @Test
    fun streamScoreRanksHostThenQualityPriorityThenQuality() {
        // The trailing null shows that getStreamScore accepts a missing link, which sorts last.
        val links = listOf(link("mp4upload", 1080), link("Filedon", 360), link("mp4upload", 480), null)
        // With no priorities stored, both links of the first host outrank the other host's 360
        // link, and between those two the 1080 link outranks the 480 one.
        assertEquals(listOf(links[0], links[2], links[1], null), links.sortedByDescending(PlayerPreferences::getStreamScore))

        PlayerPreferences.updateStreamHostPriorities(mapOf("Filedon" to 5))
        // Quality priorities are kept per profile; writing to the active profile is what
        // getStreamScore reads.
        PlayerPreferences.updateStreamQualityPriorities(PlayerPreferences.activeQualityPriorityProfile, mapOf(480 to 9))
        // Host priority 5 lifts the 360 link to the top, and quality priority 9 then puts the 480
        // link above the 1080 one, because quality priority is compared before raw quality.
        assertEquals(listOf(links[1], links[2], links[0], null), links.sortedByDescending(PlayerPreferences::getStreamScore))
    }

    @Test
    fun aLinkReportedAgainIsNeitherQueuedNorCachedTwice() {
        // Info and episode are set directly and the fragment is never attached; updatePlaylist is
        // driven by hand.
        val fragment = PlayerFragment().apply { intentInfo = info; intentEpisode = episode }
        val filedon = link("Filedon", 720)
        // As Samehadaku's late extractors report them: Filedon, Mixdrop, Filedon.
        listOf(filedon, link("Mixdrop", 480), filedon.copy(name = "Filedon 2")).forEach {
            // Each report pairs the extractor name with the link and with the cache key
            // "title/episode".
            fragment.updatePlaylist("SamehadakuExtractor" to (it to "Langit Senja/2"))
        }
        // The renamed copy still counts as the first link, so a repeat is recognised by more than
        // its name, and two entries remain in both the playlist and the cache.
        assertEquals(2, fragment.playlistManager.size())
        assertEquals(2, CachePlayer.getPlayerCache("Langit Senja/2")!!.size)
    }

    @Test
    fun thePipButtonIsPremiumAsTheHomeKeysPip() {
        // Started before the fragment is added, so requests made while the page loads have a
        // server to reach.
        StubServer.start()
        // The theme is set before setup() so the player's views are inflated with it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // newInstance supplies the info and episode as arguments; playWhenReady = false keeps
        // playback from starting.
        val fragment = PlayerFragment().apply { arguments = PlayerFragmentEvent.newInstance(info, episode); playWhenReady = false }
        // commitNow attaches the fragment synchronously, so its view exists for the click.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // A free user: no subscription runs past now.
        fragment.requireView().findViewById<View>(R.id.btn_pip).performClick()
        assertFalse(activity.isInPictureInPictureMode)
    }
}
