/*
 * Robolectric tests of handing an episode's link to a downloader app or the browser. They cover
 * the player's download chip, the download entry in a title's options, DialogDownloader's link
 * list used directly, and edge cases of ThirdParty.startDownload. Each test starts from a plain
 * AppCompatActivity and the data returned by langitSenja(). install() registers packages with the
 * shadow package manager so that getAppsByPackageNames finds them. started() reads the next
 * activity intent the shadow activity recorded, which is null when nothing was started.
 */
package me.mystream.project.ui.downloader

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import me.mystream.project.R
import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.core.extractor.updatePlaylistEvent
import me.mystream.project.features.ThirdParty
import me.mystream.project.features.ThirdParty.getAppsByPackageNames
import me.mystream.project.features.ThirdParty.startDownload
import me.mystream.project.OpenedActivities
import me.mystream.project.features.player.PlayerFragment
import me.mystream.project.features.player.PlayerFragmentEvent
import me.mystream.project.utils.UiUtils.openOptions
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast

/** An episode's link handed to a downloader app or the browser, from the player's chip and from a title's options. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    private lateinit var info: PlayerDataResponse
    private lateinit var activity: AppCompatActivity

    @get:Rule
    val opened = OpenedActivities()

    @Before
    fun open() {
        info = langitSenja()
        // The theme is set on the activity before setup() runs onCreate, so views and dialogs
        // inflated later use R.style.AppTheme.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
    }

    private fun episode(n: Int) = info.playerEpisode(n)

    /**
     * Each package gets an ApplicationInfo with the same package name, so it looks like an
     * installed app.
     */
    private fun install(vararg packages: String) = packages.forEach {
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = it
            applicationInfo = ApplicationInfo().apply { packageName = it; name = it }
        })
    }

    /**
     * Unlike a throwing poll, this one just returns after 300 rounds of 100 ms looper time plus
     * 100 ms real sleep; the assertions that follow report any timeout.
     */
    private fun until(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
    }

    private fun started(): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun thePlayersChipHandsAQueuedLinkToTheBrowserOrIdm() {
        install("idm.internet.download.manager.adm.lite", "idm.internet.download.manager.plus")
        val fragment = PlayerFragment().apply { arguments = PlayerFragmentEvent.newInstance(info, episode(3)); playWhenReady = false }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The chip only works once the playlist queue holds links and the chip's click listener
        // has been attached.
        until { fragment.playlistManager.getQueue().isNotEmpty() && fragment.resultDownloadChip?.hasOnClickListeners() == true }

        // Opens the chip's dialog and checks that the link spinner has one entry per queued link.
        // It then picks app index [app], confirms, and returns the intent that was started.
        fun download(app: Int): Intent? {
            fragment.resultDownloadChip!!.performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            val link = dialog.findViewById<Spinner>(R.id.spinner)!!
            assertEquals(fragment.playlistManager.getQueue().size, link.adapter.count)
            dialog.findViewById<Spinner>(R.id.app_downloader)!!.setSelection(app)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return started()
        }
        val apps = activity.getAppsByPackageNames().map { it.packageName }
        // The list ends with a null package entry for the browser, so with two apps installed the
        // browser is index 2.
        assertEquals(listOf("idm.internet.download.manager.adm.lite", "idm.internet.download.manager.plus", null), apps)

        // With the spinner left at its default, both intents carry the first queued link's URL.
        val best = fragment.playlistManager.getQueue().first()
        val browser = download(2)!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(best.url, browser.dataString)

        val idm = download(0)!!
        assertEquals(ComponentName("idm.internet.download.manager.plus", "idm.internet.download.manager.Downloader"), idm.component)
        assertEquals(best.url, idm.getStringExtra(Intent.EXTRA_TEXT))
        // The file name is built from the title, episode number, season and the link's quality.
        assertEquals("Langit Senja - Episode 3 [S1] [${best.quality}p]", idm.getStringExtra("com.android.extra.filename"))
    }

    @Test
    fun aTitlesOptionsFetchTheLinksAndATapStartsAdm() {
        install("com.dv.adm")
        activity.openOptions(info, episode(3))
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<LinearLayout>(R.id.btn_download)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val links = dialog.findViewById<RecyclerView>(R.id.download_link)!!
        // Waits until the progress view is gone and at least one link is listed.
        until { dialog.findViewById<android.view.View>(R.id.processing_links)!!.visibility == android.view.View.GONE && (links.adapter?.itemCount ?: 0) > 0 }
        // Measure and layout create the ViewHolder for position 0 so it can be clicked.
        links.measure(0, 0); links.layout(0, 0, 1000, 4000)
        links.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val adm = started()!!
        assertEquals(Intent.ACTION_MAIN, adm.action)
        assertEquals(ComponentName("com.dv.adm", "com.dv.get.AEditor"), adm.component)
        assertTrue(adm.getStringExtra("com.android.extra.filename")!!.startsWith("Langit Senja - Episode 3 [S1]"))
    }

    /**
     * The name is used for both of the first two fields and for the file URL; quality may be null.
     */
    private fun link(name: String, quality: Int?) = ExtractorLink(name, name, "https://files.stub.example/$name.mp4", null, null, quality)

    @Test
    fun sortedAddsDropRepeatsUnlikeSingleAddsAndADismissedDialogTakesNoLink() = runBlocking {
        install("com.dv.adm")
        // Clearing the episode number leaves it out of the file name checked below.
        val dialog = DialogDownloader(activity, info, episode(3).copy(episode = null))
        dialog.showDownloadDialogProcess()
        dialog.addAndSortLinks(link("a", 480))
        dialog.addAndSortLinks(link("b", 1080))
        dialog.addAndSortLinks(link("a", 480))
        // The repeated "a" is dropped, and links are sorted by quality from high to low, so 1080
        // comes before 480.
        assertEquals(listOf("b", "a"), dialog.extractedLinks.map { it.name })
        dialog.addLinkAndReInsert(link("b", 1080))
        // A single add neither drops the repeat nor sorts; the second "b" goes to the end.
        assertEquals(listOf("b", "a", "b"), dialog.extractedLinks.map { it.name })
        assertEquals(3, dialog.downloadLinkRecycler.adapter!!.itemCount)

        // The file name: no episode, no season, no quality.
        dialog.downloadLinkRecycler.adapter = null
        // With the adapter cleared, reInsert fills the list with link c alone, so row 0 is c.
        dialog.reInsert(listOf(link("c", null)))
        dialog.downloadLinkRecycler.measure(0, 0); dialog.downloadLinkRecycler.layout(0, 0, 1000, 4000)
        dialog.downloadLinkRecycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // With no episode and no quality, only the title is left in the file name.
        assertEquals("Langit Senja", started()!!.getStringExtra("com.android.extra.filename"))

        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // A playlist update arriving after the dialog is dismissed must not add link d to its
        // list.
        updatePlaylistEvent.invoke("x" to (link("d", 720) to "Langit Senja/3"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.extractedLinks.none { it.name == "d" })
    }

    @Test
    fun startDownloadWithoutIdmToastsAndTheBrowserWithoutUrlDoesNothing() {
        activity.startDownload(ThirdParty.Downloader.IDM_PACKAGE, "x", "https://files.stub.example/x.mp4")
        // Without the IDM package installed, only a toast results.
        assertEquals("Downloader app not installed.", ShadowToast.getTextOfLatestToast())
        activity.startDownload(ThirdParty.Downloader.BROWSER, "x", null)
        // With a null URL, the browser choice starts no activity.
        assertNull(started())
    }
}
