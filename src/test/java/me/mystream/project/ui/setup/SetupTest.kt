/*
 * Builds the setup layout in a plain AppCompatActivity, without MainActivity. It checks that the
 * terms notice's two links take the setup NavHostFragment to the basic browser with the right
 * title and URL, and back again. It also checks that UserData keeps the account encrypted under
 * its id key and clears it, together with the backup time, on reset.
 */
package me.mystream.project.ui.setup

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import me.mystream.project.AcraApplication
import me.mystream.project.OpenedActivities
import me.mystream.project.R
import me.mystream.project.core.data.userdata.USER_ACCOUNT_DATA
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.core.network.Network
import me.mystream.project.core.network.gms.Firebase
import me.mystream.project.ui.BasicBrowserEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The setup screen (activity_setup put into a root as SetupScreenTask does), its terms and the stored account. */
@RunWith(RobolectricTestRunner::class)
class SetupTest {
    @get:Rule
    val opened = OpenedActivities()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun setupScreen(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() creates the activity, so the inflated layout resolves
        // AppTheme's attributes.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        // The layout is inflated with root as parent but not attached, then added, so its layout
        // params come from the FrameLayout.
        root.addView(LayoutInflater.from(root.context).inflate(R.layout.activity_setup, root, false))
        idle()
        return activity
    }

    @Test
    fun termsLinksOpenTheirPagesInTheBasicBrowser() {
        val activity = setupScreen()
        val notice = activity.findViewById<TextView>(R.id.legal_notice_one_title)
        val text = notice.text as Spanned
        // The loop below takes spans[0] as the terms link and spans[1] as the privacy link, in the
        // order getSpans returns them.
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        // Each link covers exactly its label.
        val labels = listOf(R.string.setup_snk_tos, R.string.setup_snk_privacy).map { activity.getString(it) }
        assertEquals(labels, spans.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_setup) as NavHostFragment
        listOf("/terms-of-service", "/privacy-policy").forEachIndexed { i, page ->
            spans[i].onClick(notice)
            idle()
            val args = host.navController.currentBackStackEntry!!.arguments!!
            assertEquals(R.id.navigation_basic_browser, host.navController.currentDestination?.id)
            assertEquals(labels[i], args.getString(BasicBrowserEvent.TITLE))
            // The URL is Network.fetchedServer with the page path appended, for example the base
            // followed by /privacy-policy.
            assertEquals(Network.fetchedServer + page, args.getString(BasicBrowserEvent.URL))
            assertEquals(labels[i], activity.findViewById<TextView>(R.id.basic_browser_title).text.toString())
            // This checks that the WebView was actually asked to load the page, not only handed
            // the argument.
            assertEquals(Network.fetchedServer + page, shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
            // Going back to the setup screen means the next link is clicked from the same place as
            // the first.
            activity.onBackPressedDispatcher.onBackPressed()
            idle()
            assertEquals(R.id.navigation_setup, host.navController.currentDestination?.id)
        }
    }

    @Test
    fun theAccountIsKeptUnderItsIdAndResetDropsItWithTheBackupTime() {
        val account = Firebase.GoogleAccount(email = "ana@example.com", id = "uid-1", token = "t", name = "Ana")
        UserData.setAccount(account)
        // Read straight from AcraApplication's store, under account/ plus USER_ACCOUNT_DATA, to
        // see the form the account is kept in.
        val kept = AcraApplication.getKey<Firebase.UserAccount>("account/$USER_ACCOUNT_DATA")!!
        assertEquals("uid-1", kept.id)
        // Kept encrypted with its id, which getAccount opens it with.
        assertFalse(kept.data.contains("ana@example.com"))
        assertEquals(account, UserData.getAccount())

        AcraApplication.setKey("CLOUD_BACKUP_TIME", "1700000000000")
        UserData.resetAccount()
        assertNull(UserData.getAccount())
        // CLOUD_BACKUP_TIME was set just above, so its removal shows that reset drops it too.
        assertNull(AcraApplication.getKey<String>("CLOUD_BACKUP_TIME"))
    }
}
