package me.mystream.project

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.databinding.ActivityMainBinding
import me.mystream.project.features.player.PlayerData
import me.mystream.project.features.player.utils.PlayerState
import me.mystream.project.ui.preferences.PreferencesUpdate
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.ui.UIHelper

class MainActivity : AppCompatActivity() {

    companion object {
        const val appString = "animestream"
        const val appStringOld = "myanimeindo"
        const val appStringMyStream = "mystream"

        private const val FILE_DELETE_KEY = "FILES_TO_DELETE_KEY"

        private val appStrings = setOf(appString, appStringOld, appStringMyStream)

        /**
         * 80dp in pixels at the system density, e.g. density 2.75 gives 220.
         */
        private var navigationHeight: Int =
            (80 * Resources.getSystem().displayMetrics.density).toInt()

        var lastError: String? = null

        private fun showNotificationPermissionDialog(activity: MainActivity) {
            MaterialAlertDialogBuilder(activity)
                .setTitle(activity.getString(R.string.notification_permission_required))
                .setMessage(activity.getString(R.string.notification_permission_required_dialog))
                .setPositiveButton("Ok") { _, _ ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        activity.requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        // Older versions have no runtime prompt, so open the app's settings page instead
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // The package: scheme opens this app's own details page.
                        intent.data = Uri.parse("package:" + activity.packageName)
                        activity.startActivity(intent)
                    }
                }
                .setOnDismissListener {
                    // Runs on every dismissal, including after Ok, so this reminder appears in
                    // both cases.
                    showToast(activity, activity.getString(R.string.notification_permission_required_dialog))
                }.show()
        }
    }

    private var backPressedCallback: OnBackPressedCallback? = null

    internal fun attachBackPressedCallback() {
        if (backPressedCallback == null) {
            backPressedCallback =
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        val navHostFragment =
                            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
                        val currentDestination = navHostFragment?.navController?.currentDestination

                        // Back on the home tab sends the whole task to the background rather than
                        // finishing the activity, so the app resumes where it was left.
                        if (currentDestination != null && currentDestination.matchDestination(R.id.navigation_home)) {
                            moveTaskToBack(true)
                            return
                        }
                        if (currentDestination != null &&
                            currentDestination.matchDestination(R.id.navigation_update) &&
                            PreferencesUpdate.isFA()
                        ) {
                            // On the update screen, when PreferencesUpdate.isFA() holds, back ends
                            // the process outright instead of returning to an earlier screen.
                            val pid = Process.myPid()
                            Process.killProcess(pid)
                            return
                        }
                        if (currentDestination != null &&
                            currentDestination.matchDestination(R.id.navigation_player)
                        ) {
                            val state = PlayerState
                            System.out.println(state.currentPlayerScreenState)
                            // In fullscreen, back only leaves fullscreen and consumes the press;
                            // the player is told through the event's ordinal.
                            if (state.currentPlayerScreenState == PlayerState.PlayerScreenState.FULLSCREEN) {
                                PlayerData.playerRemoteEvent.invoke(PlayerData.PlayerEvent.ToggleFullscreen.ordinal)
                                return
                            }
                        }
                        // Reset before falling through, so the next screen gets the gray
                        // background colour on the navigation bar.
                        this@MainActivity.window?.navigationBarColor =
                            UIHelper.colorFromAttribute(
                                this@MainActivity,
                                R.attr.primaryGrayBackground
                            )
                        // Temporarily disable this callback so the dispatcher falls back to the default behaviour
                        this.isEnabled = false
                        this@MainActivity.onBackPressedDispatcher.onBackPressed()
                        // Re-enabled right away so the next back press is intercepted again.
                        this.isEnabled = true
                    }
                }
        }

        backPressedCallback?.isEnabled = true
        backPressedCallback?.let {
            onBackPressedDispatcher.addCallback(this, it)
        }
    }

    private fun detachBackPressedCallback() {
        backPressedCallback?.isEnabled = true
    }

    private var pipReceiver: BroadcastReceiver? = null

    /** 0 Nothing, 1 Loading, 2 Success, 3 Error */
    enum class LoginStatus {
        NONE,
        LOADING,
        SUCCESS,
        ERROR
    }

    lateinit var binding: ActivityMainBinding
    private var castContext: CastContext? = null
    lateinit var mSessionManager: SessionManager
    private val mSessionManagerListener: SessionManagerListener<Session> by lazy {
        SessionManagerListenerImpl()
    }

    internal var loginStatus: LoginStatus = LoginStatus.NONE
    /**
     * A TaskCompletionSource can be completed only once, so every path that completes it swaps in
     * a fresh one for the next sign-in.
     */
    private var signInTaskCompletionSource = TaskCompletionSource<GoogleSignInAccount>()

    private val firebaseClientId: String =
        "YOUR_CLIENT_ID.apps.googleusercontent.com"

    private lateinit var mGoogleSignInClient: GoogleSignInClient

    private lateinit var firebaseAuth: FirebaseAuth

    private fun authCredential(acct: GoogleSignInAccount, completedTask: Task<GoogleSignInAccount>) {
        val authCredential: AuthCredential = GoogleAuthProvider.getCredential(acct.idToken, null)
        firebaseAuth.signInWithCredential(authCredential)
            .addOnCanceledListener {
                signInTaskCompletionSource.setException(Exception("Google sign-in failed"))
                signInTaskCompletionSource = TaskCompletionSource()
            }
            .addOnFailureListener { exception ->
                signInTaskCompletionSource.setException(Exception("Google sign-in failed"))
                signInTaskCompletionSource = TaskCompletionSource()
            }
            .addOnCompleteListener { authTask ->
                if (authTask.isSuccessful) {
                    // Callers receive the Google account itself, not the Firebase auth result.
                    signInTaskCompletionSource.setResult(completedTask.result)
                    signInTaskCompletionSource = TaskCompletionSource()
                } else {
                    signInTaskCompletionSource.setException(Exception("Google sign-in failed"))
                    signInTaskCompletionSource = TaskCompletionSource()
                }
            }
    }

    private fun handleResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // A failed sign-in rethrows as ApiException and ends in the toast below. A null
            // account is dropped with no result.
            val account: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)
            if (account != null)
                authCredential(account, completedTask)
        } catch (e: ApiException) {
            showToast(this, "$e")
        }
    }

    /**
     * Registered during construction, as registerForActivityResult must be called before the
     * activity reaches STARTED.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {

            val data: Intent? = result.data
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleResult(task)
        } else {
            // A cancelled or failed sign-in activity fails the pending task.
            signInTaskCompletionSource.setException(Exception("Google sign-in failed"))
            signInTaskCompletionSource = TaskCompletionSource()
        }
    }

    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) {
            showToast(
                this,
                getString(R.string.notification_permission_required_dialog)
            )
        }
    }

    fun handleAppIntent(intent: Intent?): Unit {
        // A null intent is ignored. A null dataString is still passed on.
        if (intent == null) return

        val url = intent.dataString
        handleAppIntentUrl(this, url, false, intent)
    }

    internal fun initialize(context: MainActivity) {
        ioSafe {
            initializeBody(this@MainActivity, context)
        }
    }

    /**
     * Checks the destination and every parent graph, so an id of an enclosing nested graph also
     * matches.
     */
    private fun NavDestination.matchDestination(@IdRes destinationId: Int): Boolean =
        hierarchy.any { it.id == destinationId }

    private fun onNavDestinationSelected(item: MenuItem, navController: NavController): Boolean {
        val builder =
            NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true)
                .setEnterAnim(R.anim.enter_anim)
                .setExitAnim(R.anim.exit_anim)
                .setPopEnterAnim(R.anim.pop_enter)
                .setPopExitAnim(R.anim.pop_exit)
        // Items without the secondary category act as top-level tabs: the stack is popped back to
        // the start destination, and that tab's state is saved so it can be restored later.
        // Secondary items are pushed on top of the current stack.
        if (item.order and Menu.CATEGORY_SECONDARY == 0) {
            builder.setPopUpTo(
                navController.graph.findStartDestination().id,
                inclusive = false,
                saveState = true
            )
        }

        val options = builder.build()
        // True only if navigation actually landed on the item's destination. An id unknown to the
        // graph throws IllegalArgumentException, which is reported as false.
        return try {
            navController.navigate(item.itemId, null, options)
            navController.currentDestination?.id == item.itemId
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
