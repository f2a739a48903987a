/*
 * Checks how MainHost picks a host from a url, a name or the saved preference. It also checks how
 * intent urls turn back into page urls, how KuramanimeApi reads its quick lists, what CacheHome
 * keeps when a fetch fails, and which host addresses the backend changes. The rest covers how urls
 * are completed against a host and how a title converts between its load, home, player and history
 * forms. Host objects, MainHost.mainHost and CacheHome are singletons shared across tests. So the
 * tests that change a host's address or the current host set it back in a finally block, and a
 * test that fetches pages starts the stub server itself, since this class has no @Before.
 */
package me.mystream.project.core.hosts

import androidx.preference.PreferenceManager
import kotlinx.coroutines.runBlocking
import me.mystream.project.AcraApplication
import me.mystream.project.ApiInitializer
import me.mystream.project.LoadDataResponse
import me.mystream.project.core.cache.CacheHome
import me.mystream.project.core.network.Network
import me.mystream.project.fixUrl
import me.mystream.project.fixUrlNull
import me.mystream.project.toHomeDataResponse
import me.mystream.project.toLoadDataResponse
import me.mystream.project.toPlayerDataResponse
import me.mystream.project.core.data.extractors.PlayerEpisode
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.AppUtils.intentHostFromUrl
import me.mystream.project.utils.Episode
import me.mystream.project.utils.NextAiring
import me.mystream.project.utils.TvType
import me.mystream.project.utils.data.UserHistoryState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class HostRulesTest {
    @Test
    fun hostsAreMatchedInOrderAndAnUnknownOneFails() {
        // Each address resolves to the one host that claims it, and the custom kuramanimeapi
        // scheme goes to KuramanimeApi rather than Kuramanime.
        assertSame(KuramanimeApi, MainHost.getMainHost("kuramanimeapi://quick/ongoing"))
        assertSame(Kuramanime, MainHost.getMainHost("https://kuramanime.example/anime/1/a"))
        assertSame(AnimeSail, MainHost.getMainHost("https://animesail.example/anime/a/"))
        // An address no host claims gives null, not the preferred host as a default.
        assertNull(MainHost.getMainHost("https://other.example/anime/a/"))
        // KuramanimeApi shares Kuramanime's name and comes first.
        assertSame(KuramanimeApi, MainHost.getMainHostFromName("kuramanime"))
        // The name lookup finds nothing for Oploverz, even though Oploverz is a host object with
        // its own loadDetails, so callers of getMainHostFromName must handle null.
        assertNull(MainHost.getMainHostFromName("Oploverz"))
        // For an address no host claims, loadDetails does not return null: it throws
        // NotImplementedError, which runBlocking passes on to the assertion.
        assertThrows(NotImplementedError::class.java) {
            runBlocking { MainHost.loadDetails("https://other.example/anime/a/") }
        }
    }

    @Test
    fun aGonePageHoldsNoTitle() {
        StubServer.start()
        // The site's 404 for a title it lacks: no title, so Results shows its error as for a failed load.
        listOf(Otakudesu, Samehadaku, Oploverz, Kuramanime, AnimeSail).forEach {
            // Every host is asked for the same missing slug under its own mainUrl, and each must
            // return null instead of a half-filled title.
            assertNull(runBlocking { it.loadDetails("${it.mainUrl}/anime/gone/") })
        }
    }

    @Test
    fun thePreferredHostFallsBackToOtakudesu() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        // commit() writes the value before updateUserPreferredHost reads the preference on the
        // next line.
        prefs.edit().putString("preference_main_host_key", "Samehadaku").commit()
        MainHost.updateUserPreferredHost(RuntimeEnvironment.getApplication())
        assertSame(Samehadaku, MainHost.mainHost)
        // A saved name that matches no host gives Otakudesu, not the Samehadaku chosen just
        // before, so the fallback is a fixed default and not the last value.
        prefs.edit().putString("preference_main_host_key", "Nowhere").commit()
        MainHost.updateUserPreferredHost(RuntimeEnvironment.getApplication())
        assertSame(Otakudesu, MainHost.mainHost)
    }

    @Test
    fun intentHostsTurnBackIntoTheirUrls() {
        val byName = "https://otakudesu.example/anime/langit-senja/"
        // A named host's https address becomes a url under a scheme named after the host, with the
        // path kept, and parseIntentHost turns it back into the identical https url.
        assertEquals("otakudesu://anime/langit-senja/", byName.intentHostFromUrl())
        assertEquals(byName, MainHost.parseIntentHost(AppUtils.intentHostFromUrl(byName)))
        // AnimeSail is found by its address, which the name form loses: the url stays.
        val byAddress = "https://animesail.example/anime/jejak-angin/"
        // Addresses without a name form, and addresses of no known host, come back unchanged.
        assertEquals(byAddress, byAddress.intentHostFromUrl())
        assertEquals("https://other.example/a", "https://other.example/a".intentHostFromUrl())
    }

    @Test
    fun kuramanimeReadsSeasonsAndQuickListsWithTheirIds() = runBlocking {
        StubServer.start()
        // Quick lists are addressed by kuramanimeapi urls. Page 1 of winter-2024 holds the stub's
        // two titles in its order.
        val winter = KuramanimeApi.getPage("kuramanimeapi://quick/winter-2024", 1)!!
        assertEquals(listOf("Langit Senja", "Hutan Sunyi"), winter.map { it.name })
        // Its schedule time is read as the device's clock time: Monday's 13:00 (20:00 in Jakarta, as UTC).
        val monday = Instant.ofEpochSecond(winter[0].airingAt!!).atZone(ZoneId.systemDefault())
        // Jakarta is UTC+7, so a 20:00 slot there is 13:00 UTC. Hour 13 therefore comes out only
        // when the runner's default zone is UTC, because airingAt is epoch seconds converted in
        // the system zone.
        assertEquals(DayOfWeek.MONDAY to 13, monday.dayOfWeek to monday.hour)
        // single() also checks that the movie list holds exactly one title.
        val movie = KuramanimeApi.getPage("kuramanimeapi://quick/movie", 1)!!.single()
        // The ids are kept as strings, not numbers.
        assertEquals("104", movie.malId)
        assertEquals("1104", movie.anilistId)
        // Finished: no next airing.
        assertNull(movie.airingAt)
    }

    @Test
    fun homeCacheServesAFreshEntryAndStoresNoFailedFetch() {
        StubServer.start()
        val stored = listOf(HomePageDataResponse("Simpanan", "https://otakudesu.example/x/", emptyList()))
        // While the entry is fresh, the getter returns the list set here without fetching.
        CacheHome.homeCache = stored
        assertEquals("Simpanan", CacheHome.homeCache!!.single().title)

        // clearData drops the stored entry, so the next read must fetch from the current main
        // host.
        CacheHome.clearData()
        val url = KuramanimeApi.mainUrl
        MainHost.mainHost = KuramanimeApi
        // With KuramanimeApi as the main host and an address that is not a url, the fetch fails.
        KuramanimeApi.mainUrl = "no address"
        try {
            // After a failed fetch the getter gives null, and no homeProvider key is written, so
            // nothing is recorded as cached.
            assertNull(CacheHome.homeCache)
            assertNull(AcraApplication.getKey<String>("cache", "homeProvider"))
        } finally {
            // Both values are restored even if an assertion fails, so later tests reach the stub's
            // hosts.
            KuramanimeApi.mainUrl = url
            MainHost.mainHost = Otakudesu
        }
    }

    @Test
    fun theBackendMovesOnlyTheHostsItLists() = runBlocking {
        // StubServer.start() returns its port, and pointing fetchedServer there makes
        // ApiInitializer read its host list from the stub.
        Network.fetchedServer = "http://127.0.0.1:${StubServer.start()}"
        val url = Samehadaku.mainUrl
        try {
            ApiInitializer().run()
            // The stub's list moves Samehadaku to a new address, while Oploverz, which it does not
            // list, keeps its own.
            assertEquals("https://v2.samehadaku.example", Samehadaku.mainUrl)
            assertEquals("https://oploverz.example", Oploverz.mainUrl)
        } finally {
            // Only Samehadaku's address is changed by the run, so only it is put back.
            Samehadaku.mainUrl = url
        }
    }

    @Test
    fun urlsAreFixedAgainstTheHostAddress() {
        // Absolute urls stay as they are, protocol-relative ones get https:, and both rooted and
        // bare paths are joined to Vunime's mainUrl. An empty string stays empty with fixUrl,
        // while fixUrlNull turns both empty and null into null.
        assertEquals("https://cdn.example/a.png", Vunime.fixUrl("https://cdn.example/a.png"))
        assertEquals("https://cdn.example/a.png", Vunime.fixUrl("//cdn.example/a.png"))
        assertEquals("https://air.vunime.my.id/a", Vunime.fixUrl("/a"))
        assertEquals("https://air.vunime.my.id/a", Vunime.fixUrl("a"))
        assertEquals("", Vunime.fixUrl(""))
        assertNull(Vunime.fixUrlNull(""))
        assertNull(Vunime.fixUrlNull(null))
    }

    @Test
    fun titlesConvertBetweenTheirForms() {
        // The episodes are out of order and the last one has no number. The home form's episode
        // must still be the highest number, 3, and not taken from the last entry.
        val episodes = mutableListOf(Episode("e3", episode = 3), Episode("e1", episode = 1), Episode("e"))
        val load = LoadDataResponse("Langit Senja", "https://otakudesu.example/anime/langit-senja/", TvType.Anime,
            episodes = episodes, nextAiring = NextAiring(4, 1700000000L), rating = 8.0)
        val home = load.toHomeDataResponse()
        // The last episode is the highest number, whatever the order.
        assertEquals(3, home.episode)
        // nextAiring's time becomes airingAt, and rating becomes score.
        assertEquals(1700000000L, home.airingAt)
        assertEquals(8.0, home.score)
        // Converting back gives an equal episode list, so the home form carries the episodes
        // unchanged.
        assertEquals(episodes, home.toLoadDataResponse().episodes)

        val player = PlayerEpisode("Langit Senja", "Episode 3", null, 3, null, "e3", 1, 0, 0, 0, null, null, null,
            TvType.Anime.ordinal, 0, null, 0, null)
        // The history entry pairs the title's player form with an episode-3 PlayerEpisode. Its
        // home form keeps episode 3 and, through the stored ordinal, the Anime type.
        val history = UserHistoryState(1, load.toPlayerDataResponse() to player, "Langit Senja", load.url, 3, "e3",
            0, 10, 20, null, null, null, emptyList())
        assertEquals(3, history.toHomeDataResponse().episode)
        assertEquals(TvType.Anime, history.toHomeDataResponse().type)
    }
}
