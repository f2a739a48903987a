/*
 * Shows the page named by the intent's target_url in a WebView and watches that page's cookies for
 * a Disqus auth cookie. The first navigation the client intercepts starts one background poll on
 * webViewScope. The poll runs until the cookie appears or the activity is destroyed. A found
 * cookie is passed to the profile lookup, and the result is shown in a dialog; its Ok button or
 * its dismissal finishes the activity. onDestroy sets destroy and cancels the scope, and both end
 * the poll.
 */
package me.mystream.project.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.mystream.project.R
import me.mystream.project.sync.Accounts
import me.mystream.project.sync.providers.DisqusProfileApi
import me.mystream.project.utils.ui.UIHelper

class BrowserActivity : AppCompatActivity() {

    private lateinit var webView: WebView
    /**
     * Set once the poll has been launched, so later navigations do not start a second one.
     */
    private var runTask = false
    /**
     * Checked by the poll loop on each pass.
     */
    private var destroy = false
    /**
     * Main-dispatcher scope owned by this activity; cancelling it in onDestroy also cancels the
     * poll's pending delay.
     */
    private val webViewScope = CoroutineScope(Dispatchers.Main + Job())

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.browser)
        
        // Only the "disqus" target gets the titled toolbar; any other value, including a missing
        // one, pops the page.
        if (intent.getStringExtra("target_name") == "disqus") {
            setupBrowserToolbar("Disqus")
        } else {
            UIHelper.popCurrentPage(this)
        }
        
        webView = findViewById(R.id.webView)
        // This is the reason for the SuppressLint on onCreate.
        webView.settings.javaScriptEnabled = true

        val targetUrl = intent.getStringExtra("target_url")
        if (targetUrl.isNullOrEmpty()) {
            UIHelper.popCurrentPage(this)
        }

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                // If the request is null, this becomes the string "null".
                val url = request?.url.toString()
                if (!runTask) {
                    // Every cookie lookup in the poll uses this first URL, not the URLs of later
                    // pages.
                    webViewScope.launch(Dispatchers.IO) {
                        monitorDisqusAuth(url)
                    }
                    runTask = true
                }
                // Returns the default decision, so navigation continues inside the WebView.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        val packageInfo = packageManager?.getPackageInfo(packageName ?: "", 0)
        // The header value is the installed versionCode as text, or "0" when package info is
        // unavailable.
        val headers = mapOf("nyanko" to (packageInfo?.versionCode ?: 0).toString())
        
        if (targetUrl != null) {
            webView.loadUrl(targetUrl, headers)
        }
    }

    private fun setupBrowserToolbar(title: String) {
        val titleText = findViewById<TextView>(R.id.pref_title_text)
        titleText.text = title
        
        findViewById<ImageView>(R.id.result_back).setOnClickListener {
            UIHelper.popCurrentPage(this)
        }
    }

    // Polls the page cookies until a Disqus auth cookie shows up, then loads the profile and reports the result.
    private suspend fun monitorDisqusAuth(currentUrl: String) {
        val interval = 1000L
        while (!destroy) {
            val cookie = withContext(Dispatchers.IO) {
                getWebViewCookie(currentUrl)
            }
            // Substring test on the whole Cookie header, e.g. "a=1; disqusauth=x" matches; a null
            // cookie counts as no match.
            if (cookie?.contains("disqusauth") == true) {
                val myself = withContext(Dispatchers.IO) {
                    // The full cookie string is sent, not only the auth value.
                    Accounts.disqusProfileApi.getMyself(cookie)
                }
                withContext(Dispatchers.Main) {
                    connectedPopup(myself)
                }
                // One lookup per poll: the dialog shows once, whether or not a profile came back.
                break
            }
            delay(interval)
        }
    }

    private fun getWebViewCookie(url: String): String? {
        return try {
            // Returns the Cookie header for the URL or null; any exception also becomes null, so
            // the loop keeps polling.
            CookieManager.getInstance()?.getCookie(url)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun connectedPopup(user: DisqusProfileApi.DisqusRawUser?) {
        // A null user selects the failure title and message; otherwise the message includes the
        // name and username.
        val title = if (user == null) "Gagal!" else "Login sukses"
        val message = if (user == null) "Gagal login akun disqus!" else "Berhasil login dengan akun ${user.name} (${user.username})"

        val builder = MaterialAlertDialogBuilder(this).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton("Ok", BrowserDialogClickListener(this@BrowserActivity, 0))
            setOnDismissListener { onPopupDismissed(this@BrowserActivity, it) }
        }
        builder.show()
    }

    private fun getStatusBarHeight(): Int {
        // Looks up the platform status bar height dimension by name; returns 0 when it is not
        // found.
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) resources.getDimensionPixelSize(resId) else 0
    }

    override fun onDestroy() {
        // Set before cancelling so the loop's next check also sees the shutdown.
        destroy = true
        webViewScope.cancel()
        super.onDestroy()
    }

    companion object {
        // The popup's Ok and its dismissal, also reached through BrowserDialogClickListener and
        // CastDialogDismissListener (kind 0).
        @JvmStatic
        fun onPopupPositiveClick(activity: BrowserActivity, dialog: DialogInterface, which: Int) {
            activity.finish()
        }

        @JvmStatic
        fun onPopupDismissed(activity: BrowserActivity, dialog: DialogInterface) {
            activity.finish()
        }

        fun clearCookies() {
            val cookieManager = CookieManager.getInstance()
            // Null callback means completion is not reported; flush writes the cleared store to
            // storage.
            cookieManager.removeAllCookies(null)
            cookieManager.flush()
        }

        fun clearWebViewCache(webView: WebView) {
            // Passing true also clears disk-cached files, not only memory.
            webView.clearCache(true)
            webView.clearHistory()
        }
    }
}
