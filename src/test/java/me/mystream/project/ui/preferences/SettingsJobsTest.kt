/*
 * Opens settings, data, connection, player, decoder and setup pages from the app's navigation
 * graphs inside a bare AppCompatActivity with a NavHostFragment. The tests then tap preference
 * rows and dialog buttons and check what was stored, navigated to or started. open sets the
 * graph's start destination before any page is made, idle drains the main looper after each tap,
 * and until polls for work that comes back from another thread. Several tests change process-wide
 * state such as app.baseClient, Network.fetchedServer, BackupUtils.cloudSyncState and shared
 * preferences.
 */
package me.mystream.project.ui.preferences

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import me.mystream.project.AcraApplication
import me.mystream.project.OpenedActivities
import me.mystream.project.R
import me.mystream.project.app
import me.mystream.project.core.data.userdata.BackupUtils
import me.mystream.project.core.model.DecoderPriority
import me.mystream.project.core.model.toUIString
import me.mystream.project.core.network.Network
import me.mystream.project.features.player.utils.PlayerPreferences
import me.mystream.project.features.player.utils.StreamPriorityDialogHelper
import me.mystream.project.ui.BasicBrowserEvent
import me.mystream.project.ui.PremiumActivity
import me.mystream.project.utils.ProjectUtils.unc
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The settings pages as the app's navigation graph opens them in an activity's nav host. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    @get:Rule
    val opened = OpenedActivities()

    /**
     * Set by open or by the setup test, so each test builds its own activity.
     */
    private lateinit var activity: AppCompatActivity
    private lateinit var host: NavHostFragment
    private val nav: NavController get() = host.navController

    /**
     * The host is committed with commitNow so its navController exists before the graph is
     * assigned. The start destination is changed on the inflated graph before it is set, so the
     * wanted page is the first one created.
     */
    private fun open(destination: Int) {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(FragmentContainerView(activity).apply { id = R.id.nav_host_fragment })
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, host)
            .setPrimaryNavigationFragment(host).commitNow()
        nav.graph = nav.navInflater.inflate(R.navigation.mobile_navigation).apply { setStartDestination(destination) }
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits for work that goes through the IO dispatcher back to the main thread. */
    private fun until(done: () -> Boolean) {
        // Makes up to 100 checks with 20 ms sleeps, about two seconds in all. It returns without
        // failing when the time runs out, so callers assert afterwards.
        repeat(100) { if (!done()) { Thread.sleep(20); idle() } }
    }

    /**
     * The fragment the nav host shows now; it throws if none has been made primary.
     */
    private val page: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    private fun PreferenceFragmentCompat.row(key: String) = findPreference<Preference>(key)!!
    private fun PreferenceFragmentCompat.row(id: Int) = row(getString(id))

    /**
     * Clicks a button of the latest dialog, which must be an AppCompat AlertDialog, then drains
     * the looper so the button handler's effects show.
     */
    private fun button(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        idle()
    }

    @Test
    fun theDataRowOpensDataAndAFreeAccountReadsFree() {
        open(R.id.navigation_settings)
        // The settings page keeps its preference fragment in a child container rather than being a
        // preference fragment itself.
        val root = page.childFragmentManager.findFragmentById(R.id.settings_container) as Preferences
        assertEquals(
            "\\u0046\\u0072\\u0065\\u0065\\u0020\\u0055\\u0073\\u0065\\u0072".unc(),
            root.row(R.string.preference_subscription_key).summary
        )
        root.row(R.string.preference_data_key).performClick()
        idle()
        assertEquals(R.id.navigation_settings_data, nav.currentDestination!!.id)
    }

    @Test
    fun theSubscriptionRowOpensThePremiumPages() {
        open(R.id.navigation_settings)
        val root = page.childFragmentManager.findFragmentById(R.id.settings_container) as Preferences
        root.row(R.string.preference_subscription_key).performClick()
        val premium = Robolectric.buildActivity(PremiumActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        idle()
        val premiumHost = premium.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.navigation_premium, premiumHost.navController.currentDestination!!.id)
    }

    @Test
    fun clearCacheAsksFirstThenEmptiesTheFourCaches() {
        open(R.id.navigation_settings_data)
        // Four entries go under the cache folder and one under PlayerCache, so the test can tell a
        // cancelled clear from a finished one.
        listOf("home", "banner", "airing", "anilist/1").forEach { AcraApplication.setKey("cache", it, 1L) }
        AcraApplication.setKey("PlayerCache", "1", 1L)
        val data = page as PreferencesData

        data.row(R.string.preference_reset_cache_key).performClick()
        idle()
        button(DialogInterface.BUTTON_NEGATIVE)
        // Cancelling leaves all four cache keys in place.
        assertEquals(4, AcraApplication.getKeys("cache")!!.size)

        data.row(R.string.preference_reset_cache_key).performClick()
        idle()
        button(DialogInterface.BUTTON_POSITIVE)
        // Confirming empties both folders and shows the cleared toast.
        assertTrue(AcraApplication.getKeys("cache")!!.isEmpty())
        assertTrue(AcraApplication.getKeys("PlayerCache")!!.isEmpty())
        assertEquals(data.getString(R.string.cache_cleared), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun contactSupportWritesAMailWithItsSubject() {
        open(R.id.navigation_settings_data)
        (page as PreferencesData).row(R.string.preference_contact_admin_key).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto", intent.data!!.scheme)
        assertTrue(intent.getStringExtra(Intent.EXTRA_SUBJECT)!!.isNotBlank())
    }

    @Test
    fun aFreeAccountSeesNoCloudRowsAndLeavingSettingsSendsNothing() {
        val sent = mutableListOf<String>()
        val client = app.baseClient
        // First of the client's interceptors: ahead of the stand-in server's, which answers without passing on.
        app.baseClient = client.newBuilder().apply { interceptors().add(0, Interceptor { sent += it.request().url.toString(); it.proceed(it.request()) }) }.build()
        try {
            open(R.id.navigation_settings)
            nav.navigate(R.id.navigation_settings_data)
            idle()
            val data = page as PreferencesData
            listOf(data.getString(R.string.cloud_backup_key), "cloud_save", "cloud_load", data.getString(R.string.cloud_force_backup_key))
                .forEach { assertFalse(it, data.row(it).isVisible) }
            assertTrue(data.row("cloud_backup_unavailable").isVisible)

            // The test leaves the data page, opens a page in the basic browser, then sleeps 200 ms
            // between two idles. This gives any request sent on leaving time to reach the
            // recording interceptor.
            nav.popBackStack()
            nav.navigate(R.id.navigation_basic_browser, BasicBrowserEvent.newInstance("Terms", "about:blank"))
            idle()
            Thread.sleep(200)
            idle()
            assertEquals(emptyList<String>(), sent)
        } finally {
            app.baseClient = client
        }
    }

    @Test
    fun thePriorityRowsOpenBeforeAnyPlayerPageWithTheStoredPriorities() {
        open(R.id.navigation_settings_connection)
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putString("player_stream_host_priority", "{\"PixelDrain\":10}").commit()
        val connection = page as PreferencesConnection
        connection.row(R.string.player_stream_priority_key).performClick()
        idle()
        // The dialog's custom view holds the priority list as its first child.
        val list = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(androidx.appcompat.R.id.custom).getChildAt(0) as RecyclerView
        assertEquals(10, (list.adapter as StreamPriorityDialogHelper.StreamPriorityAdapter<*>).priorities["PixelDrain"])
        connection.row(R.string.player_stream_quality_priority_key).performClick()
        idle()
        // The quality priority dialog opens from the same page without any player page having been
        // opened first.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.priority_list) != null)
    }

    @Test
    fun rememberBrightnessReachesThePlayersPreferences() {
        open(R.id.navigation_settings_player)
        assertFalse(PlayerPreferences.rememberBrightness)
        (page as PreferencesPlayer).row("player_remember_brightness").performClick()
        // No idle is needed between the click and the check, so the switch's write to
        // PlayerPreferences happens within the click.
        assertTrue(PlayerPreferences.rememberBrightness)
    }

    @Test
    fun aSavedSeekIncrementIsWhereItsSliderReopens() {
        open(R.id.navigation_settings_player)
        val row = (page as PreferencesPlayer).row("player_seek_increment_key")
        fun slider() = ShadowDialog.getLatestDialog().findViewById<SeekBar>(R.id.slider)
        row.performClick()
        idle()
        // Setting the progress directly takes the place of a drag; the positive button then stores
        // it.
        slider().progress = 20
        button(DialogInterface.BUTTON_POSITIVE)
        row.performClick()
        idle()
        // Reopening reads the stored value back into a new slider.
        assertEquals(20, slider().progress)
    }

    @Test
    fun aDecoderChoiceIsStoredAsItsOrdinal() {
        open(R.id.navigation_settings_decoder)
        val decoder = page as PreferencesDecoder
        val row = decoder.row(R.string.player_decoder_priority_key)
        row.performClick()
        idle()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Clicks list position 1, which the assertions below match to DecoderPriority.entries[1].
        list.performItemClick(list, 1, 0)
        idle()
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // The choice is stored as an Int ordinal under player_decoder_priority_key, and -1 is read
        // when nothing was stored.
        assertEquals(DecoderPriority.entries[1].ordinal, prefs.getInt("player_decoder_priority_key", -1))
        // The row's summary shows the chosen entry's UI string.
        assertEquals(decoder.getString(DecoderPriority.entries[1].toUIString()), row.summary)
    }

    @Test
    fun theSetupTermsLinkOpensTheServersTermsInTheBasicBrowser() {
        // The terms link is built from this address: the expected URL below is this address
        // followed by /terms-of-service.
        Network.fetchedServer = "http://127.0.0.1:1"
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(FragmentContainerView(activity).apply { id = R.id.nav_host_fragment_setup })
        // NavHostFragment.create sets the setup graph itself, so open is not used here.
        host = NavHostFragment.create(R.navigation.setup_navigation)
        activity.supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment_setup, host)
            .setPrimaryNavigationFragment(host).commitNow()
        val notice = activity.findViewById<TextView>(R.id.legal_notice_one_title)
        // The legal notice becomes a Spanned only once its linked text is set, which happens after
        // work that leaves the main thread.
        until { notice.text is Spanned }
        val text = notice.text as Spanned
        val terms = activity.getString(R.string.setup_snk_tos)
        // Finds the single ClickableSpan covering the first character of the terms label and calls
        // it as a tap would.
        text.getSpans(text.indexOf(terms), text.indexOf(terms) + 1, ClickableSpan::class.java).single().onClick(notice)
        idle()
        assertEquals(R.id.navigation_basic_browser, nav.currentDestination!!.id)
        val web = page.requireView().findViewById<WebView>(R.id.webView)
        assertEquals("http://127.0.0.1:1/terms-of-service", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun theCloudIconFollowsTheStateOnlyWhileBackupIsOn() {
        open(R.id.navigation_settings)
        // binding is nullable; it is set here because the page is open.
        val icon = (page as PreferencesFragment).binding!!.cloudStateImg
        fun color() = (icon.drawable as? GradientDrawable)?.color?.defaultColor
        // The fill color of the upload drawable is the reference the icon must match.
        val upload = activity.getDrawable(R.drawable.ic_google_cloud_upload_24px) as GradientDrawable

        BackupUtils.cloudSyncState = BackupUtils.CloudState.UPLOADING to ""
        // The state change reaches the icon asynchronously, so the test polls until the icon takes
        // the upload color.
        until { color() == upload.color?.defaultColor }
        assertEquals(upload.color?.defaultColor, color())

        // With cloud backup switched off, moving to DOWNLOADING leaves the icon with the upload
        // color.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putBoolean(activity.getString(R.string.cloud_backup_key), false).commit()
        BackupUtils.cloudSyncState = BackupUtils.CloudState.DOWNLOADING to ""
        Thread.sleep(200)
        idle()
        assertEquals(upload.color?.defaultColor, color())
        // Sets the shared sync state back to READY for later tests.
        BackupUtils.cloudSyncState = BackupUtils.CloudState.READY to ""
    }
}
