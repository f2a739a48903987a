/*
 * Drives the results page's background jobs as a user would, through MainActivity's navigation
 * graph against the stub server. Each test opens a title through ResultsPage, which navigates with
 * the fragment's arguments and then runs the main looper in waitFor until a condition on the
 * visible page holds. The checks cover loading by address or by name, the cache on a second visit,
 * the similar tab, subscribe and favourite toggles, AniList data and the translated synopsis, a
 * missing title, an external player and the cast chooser. Results are read from views, UserData,
 * ResultState and ResultsCache, all of which the page writes while the tests wait.
 */
package me.mystream.project.ui.results

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import me.mystream.project.HomeDataResponse
import me.mystream.project.OpenedActivities
import me.mystream.project.R
import me.mystream.project.core.data.models.ResultState
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.core.hosts.Otakudesu
import me.mystream.project.core.hosts.Vunime
import me.mystream.project.features.player.model.ResultsCache
import me.mystream.project.sync.SyncAPI
import me.mystream.project.ui.cast.ChromecastStreamRepository
import me.mystream.project.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StubServer

/** The results page's jobs, run as a title card opens it: through the app's navigation graph. */
@RunWith(RobolectricTestRunner::class)
class ResultsJobsTest {
    @get:Rule
    val opened = OpenedActivities()

    @Before
    fun startServer() {
        // The stub server answers every host request, and the cache is cleared so that a title
        // loaded by an earlier test does not answer for this one.
        StubServer.start()
        ResultsCache.cleanCache()
    }

    /**
     * Finds a title's address through Otakudesu's search on the stub server; single() fails the
     * test unless exactly one result comes back.
     */
    private fun url(query: String) = runBlocking { Otakudesu.search(query)!!.single().url }

    /** Opens the page for the card and waits until the title shows. */
    private fun open(card: HomeDataResponse, type: ResultsType, title: String): ResultsPage {
        val page = ResultsPage(ResultsFragmentEvent.newInstance(card, type))
        // Waits until the title shows; the assert fails if waitFor gives up first.
        assertTrue(page.waitFor { page.fragment?.resultTitle?.text == title })
        return page
    }

    @Test
    fun aTitleOpensByUrlWithItsTagsAndEpisodes() {
        val url = url("kapal")
        val page = open(HomeDataResponse(name = "Kapal Bintang", url = url), ResultsType.Url, "Kapal Bintang")
        val fragment = page.fragment!!
        // The title's two tags are the tag group's two child views.
        assertEquals(2, fragment.resultTag!!.childCount)
        assertTrue(page.waitFor { fragment.resultEpisodes!!.adapter!!.itemCount == 24 })
        // The address the page loaded is the one the card carried.
        assertEquals(url, ResultState.currentLoadUrl)
    }

    @Test
    fun aTitleOpenedAgainShowsItsEpisodes() {
        val card = HomeDataResponse(name = "Langit Senja", url = url("langit"))
        val page = open(card, ResultsType.Url, "Langit Senja")
        // Read on each call, because the page's fragment changes after navigation.
        val episodes = { page.fragment?.resultEpisodes?.adapter?.itemCount }
        // Waiting for the sync data as well as the episodes means both are cached before the page
        // is opened again.
        assertTrue(page.waitFor { episodes() == 12 && ResultsCache.kitsuCache != null })
        // Back and in again: the title and its sync data come from the cache, in either order.
        page.navController.popBackStack()
        page.navController.navigate(R.id.navigation_results, ResultsFragmentEvent.newInstance(card, ResultsType.Url))
        assertTrue(page.waitFor { page.fragment?.resultTitle?.text == "Langit Senja" })
        // The condition never holds, so this only lets late work run until waitFor gives up; its
        // result is ignored.
        page.waitFor { false }
        assertEquals(12, episodes())
    }

    @Test
    fun aTitleOpensByName() {
        // An empty address with the Search type makes the page find the title by name.
        open(HomeDataResponse(name = "Hutan Sunyi", url = ""), ResultsType.Search, "Hutan Sunyi")
        // The title found by name is loaded from Otakudesu's address for it.
        assertEquals(url("hutan"), ResultState.currentLoadUrl)
    }

    @Test
    fun theSimilarTabFillsAndOpensAnotherTitle() {
        val page = open(HomeDataResponse(name = "Langit Senja", url = url("langit")), ResultsType.Url, "Langit Senja")
        val fragment = page.fragment!!
        // Tab 1 is the similar tab; selecting it starts that search.
        fragment.tabLayout!!.let { it.selectTab(it.getTabAt(1)) }
        // Every host carries Langit Senja, so each one's copy is found.
        assertTrue(page.waitFor { fragment.similarResults?.adapter?.itemCount == 6 })
        // Child views must exist before one is picked by position below.
        assertTrue(page.waitFor { fragment.similarResults!!.childCount > 0 })
        // The hosts answer in any order: the card of another host's copy, whatever its place.
        @Suppress("UNCHECKED_CAST")
        val cards = fragment.similarResults!!.adapter!!.javaClass.getDeclaredField("cardList")
            .apply { isAccessible = true }.get(fragment.similarResults!!.adapter) as List<HomeDataResponse>
        // The child's index is used as the adapter position, which holds while every card is laid
        // out from position 0.
        val other = fragment.similarResults!!.getChildAt(cards.indexOfFirst { it.url != url("langit") })
        other.findViewById<android.view.View>(R.id.background_card).performClick()
        assertTrue(page.waitFor { page.fragment !== fragment && page.fragment?.isLoaded == true })
        // The second title's page is pushed over the first, so the back stack holds two results
        // entries.
        assertEquals(2, page.navController.currentBackStack.value.count { it.destination.id == R.id.navigation_results })
        assertTrue(ResultState.currentLoadUrl != url("langit"))
    }

    @Test
    fun subscribeAndFavouriteToggle() {
        val url = url("bulan")
        val page = open(HomeDataResponse(name = "Bulan Merah", url = url), ResultsType.Url, "Bulan Merah")
        val fragment = page.fragment!!
        fragment.resultSubscribeBtn!!.performClick()
        assertEquals(listOf("Bulan Merah"), UserData.getAllSubscribeData().map { it.name })
        // After one tap the button offers the reverse action; a second tap empties the list.
        assertEquals("Unsubscribe", fragment.resultSubscribeBtn!!.text)
        fragment.resultSubscribeBtn!!.performClick()
        assertTrue(UserData.getAllSubscribeData().isEmpty())

        fragment.resultFavoriteBtn!!.performClick()
        assertEquals(listOf("Bulan Merah"), UserData.getAllFavorites().map { it.name })
        // The account pages remove by the listed card's address (its '/' dropped): the same entry.
        assertTrue(url.endsWith("/"))
        UserData.removeFavoritesData(AppUtils.intentHostFromUrl(UserData.getAllFavorites().single().url).hashCode())
        assertTrue(UserData.getAllFavorites().isEmpty())
    }

    @Test
    fun aniListDataFillsThePageAndItsSynopsisIsTranslatedOnce() {
        val page = open(HomeDataResponse(name = "Langit Senja", url = url("langit")), ResultsType.Url, "Langit Senja")
        val fragment = page.fragment!!
        // AniList's entry, found by the title's name, adds its studio and an episode's length; its
        // synopsis comes in the user's language (English here), word by word from the stand-in's glossary.
        val translated = "Two friends guard tower light last in city edge sea."
        // The synopsis changes after the other data, so the test waits on it rather than asserting
        // at once.
        assertTrue(page.waitFor { fragment.resultDescription!!.text.toString() == translated })
        assertEquals("Studio Pelangi", fragment.resultMetaStudio!!.text.toString())
        assertEquals("24 mnt", fragment.resultMetaDuration!!.text.toString())
        // Its two characters (the first in view); a tap shows the voice actor's name instead. A page
        // that loaded before it resumed asks AniList again: that answer's new list is tapped again.
        val characters = fragment.resultCharacterItems!!
        // The first visible character's caption; a missing child reads as the string "null", which
        // never matches a name.
        val first = { characters.getChildAt(0)?.findViewById<android.widget.TextView>(R.id.imageText)?.text.toString() }
        assertTrue(page.waitFor { characters.adapter!!.itemCount == 2 && first() == "Rani Senja" })
        var tapped: Any? = null
        assertTrue(page.waitFor {
            // tapped records the adapter already tapped, so each new adapter from a later AniList
            // answer is tapped exactly once and the same one is never tapped twice.
            if (characters.adapter !== tapped && first() == "Rani Senja") {
                tapped = characters.adapter
                characters.getChildAt(0).findViewById<android.view.View>(R.id.background_card).performClick()
            }
            first() == "Maya Sari"
        })
        // A later sync result with another synopsis does not replace the translated one.
        fragment.resultsViewModel.updateSyncResult(SyncAPI.SyncResult("7", synopsis = "Seorang kurir muda."))
        page.waitFor { false }
        assertEquals(translated, fragment.resultDescription!!.text.toString())
    }

    @Test
    fun aTitleItsHostLacksShowsErrorAndClosesThePage() {
        // Vunime's API answers an unknown id with a 404.
        val known = runBlocking { Vunime.search("langit")!!.single().url }
        // The known address keeps everything before its id, and the id is swapped for 999.
        val missing = known.substringBefore("?id=") + "?id=999"
        val page = ResultsPage(ResultsFragmentEvent.newInstance(HomeDataResponse(name = "X", url = missing), ResultsType.Url))
        assertTrue(page.waitFor { ShadowToast.getTextOfLatestToast() == "Error" })
        // After the error toast the page closes back to home.
        assertTrue(page.waitFor { page.navController.currentDestination?.id == R.id.navigation_home })
    }

    /** Picks [item] in the dialog that shows. */
    private fun pick(item: String) {
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // first() throws if no row equals item; the click is by position, with no view and id 0.
        list.performItemClick(null, (0 until list.adapter.count).first { list.adapter.getItem(it) == item }, 0)
    }

    @Test
    fun anEpisodesLongPressOpensItInAnInstalledPlayerWhoseResultMovesTheHistory() {
        val page = open(HomeDataResponse(name = "Langit Senja", url = url("langit")), ResultsType.Url, "Langit Senja")
        // Installing the package is what puts VLC among the external players offered.
        shadowOf(page.activity.packageManager).installPackage(PackageInfo().apply { packageName = "org.videolan.vlc" })
        page.episodeCard(1).performLongClick()
        page.idle()
        pick("Putar di pemutar eksternal")
        page.idle()
        pick("VLC")
        val activity = shadowOf(page.activity)
        var started: Intent? = null
        // The lambda keeps the intent it saw, so the asserts read the one that ended the wait.
        assertTrue(page.waitFor { started = activity.nextStartedActivityForResult?.intent; started != null })
        assertEquals("org.videolan.vlc", started!!.`package`)
        // The word boundary after 1 keeps addresses such as senja-12 from matching.
        assertTrue(Regex("senja-1\\b").containsMatchIn(started!!.dataString!!))
        assertEquals("Langit Senja Episode 1", started!!.getStringExtra("title"))
        // Nothing has been watched, so the player is asked to start at 0.
        assertEquals(0L, started!!.getLongExtra("position", -1))

        // VLC answers where it stopped: the episode's history entry moves there.
        activity.receiveResult(started, Activity.RESULT_OK, Intent().putExtra("extra_position", 300L).putExtra("extra_duration", 500L))
        val history = UserData.getAllWatchHistory().first()
        assertEquals(1, history.episode)
        assertEquals(300L, history.position)
    }

    @Test
    fun theCastButtonsChooserOpensChromecastForTheEpisodeOrWebCast() {
        val page = open(HomeDataResponse(name = "Langit Senja", url = url("langit")), ResultsType.Url, "Langit Senja")
        val cast = page.fragment!!.requireView().findViewById<View>(R.id.cast)
        cast.performClick()
        assertEquals("Cast to", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle).text)
        pick("Chromecast")
        page.idle()
        // The streams of episode 1 (none watched yet); without Play services the choice is said not to start.
        val dialog = ShadowDialog.getLatestDialog()
        val links = dialog.findViewById<RecyclerView>(R.id.chromecast_links)
        assertTrue(page.waitFor { (links.adapter?.itemCount ?: 0) > 0 })
        // The dialog's list is measured and laid out by hand so the holder for position 0 exists
        // to be clicked.
        links.measure(0, 0); links.layout(0, 0, 1000, 4000)
        links.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        page.idle()
        assertEquals(page.activity.getString(R.string.chromecast_stream_error), ShadowToast.getTextOfLatestToast())
        // The episode is set in the repository even though starting the cast failed.
        assertEquals(1, ChromecastStreamRepository.getEpisode()!!.episode)

        cast.performClick()
        pick("WebCast")
        page.idle()
        // WebCast moves the main navigation to the webcast destination.
        assertEquals(R.id.navigation_webcast, page.navController.currentDestination?.id)
    }
}
