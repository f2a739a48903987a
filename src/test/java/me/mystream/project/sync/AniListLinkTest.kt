/*
 * Robolectric tests for linking AniList from the account settings. The first test follows the
 * whole path. A click on the AniList row opens a VIEW intent. Fetching that URL redirects to the
 * app's anilistlogin link with an access token. The manifest resolves the link to MainActivity.
 * Delivering it as a new intent shows the success toast, puts the user name on the row and stores
 * a login that reads back without network until logOut clears it. The second test checks that an
 * error redirect or a refused token links nothing; SentRequests restarts before each test, so
 * request checks start empty.
 */
package me.mystream.project.sync

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.preference.Preference
import kotlinx.coroutines.runBlocking
import me.mystream.project.MainActivity
import me.mystream.project.OpenedActivities
import me.mystream.project.R
import me.mystream.project.app
import me.mystream.project.sync.providers.AniListApi
import me.mystream.project.ui.preferences.PreferencesAccount
import me.mystream.project.ui.results.ResultsPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowToast

/** Linking AniList from Settings' account row in MainActivity: the browser, AniList's redirect to the app link, the row. */
@RunWith(RobolectricTestRunner::class)
class AniListLinkTest {
    @get:Rule
    val opened = OpenedActivities()

    @Before
    fun start() = SentRequests.start()

    @Test
    fun theAccountRowLinksAniListThroughTheAppLinkUntilLogOut() {
        val page = ResultsPage(Bundle(), R.id.navigation_settings_account)
        // ResultsPage opens MainActivity on the account settings destination, and its current
        // fragment is that PreferencesAccount.
        val settings = page.current as PreferencesAccount
        val row = settings.findPreference<Preference>(settings.getString(R.string.preference_anilist_account_key))!!
        row.performClick()
        val browser = shadowOf(page.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)

        // The browser opens AniList's page, which sends it on to the app's anilistlogin link.
        val redirect = runBlocking { app.get(browser.dataString!!) }.headers["Location"]!!
        // The message argument prints the redirect if the prefix check fails.
        assertTrue(redirect, redirect.startsWith("mystream://anilistlogin#access_token="))
        // The browser's redirect reaches the app through the manifest's VIEW filter, as a new intent of the running MainActivity.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolved through the package manager, so the test fails if the manifest no longer routes
        // the link to MainActivity.
        val target = page.activity.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(MainActivity::class.java.name, target.name)
        // callActivityOnNewIntent hands the link, aimed at the resolved class, to the running
        // activity as onNewIntent.
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(page.activity, link.setClassName(target.packageName, target.name))
        // The toast is polled for because it appears only after the token has been handled.
        assertTrue(page.waitFor { ShadowToast.getTextOfLatestToast() == settings.getString(R.string.anilist_login_success) })

        val user = AniListApi().loginInfo()!!
        assertTrue(user.name!!.startsWith("viewer"))
        assertTrue(page.waitFor { row.title == user.name })
        assertEquals("https://img.stub.example/anilist/${user.name}.png", user.profilePicture)
        // Cleared so that only the next loginInfo's requests are counted; none means the user is
        // read from storage.
        SentRequests.clear()
        AniListApi().loginInfo()
        assertTrue("loginInfo only reads", SentRequests.isEmpty())

        AniListApi().logOut()
        assertNull(AniListApi().loginInfo())
    }

    @Test
    fun aDeniedOrForgedRedirectLinksNothing() = runBlocking {
        assertFalse(AniListApi().handleRedirect("mystream://anilistlogin#error=access_denied"))
        assertTrue("no token, no request", SentRequests.isEmpty())
        // A token that AniList refuses also returns false and leaves no stored login.
        assertFalse(AniListApi().handleRedirect("mystream://anilistlogin#access_token=forged&token_type=Bearer"))
        assertNull(AniListApi().loginInfo())
    }
}
