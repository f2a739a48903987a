/*
 * Robolectric tests of BrowserActivity opened as the Disqus sign-in page. Each test sets cookies
 * in CookieManager, then makes the page's WebViewClient handle a navigation, as a signed-in page
 * would. With a disqusauth cookie, the activity reads the Disqus user, shows a dialog naming them
 * and stores the login in Accounts, and dismissing the dialog finishes the activity. Without that
 * cookie, no request reaches disqus.com, no dialog appears and nothing is stored.
 */
package me.mystream.project.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import me.mystream.project.OpenedActivities
import me.mystream.project.R
import me.mystream.project.sync.Accounts
import me.mystream.project.sync.SentRequests
import me.mystream.project.sync.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.Disqus

/** The Disqus row's sign-in page: once the page holds a disqusauth cookie, the user is read and kept. */
@RunWith(RobolectricTestRunner::class)
class BrowserActivityTest {
    @get:Rule
    val opened = OpenedActivities()

    @Before
    fun start() = SentRequests.start()

    /**
     * The extras name the target account and the page to load.
     */
    private fun openSignInPage() = Robolectric.buildActivity(
        BrowserActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), BrowserActivity::class.java)
            .putExtra("target_name", "disqus")
            .putExtra("target_url", "http://127.0.0.1/login/account/disqus")
    ).setup()

    /** The page moves on to [url], as it does once the user has signed in. */
    private fun BrowserActivity.navigate(url: String) {
        val webView = findViewById<WebView>(R.id.webView)
        // The client the activity set on its WebView is called by hand with a main-frame GET, the
        // call a real navigation would make.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    @Test
    fun signingInOnThePageKeepsTheDisqusUser() {
        val activity = openSignInPage().get()
        // The cookie is set before the navigation, so the client finds it when the page moves on.
        CookieManager.getInstance().setCookie("https://disqus.com", "disqusauth=${Disqus.signIn("rani_w")}")
        activity.navigate("https://disqus.com/home/")

        // Each poll idles the main looper so that posted UI work, such as showing the dialog, gets
        // to run.
        assertTrue(waitFor { shadowOf(Looper.getMainLooper()).idle(); ShadowDialog.getLatestDialog() != null })
        val dialog = ShadowDialog.getLatestDialog()
        // The message gives the display name followed by the username in brackets.
        assertEquals(
            "Berhasil login dengan akun Rani Wulandari (rani_w)",
            dialog.findViewById<TextView>(android.R.id.message).text.toString()
        )
        assertTrue(Accounts.disqusProfileApi.isLoggedIn())
        assertEquals("Rani Wulandari", Accounts.disqusProfileApi.loginInfo()!!.name)

        dialog.dismiss()
        // Idling runs the work the dismissal posts, after which the activity must be finishing.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutADisqusauthCookieNothingIsAsked() {
        val page = openSignInPage()
        CookieManager.getInstance().setCookie("https://disqus.com", "theme=dark")
        page.get().navigate("https://disqus.com/home/")
        // A fixed wait, since the absence of a request or dialog can only be checked after time
        // has passed.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(SentRequests.contains("disqus.com"))
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(Accounts.disqusProfileApi.isLoggedIn())
        // Closes the activity, which this test leaves open.
        page.destroy()
    }
}
