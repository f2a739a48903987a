/*
 * Checks that CachePlayer stores a list of links under an episode name, finds it under any case of
 * that name, and forgets everything on clearData.
 */
package me.mystream.project.core.cache

import me.mystream.project.core.extractor.ExtractorLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CachePlayerTest {
    @Test
    fun linksAreKeptInTheKeyStoreUntilCleared() {
        val link = ExtractorLink("host", "Server 1", "https://video.example/1.m3u8", null, mapOf("a" to "b"), 720)
        CachePlayer.addPlayerCache("Episode 1", link)

        // Stored through AcraApplication's key store, read back under any case of the name.
        assertEquals(listOf(link), CachePlayer.getPlayerCache("EPISODE 1"))

        // After clearData the lookup gives null, not an empty list.
        CachePlayer.clearData()
        assertNull(CachePlayer.getPlayerCache("episode 1"))
    }
}
