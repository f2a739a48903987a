/*
 * Robolectric tests of AniListProgressSync. It receives history records as the player saves them
 * and pushes a finished episode to AniList as watched progress. history() builds a record for a
 * 12-episode title with AniList id 1101. pushed() reads the episode last stored under
 * anilist_sync_progress for an id, and entry() reads the remote list entry back. Pushes run off
 * the test thread, so tests poll with waitFor, or sleep briefly before asserting that SentRequests
 * stayed empty. A count is stored only after a push succeeds, and nothing is sent when logged out
 * or when the id is not an AniList id.
 */
package me.mystream.project.sync

import kotlinx.coroutines.runBlocking
import me.mystream.project.AcraApplication
import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.data.extractors.PlayerEpisode
import me.mystream.project.sync.providers.AniListApi
import me.mystream.project.utils.Episode
import me.mystream.project.utils.SyncWatchType
import me.mystream.project.utils.data.UserHistoryState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Finished episodes of a title linked to AniList push the user's progress, as the player saves them. */
@RunWith(RobolectricTestRunner::class)
class AniListProgressSyncTest {
    @Before
    fun start() = SentRequests.start()

    /** Episode [episode] of Langit Senja (12 episodes, AniList 1101) stopped at [position] of [duration]. */
    private fun history(
        episode: Int, position: Long = 1400, duration: Long = 1440, episodeDuration: Long = 0, aniListId: String = "1101",
    ) = UserHistoryState(
        1, PlayerDataResponse(
            "Langit Senja", "https://otakudesu.example/anime/langit-senja/", 0,
            totalEpisodeData = (1..12).map { Episode("e$it", episode = it) }, aniListId = aniListId,
        ) to PlayerEpisode(
            "Langit Senja", null, null, episode, 1, "e$episode", episode, episode - 1, position, episodeDuration,
            null, null, null, 0, 1, null, 0, null,
        ),
        "Langit Senja", "https://otakudesu.example/anime/langit-senja/", episode, "e$episode", 0L, position, duration,
        null, null, null, emptyList(),
    )

    /**
     * Null until a push for that id has succeeded; after that it holds the local episode number
     * last pushed.
     */
    private fun pushed(id: String = "1101") = AcraApplication.getKey<Int>("anilist_sync_progress", id)

    /**
     * Reads the entry from AniList, so status and watchedEpisodes show what the remote side holds.
     */
    private fun entry() = runBlocking { AniListApi().getStatus("1101") }

    @Test
    fun finishedEpisodesMoveTheEntryToCompleted() {
        runBlocking { signInToAniList() }
        AniListProgressSync.onHistoryUpdated(history(1))
        assertTrue(waitFor { pushed() == 1 })
        AniListProgressSync.onHistoryUpdated(history(2))
        assertTrue(waitFor { pushed() == 2 })
        // Two episodes of twelve leave the entry WATCHING with 2 watched.
        assertEquals(SyncWatchType.WATCHING, entry()!!.status)
        assertEquals(2, entry()!!.watchedEpisodes)

        // Episode 12 equals the episode count, so the status becomes COMPLETED.
        AniListProgressSync.onHistoryUpdated(history(12))
        assertTrue(waitFor { pushed() == 12 })
        assertEquals(SyncWatchType.COMPLETED, entry()!!.status)

        // Watching episode 1 again sends nothing.
        SentRequests.clear()
        AniListProgressSync.onHistoryUpdated(history(1))
        // A fixed pause, since an absence of requests can only be checked after some time.
        Thread.sleep(300)
        assertTrue(SentRequests.isEmpty())
    }

    @Test
    fun statusAndEpisodeCountRules() {
        // COMPLETED when the watched count equals the known total, 12 of 12; a total of 0 or null,
        // or a null watched count, gives WATCHING.
        assertEquals(SyncWatchType.COMPLETED, AniListProgressSync.determineStatus(12, 12))
        assertEquals(SyncWatchType.WATCHING, AniListProgressSync.determineStatus(12, 11))
        assertEquals(SyncWatchType.WATCHING, AniListProgressSync.determineStatus(null, 30))
        assertEquals(SyncWatchType.WATCHING, AniListProgressSync.determineStatus(0, null))

        val episodes = (1..12).map { Episode("e$it", episode = it) }
        // Episode 13 is numbered past the 12-entry list.
        val current = history(13).data.second
        // The current episode's 13 exceeds the list's highest number, 12, so the count is 13.
        assertEquals(13, AniListProgressSync.resolveEpisodeCount(episodes, current))
        // Without a current episode, the highest listed number, 12, is used.
        assertEquals(12, AniListProgressSync.resolveEpisodeCount(episodes, null))
        // A list whose only episode is 0 gives null rather than a count of 0.
        assertNull(AniListProgressSync.resolveEpisodeCount(listOf(Episode("e0", episode = 0)), null))
    }

    @Test
    fun anEpisodeCountsAsFinishedFrom85PercentOfTheLongerDurationOrANegativePosition() {
        runBlocking { signInToAniList() }
        // Not finished: 84 %, 90 % of the shorter duration only, no duration known.
        listOf(history(1, 84, 100), history(1, 90, 100, episodeDuration = 1000), history(1, 90, 0)).forEach {
            AniListProgressSync.onHistoryUpdated(it)
        }
        Thread.sleep(300)
        assertTrue(SentRequests.isEmpty())

        // 85 of 100 is exactly 85 %, the lowest position that counts as finished.
        AniListProgressSync.onHistoryUpdated(history(1, 85, 100))
        assertTrue(waitFor { pushed() == 1 })
        // Position -1 counts as finished even with no duration, so episode 2 is pushed.
        AniListProgressSync.onHistoryUpdated(history(2, -1, 0))
        assertTrue(waitFor { pushed() == 2 })
    }

    @Test
    fun skipsWithoutAUsableIdOrLoginAndKeepsTheHigherRemoteCount() {
        AniListProgressSync.onHistoryUpdated(history(1))
        Thread.sleep(300)
        assertTrue("logged out", SentRequests.isEmpty())

        runBlocking { signInToAniList() }
        // An id in another form is skipped before any request is made.
        AniListProgressSync.onHistoryUpdated(history(1, aniListId = "langit-senja"))
        Thread.sleep(300)
        assertTrue("not an AniList id", SentRequests.isEmpty())

        // AniList already has 5 watched: pushing episode 3 keeps 5.
        runBlocking { AniListApi().score("1101", SyncAPI.SyncStatus(SyncWatchType.WATCHING, null, 5, null, 12)) }
        AniListProgressSync.onHistoryUpdated(history(3))
        // The local record stores 3 even though AniList keeps its higher count.
        assertTrue(waitFor { pushed() == 3 })
        assertEquals(5, entry()!!.watchedEpisodes)
    }

    @Test
    fun aFailedPushIsNotStored() {
        runBlocking { signInToAniList() }
        // The stored token is replaced with one that AniList refuses, after a valid sign-in.
        AcraApplication.setKey("anilist_account", "token", "revoked")
        AniListProgressSync.onHistoryUpdated(history(1))
        // getStatus and score both reach AniList, which refuses the token.
        assertTrue(waitFor { SentRequests.size == 2 })
        // The extra pause gives a late store time to happen before the null check.
        Thread.sleep(200)
        assertNull(pushed())
    }
}
