/*
 * Runs the setup screen's Google sign-in on a real MainActivity under Robolectric. setupScreen
 * brings the screen up and loginStep moves to the login page. A click launches the sign-in
 * activity, and answerSignIn replies to it. FirebaseAuth's current user, set per test and cleared
 * after each, decides what the credential and token steps find. Those steps leave the main thread,
 * so waitFor idles the looper and sleeps between checks. Results are read from UserData's stored
 * account, the restart intent and the latest dialog's message.
 */
package me.mystream.project.ui.setup

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import kotlinx.coroutines.runBlocking
import me.mystream.project.ErrorScreenTask
import me.mystream.project.LoginSyncCoroutine
import me.mystream.project.MainActivity
import me.mystream.project.OpenedActivities
import me.mystream.project.R
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.core.network.gms.Firebase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The setup screen's Google sign-in, on the setup screen as the start shows it: SetupScreenTask with
 * no stored account, ErrorScreenTask after a failed login. Waits for MainActivity in the build with
 * signInGoogle's Task<AuthResult>.
 */
@RunWith(RobolectricTestRunner::class)
class SetupLoginTest {
    @get:Rule
    val opened = OpenedActivities()

    /**
     * Its id, email, name, photo, verification flag and token are what the first test expects to
     * find in the stored account.
     */
    private val user = FirebaseUser("uid-1", "ana@example.com", "Ana", Uri.parse("https://img.example/ana.png"), true, "id-token-1")

    @After
    fun signOut() = FirebaseAuth.getInstance().setCurrentUser(null)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until check holds (the sign-in's steps hop through the IO threads). */
    private fun waitFor(check: () -> Boolean) {
        // Runs up to 100 rounds of idling with 50 ms sleeps, about five seconds, then makes one
        // last check that fails with "timed out".
        repeat(100) { idle(); if (check()) return; Thread.sleep(50) }
        assertTrue("timed out", check())
    }

    /** No stored account: the start's session puts in the setup screen; with one, a failed login does. */
    private fun setupScreen(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // startSession runs to its end inside runBlocking before the looper is idled, so the
        // screen it puts in can be found right after.
        if (UserData.getAccount() == null) runBlocking { activity.startSession(activity, activity) }
        else ErrorScreenTask(activity).run()
        idle()
        return activity
    }

    private fun loginStep(activity: MainActivity): View {
        // login_google is looked up only after this click and an idle.
        activity.findViewById<View>(R.id.next_btt).performClick()
        idle()
        return activity.findViewById(R.id.login_google)
    }

    /** Answers the launched Google sign-in activity, with an account carrying idToken or cancelled. */
    private fun answerSignIn(activity: MainActivity, idToken: String?) {
        val shadow = shadowOf(activity)
        // This is the request the login click started; called before that click, no started
        // activity is found and the call fails.
        val request = shadow.nextStartedActivityForResult.intent
        if (idToken == null) {
            shadow.receiveResult(request, Activity.RESULT_CANCELED, null)
        } else {
            // Its id g-1 differs from the Firebase user's uid-1, so the stored id shows which of
            // the two the app keeps.
            val account = GoogleSignInAccount.zaa("g-1", idToken, "ana@example.com", "Ana", null, null, null, 0L, "g-1", emptySet<Scope>())
            shadow.receiveResult(request, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        }
    }

    /**
     * Gives null when no dialog has been shown or the dialog has no message view.
     */
    private fun popupMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun googleSignInStoresTheAccountAndRestarts() {
        FirebaseAuth.getInstance().setCurrentUser(user)
        val activity = setupScreen()
        loginStep(activity).performClick()
        answerSignIn(activity, "id-token-1")
        // The activity finishes once it has started the restart read below.
        waitFor { activity.isFinishing }

        val stored = UserData.getAccount()!!
        // uid-1 is the Firebase user's id, not the Google account's g-1, and the photo exists only
        // on the Firebase user.
        assertEquals(listOf("uid-1", "ana@example.com", "Ana", "id-token-1"), listOf(stored.id, stored.email, stored.name, stored.token))
        assertEquals("https://img.example/ana.png", stored.photo)
        assertTrue(stored.isEmailVerified)
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        // With FLAG_ACTIVITY_CLEAR_TASK set, the restarted MainActivity replaces the task instead
        // of stacking on it.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun aStoredAccountIsShownAndResetBeforeSigningInAgain() {
        UserData.setAccount(Firebase.GoogleAccount(id = "old", name = "Old", token = "t"))
        FirebaseAuth.getInstance().setCurrentUser(user)
        val activity = setupScreen()
        loginStep(activity)
        assertEquals("Old", activity.findViewById<TextView>(R.id.settings_profile_text).text.toString())
        activity.findViewById<View>(R.id.continue_login).performClick()
        activity.findViewById<View>(R.id.login_google).performClick()
        // The stored account is gone at once on the click, before any sign-in answer.
        assertNull(UserData.getAccount())
        // Without Play services the relogin's sign-out fails: its popup, and the account reset
        // again. The sign-in answered after it stores the new account in place of the old.
        waitFor { popupMessage() != null }
        answerSignIn(activity, "id-token-1")
        waitFor { UserData.getAccount() != null }
        assertEquals("uid-1", UserData.getAccount()!!.id)
    }

    @Test
    fun aCancelledOrRefusedSignInShowsAPopupAndStoresNothing() {
        FirebaseAuth.getInstance().setCurrentUser(user)
        val activity = setupScreen()
        val google = loginStep(activity)
        google.performClick()
        answerSignIn(activity, null)
        waitFor { popupMessage() == "Google sign-in failed" }
        assertNull(UserData.getAccount())

        // A credential Firebase does not know is refused.
        ShadowDialog.reset()
        // The first popup was cleared just above, so the same message can only end this wait if
        // the second try shows it again.
        google.performClick()
        answerSignIn(activity, "someone-else")
        waitFor { popupMessage() == "Google sign-in failed" }
        assertNull(UserData.getAccount())

        activity.findViewById<View>(R.id.login_facebook).performClick()
        idle()
        // This popup appears on the main thread, so one idle is enough and no waitFor is needed.
        assertEquals("Not supported yet", popupMessage())
    }

    @Test
    fun theTokenStepTellsAFailedTaskFromAnEmptyToken() {
        // The token task fails: (1).
        FirebaseAuth.getInstance().setCurrentUser(object : FirebaseUser("uid-1", null, null, null, false, "id-token-1") {
            // The task is already failed, so the token step goes down its failure path.
            override fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forException(Exception("offline"))
        })
        val activity = setupScreen()
        val google = loginStep(activity)
        google.performClick()
        answerSignIn(activity, "id-token-1")
        waitFor { popupMessage() == "Kesalahan terjadi (1)" }

        // The token is empty: (2).
        FirebaseAuth.getInstance().setCurrentUser(FirebaseUser("uid-1", null, null, null, false, ""))
        google.performClick()
        answerSignIn(activity, "")
        // Dialogs are not cleared here, so the wait ends only once a new popup with (2) replaces
        // the one with (1).
        waitFor { popupMessage() == "Kesalahan terjadi (2)" }
        assertNull(UserData.getAccount())
    }

    @Test
    fun theLoginErrorSaysTheMessageElseFiveTimesTheStatus() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cases = listOf(
            Firebase.GoogleAuth(403, "Banned", null, null) to "Banned",
            Firebase.GoogleAuth(401, null, null, null) to "Kesalahan tidak diketahui (2005)",
            null to "Kesalahan tidak diketahui (5)",
        )
        // Each popup is read right after one idle, as the latest dialog. Worked numbers: with no
        // message and status 401 the code is 401 × 5 = 2005; with no auth at all it is 5.
        cases.forEach { (auth, message) ->
            LoginSyncCoroutine.showLoginError(activity, auth)
            idle()
            assertEquals(message, popupMessage())
        }
    }
}
