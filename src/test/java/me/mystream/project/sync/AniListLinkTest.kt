package me.mystream.project.sync

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.runBlocking
import me.mystream.project.app
import me.mystream.project.sync.providers.AniListApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Linking AniList from the account row: the browser, AniList's redirect to the app, the stored user. */
@RunWith(RobolectricTestRunner::class)
class AniListLinkTest {
    @Before
    fun start() = SentRequests.start()

    @Test
    fun signingInInTheBrowserLinksTheAccountUntilLogOut() = runBlocking {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AniListApi().authenticate(activity)
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)

        // The browser opens AniList's page, which sends it on to the app's anilistlogin link.
        val redirect = app.get(browser.dataString!!).headers["Location"]!!
        assertTrue(redirect, redirect.startsWith("animestream://anilistlogin#access_token="))
        assertTrue(AniListApi().handleRedirect(redirect))

        val user = AniListApi().loginInfo()!!
        assertTrue(user.name!!.startsWith("viewer"))
        assertEquals("https://img.stub.example/anilist/${user.name}.png", user.profilePicture)
        SentRequests.clear()
        AniListApi().loginInfo()
        assertTrue("loginInfo only reads", SentRequests.isEmpty())

        AniListApi().logOut()
        assertNull(AniListApi().loginInfo())
    }

    @Test
    fun aDeniedOrForgedRedirectLinksNothing() = runBlocking {
        assertFalse(AniListApi().handleRedirect("animestream://anilistlogin#error=access_denied"))
        assertTrue("no token, no request", SentRequests.isEmpty())
        assertFalse(AniListApi().handleRedirect("animestream://anilistlogin#access_token=forged&token_type=Bearer"))
        assertNull(AniListApi().loginInfo())
    }
}
