/*
 * Checks FavoritesRepository.getFavoritesWithAniList, which lists the local favourites stored
 * through UserData and merges in the favourites of the signed-in AniList account served by
 * StubServer. Each test saves local entries, likes shows through AniListApi and then reads the
 * merged list. Local entries come first and AniList-only ones after them. A local entry counts as
 * matched by its AniList id or by its name in any case, never by its MAL id alone.
 */
package me.mystream.project.core.data.userdata

import kotlinx.coroutines.runBlocking
import me.mystream.project.HomeDataResponse
import me.mystream.project.sync.SentRequests
import me.mystream.project.sync.providers.AniListApi
import me.mystream.project.sync.signInToAniList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.AniList
import server.StubServer

/** The favourites list of Account: the local favourites with the user's AniList favourites merged in. */
@RunWith(RobolectricTestRunner::class)
class FavoritesRepositoryTest {
    @Before
    fun start() = SentRequests.start()

    /**
     * The URL slug comes from the name, e.g. "Langit Senja" gives .../anime/langit-senja;
     * favoriteDate is stored with the entry.
     */
    private fun local(id: Int, name: String, date: Long, anilistId: String? = null, malId: String? = null) =
        UserData.setFavoritesData(id, HomeDataResponse(
            name, "https://otakudesu.example/anime/${name.lowercase().replace(" ", "-")}",
            anilistId = anilistId, malId = malId, favoriteDate = date,
        ))

    /**
     * Signs in first, since liking needs an account; each like must report that it was sent.
     */
    private fun likeOnAniList(vararg ids: Int) = runBlocking {
        signInToAniList()
        ids.forEach { assertTrue(AniListApi().toggleLike(it, true)) }
    }

    @Test
    fun aniListFavouritesMarkTheLocalOnesAndTheRestComeAfter() = runBlocking {
        local(1, "Langit Senja", 2, anilistId = "1101")
        local(2, "Hutan Sunyi", 1)
        likeOnAniList(1101, 1103, 1102)

        val favorites = FavoritesRepository.getFavoritesWithAniList()
        assertEquals(listOf("Langit Senja", "Hutan Sunyi", "Kapal Bintang"), favorites.map { it.name })
        // Every entry is marked, including Hutan Sunyi, which has no AniList id and is matched by
        // name.
        assertTrue(favorites.all { it.isAniListFavorite })
        // Matched by name alone, the local entry takes both ids from AniList's entry.
        assertEquals("1103" to "103", favorites[1].anilistId to favorites[1].malId)
        // An entry with no local page gets AniList's own page for its id as its url.
        assertEquals("https://anilist.co/anime/1102", favorites[2].url)
    }

    @Test
    fun theAniListIdComesFirstAndNamesMatchWithoutCase() = runBlocking {
        // Its AniList id matches although the name and the MAL id differ.
        local(1, "Langit Senja (TV)", 3, anilistId = "1101", malId = "999")
        // Only the name, in other case.
        local(2, "HUTAN SUNYI", 2)
        // A MAL id alone does not meet AniList's entry, which is keyed by its AniList id.
        local(3, "Kapal Bintang (TV)", 1, malId = "102")
        likeOnAniList(1101, 1103, 1102)

        val favorites = FavoritesRepository.getFavoritesWithAniList()
        assertEquals(
            listOf("Langit Senja (TV)", "HUTAN SUNYI", "Kapal Bintang (TV)", "Kapal Bintang"), favorites.map { it.name }
        )
        // Kapal Bintang (TV) stays unmarked, so AniList's Kapal Bintang is added as an entry of
        // its own.
        assertEquals(listOf(true, true, false, true), favorites.map { it.isAniListFavorite })
        // A match by AniList id keeps the local MAL id instead of AniList's.
        assertEquals("999", favorites[0].malId)
    }

    @Test
    fun withAniListDownTheLocalListStandsAndAnUnchangedLikeSendsNothing() = runBlocking {
        local(1, "Langit Senja", 1)
        likeOnAniList(1101)
        // With AniList gone from StubServer its requests fail, and the list falls back to the
        // local entries, none of them marked.
        StubServer.services.remove(AniList)
        try {
            assertEquals(listOf("Langit Senja"), FavoritesRepository.getFavoritesWithAniList().map { it.name })
            assertFalse(FavoritesRepository.getFavoritesWithAniList().single().isAniListFavorite)
        } finally {
            // The service list is shared, so AniList is put back even when an assertion fails.
            StubServer.services.add(AniList)
        }

        // 1101 is already liked, so the same like reports false, and the list below still holds
        // only 1101.
        assertFalse(AniListApi().toggleLike(1101, true))
        assertEquals(listOf("1101"), AniListApi().getAniListFavoriteShows().map { it.anilistId })
    }
}
