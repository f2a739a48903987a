/*
 * Hosts the app's single activity. onCreate sets up the network client, the main source, the theme
 * and Cast, then initialize checks the server status and signs in the stored Google account with
 * Firebase before showMainLayout replaces the splash with the navigation screens. Links and widget
 * taps pass through handleAppIntentUrl, which sends each of the app's schemes to an AniList login,
 * an update install, an auto-update or a title load. An interactive Google sign-in goes from the
 * result launcher through handleResult and authCredential into signInTaskCompletionSource, which
 * is replaced after every completion. While a player is active, key presses, picture-in-picture
 * broadcasts and back presses become player events, and Cast session callbacks show or hide the
 * mini controller.
 */
package me.mystream.project

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import androidx.preference.PreferenceManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.images.WebImage
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigationrail.NavigationRailView
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import java.io.File
import java.nio.charset.Charset
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.utils.NetworkCore
import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.core.extractor.playerPlaybackState
import me.mystream.project.core.extractor.isPlayerActive
import me.mystream.project.core.extractor.isPlayerPlaying
import me.mystream.project.core.network.Downloader
import me.mystream.project.core.hosts.MainHost
import me.mystream.project.core.network.Network
import me.mystream.project.core.wave.MultiWaveHeader
import me.mystream.project.databinding.ActivityMainBinding
import me.mystream.project.features.player.PlayerData
import me.mystream.project.features.player.PlayerData.PlayerEvent
import me.mystream.project.features.player.PlayerData.playerRemoteEvent
import me.mystream.project.features.player.utils.PipManager
import me.mystream.project.features.player.utils.PlayerState
import me.mystream.project.ui.APIHolder
import me.mystream.project.ui.preferences.PreferencesUpdate
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.Coroutines.main
import me.mystream.project.utils.Log
import me.mystream.project.utils.ProjectUtils
import me.mystream.project.utils.Themes
import me.mystream.project.utils.base64Decode
import me.mystream.project.utils.data.DataStore
import me.mystream.project.utils.normalSafeApiCall
import me.mystream.project.utils.ui.UIHelper

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class MainActivity : AppCompatActivity() {

    companion object {
        /**
         * These are the schemes that handleAppIntentUrl accepts, each written as "<scheme>://".
         * appStringOld also gets a separate prefix check there.
         */
        const val appString = "animestream"
        const val appStringOld = "myanimeindo"
        const val appStringMyStream = "mystream"

        /**
         * This holds the same text as the literal that the filesToDelete getter and setter use. If
         * one of them changes, the others must change with it, or the stored set is written and
         * read under different keys.
         */
        private const val FILE_DELETE_KEY = "FILES_TO_DELETE_KEY"

        /**
         * This set is searched in iteration order by firstOrNull in handleAppIntentUrl.
         */
        private val appStrings = setOf(appString, appStringOld, appStringMyStream)

        /**
         * This is 80 dp converted to pixels with the system density, for example 80 × 2.75 = 220
         * px. setupBottomNavView overwrites it with the bottom bar's enlarged height when a system
         * navigation bar taller than 10 px is present.
         */
        var navigationHeight: Int =
            (80 * Resources.getSystem().displayMetrics.density).toInt()

        /**
         * onCreate sets this to the crash text read from ERROR_FILE_NAME, or to null when there is
         * no such file. It lives on the companion, so it outlives the activity instance.
         */
        var lastError: String? = null

        /**
         * The dismiss listener runs however the dialog closes, including after Ok, so the toast
         * appears every time.
         */
        private fun showNotificationPermissionDialog(activity: MainActivity) {
            MaterialAlertDialogBuilder(activity)
                .setTitle(activity.getString(R.string.notification_permission_required))
                .setMessage(activity.getString(R.string.notification_permission_required_dialog))
                .setPositiveButton("Ok") { _, _ ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        // The launcher was registered when the activity was constructed, so
                        // launching it from this click is allowed. The answer goes to the callback
                        // registered with it.
                        activity.requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        // Older versions have no runtime prompt, so open the app's settings page instead
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // The "package:" URI opens this app's own details screen, where
                        // notifications can be switched on.
                        intent.data = Uri.parse("package:" + activity.packageName)
                        activity.startActivity(intent)
                    }
                }
                .setOnDismissListener {
                    showToast(activity, activity.getString(R.string.notification_permission_required_dialog))
                }.show()
        }

        // Paths of files that should be deleted, kept in the shared preferences
        private var filesToDelete: Set<String>
            get() {
                // Without an application context, a stored value or JSON that DataStore.mapper can
                // parse, the result is an empty set. Parse errors are swallowed.
                val context = AcraApplication.context
                var stored: Set<String>? = null
                if (context != null) {
                    try {
                        val json = DataStore.getSharedPrefs(context).getString("FILES_TO_DELETE_KEY", null)
                        if (json != null) {
                            @Suppress("UNCHECKED_CAST")
                            stored = DataStore.mapper.readValue(json, Set::class.java) as Set<String>
                        }
                    } catch (e: Exception) {
                    }
                }
                return stored ?: emptySet()
            }
            set(value) {
                // The set is written through AcraApplication.setKey under the same key that the
                // getter reads.
                AcraApplication.setKey("FILES_TO_DELETE_KEY", value)
            }

        fun deleteFileOnExit(file: File) {
            // This is a read-modify-write of the whole stored set. A path that is already present
            // stays in the set only once.
            filesToDelete = filesToDelete + file.path
        }

        /** An AniList login's redirect: AniListLoginHandler stores the account and says so. */
        private suspend fun CoroutineScope.handleAniListRedirect(activity: FragmentActivity, url: String) =
            AniListLoginHandler(url, activity, activity).run(this)

        /** Opens a title by its url (or its "name://" form): AppIntentLoader loads it into the results page. */
        suspend fun FragmentActivity.loadResult(url: String, skipLoading: Boolean? = false) =
            coroutineScope { AppIntentLoader(url, skipLoading, this@loadResult).run(this) }

        /** The Ok of the permission prompt: the system's request for notifications. */
        private fun askNotificationPermissionDialog(activity: MainActivity, dialog: DialogInterface, which: Int) =
            activity.requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)

        /** True when the active network can reach the internet. */
        fun isInternetAvailable(context: Context): Boolean {
            // The connectivity service is looked up on every call.
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network, or no capabilities for it, the chain gives null, and the ==
            // true comparison turns that into false.
            return manager.getNetworkCapabilities(manager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }

        /** A view faded out leaves the layout. */
        @JvmStatic
        fun onViewPosted(view: View) {
            view.visibility = View.GONE
        }

        /** A link of the old app's scheme: its third-party login is not offered here. */
        fun onActivityPosted(activity: FragmentActivity) {
            UIHelper.alertPopup(activity, "Unsupported", "Currently login third-party account in this version is unsupported")
        }

        /** The crash dialog's log button: the log shown again, scrollable. */
        @JvmStatic
        fun onBuilderDialogClick(alertDialog: MaterialAlertDialogBuilder, activity: MainActivity, di: DialogInterface, i: Int) {
            // Each click calls show() on the same builder, which creates a new dialog. Its message
            // view is given a scrolling movement method, so a long message can be scrolled.
            alertDialog.show().findViewById<TextView?>(android.R.id.message)?.movementMethod = ScrollingMovementMethod()
        }

        /**
         * The bottom bar and the side rail both send item selection through
         * onNavDestinationSelected, so they share the same navigation options and animations.
         */
        @JvmStatic
        fun onNavItemSelected(activity: MainActivity, controller: NavController, item: MenuItem) =
            activity.onNavDestinationSelected(item, controller)

        @JvmStatic
        fun onNavRailItemSelected(activity: MainActivity, controller: NavController, item: MenuItem) =
            activity.onNavDestinationSelected(item, controller)

        @JvmStatic
        fun showNavigationView(view: NavigationBarView) {
            view.visibility = View.VISIBLE
        }

        @JvmStatic
        fun hideNavigationView(view: NavigationBarView) {
            view.visibility = View.GONE
        }

        /**
         * These four forwarders only invoke the lambda they are given, passing the exception where
         * there is one.
         */
        @JvmStatic
        fun onCheckFailure(onFailure: (Exception) -> Unit, e: Exception) = onFailure(e)

        @JvmStatic
        fun onRequestFailure(onFailure: (Exception) -> Unit, e: Exception) = onFailure(e)

        @JvmStatic
        fun onCheckCanceled(onCanceled: () -> Unit) = onCanceled()

        @JvmStatic
        fun onRequestCanceled(onCanceled: () -> Unit) = onCanceled()

        /** The sign-in activity's result. */
        @JvmStatic
        fun onActivityResultReceived(activity: MainActivity, result: ActivityResult) {
            // Any result other than RESULT_OK, for example the user backing out of the account
            // picker, fails the pending sign-in task.
            if (result.resultCode == Activity.RESULT_OK) {

                val data: Intent? = result.data
                // The returned intent is turned into a GoogleSignInAccount task, and handleResult
                // unwraps it.
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                activity.handleResult(task)
            } else {
                activity.signInTaskCompletionSource.setException(Exception("Google sign-in failed"))
                // A TaskCompletionSource can complete only once, so a fresh one is installed for
                // the next signInGoogle call. The task already handed out keeps this failure.
                activity.signInTaskCompletionSource = TaskCompletionSource()
            }
        }

        /** The answer to the notification permission request. */
        @JvmStatic
        fun onPermissionResult(activity: MainActivity, isGranted: Boolean) {
            // Only a denial produces feedback, shown as a toast. A grant is silent.
            if (!isGranted) {
                showToast(
                    activity,
                    activity.getString(R.string.notification_permission_required_dialog)
                )
            }
        }

        /** Firebase's sign-in with the Google credential was cancelled. */
        @JvmStatic
        fun onActivityTaskCanceled(activity: MainActivity) {
            // This is the same pattern as above: fail the current source, then replace it so that
            // the next attempt has an uncompleted one.
            activity.signInTaskCompletionSource.setException(Exception("Google sign-in failed"))
            activity.signInTaskCompletionSource = TaskCompletionSource()
        }

        /** Firebase's sign-in with the Google credential failed. */
        @JvmStatic
        fun onActivityTaskFailure(exception: Exception, activity: MainActivity) {
            // The Firebase exception is not passed on, so callers only see the generic "Google
            // sign-in failed".
            activity.signInTaskCompletionSource.setException(Exception("Google sign-in failed"))
            activity.signInTaskCompletionSource = TaskCompletionSource()
        }

        /** The start's silent Google sign-in is done: the stored account's login. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun onTaskComplete(activity: MainActivity, task: Task<*>) {
            // login is a suspend function, so it runs inside ioSafe. The cast assumes the task is
            // the silentSignIn task from startSession.
            activity.ioSafe { activity.login(task as Task<GoogleSignInAccount>) }
        }

        /** A widget row's title, opened once the loading overlay shows. */
        fun handleIntentUrl(thisWith: FragmentActivity?, activity: FragmentActivity?, url: String) {
            // main is called on thisWith, and loadResult is called on activity. If activity is
            // null, nothing is loaded.
            thisWith.main { activity?.loadResult(url) }
        }

        fun handleAppIntentUrl(
            activity: FragmentActivity?,
            str: String?,
            isWebview: Boolean,
            intent: Intent? = null,
            skipLoading: Boolean? = false
        ): Boolean {
            if (str != null && activity != null) {
                val appString = appStrings.firstOrNull { str.startsWith("$it://") }
                if (appString != null) {
                    val path = str.substringAfter("$appString://")
                    // The check uses contains rather than equality, so query text around
                    // "anilistlogin" is allowed. The full original str goes to the handler, not
                    // just the path.
                    if (path.contains("anilistlogin")) {
                        activity.ioSafe { handleAniListRedirect(activity, str) }
                        return true
                    }
                    if (path == "installupdate") {
                        // The APK that is opened is the file Downloader.downloadFile points to,
                        // wrapped as a file URI.
                        val uri = Uri.fromFile(Downloader.downloadFile)
                        Downloader.openApk(activity, uri)
                        return true
                    }
                    if (path == "update") {
                        // runBlocking waits for runAutoUpdate on the calling thread before the
                        // method returns true.
                        runBlocking { activity.runAutoUpdate() }
                        return true
                    }
                    // Any other path is a base64 encoded url to open
                    val decoded = base64Decode(path)
                    activity.ioSafe { activity.loadResult(decoded, skipLoading) }
                    return true
                }
                if (str.startsWith("myanimeindo")) {
                    activity.runOnUiThread(ActionRunnable(activity, 2))
                    return true
                }
            }
            // The load is triggered by WIDGET_DATA being present and non-empty, not by its
            // content. The check also runs when str was null or not an app link.
            val widgetData = intent?.getStringExtra("WIDGET_DATA")
            if (!widgetData.isNullOrEmpty()) {
                if (activity != null) {
                    UIHelper.loadingOverlayShow(activity)
                }
                // After 2000 ms on the main looper, the runnable receives WIDGET_URL. A missing
                // extra is passed on as null, and the activity may be null too.
                Handler(Looper.getMainLooper()).postDelayed(CoroutineRunnable(activity, activity, intent?.getStringExtra("WIDGET_URL")), 2000L)
            }
            return false
        }
    }

    /**
     * The callback is created and registered once. Later calls to attachBackPressedCallback only
     * re-enable it.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * This runs on every destination change, so the null guard is what keeps the dispatcher from
     * collecting duplicate callbacks.
     */
    internal fun attachBackPressedCallback() {
        if (backPressedCallback == null) {
            backPressedCallback =
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        val navHostFragment =
                            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
                        val currentDestination = navHostFragment?.navController?.currentDestination

                        // On home, back sends the task to the background instead of finishing the
                        // activity. Matching goes through the destination's hierarchy, so a nested
                        // destination inside home counts as home.
                        if (currentDestination != null && currentDestination.matchDestination(R.id.navigation_home)) {
                            moveTaskToBack(true)
                            return
                        }
                        // On the update screen with PreferencesUpdate.isFA set, back ends the
                        // whole process instead of navigating.
                        if (currentDestination != null &&
                            currentDestination.matchDestination(R.id.navigation_update) &&
                            PreferencesUpdate.isFA
                        ) {
                            val pid = Process.myPid()
                            Process.killProcess(pid)
                            return
                        }
                        if (currentDestination != null &&
                            currentDestination.matchDestination(R.id.navigation_player)
                        ) {
                            val state = PlayerState
                            System.out.println(state.currentPlayerScreenState)
                            // In a fullscreen player, back only sends ToggleFullscreen to the
                            // player and goes no further.
                            if (state.currentPlayerScreenState == PlayerState.PlayerScreenState.FULLSCREEN) {
                                PlayerData.playerRemoteEvent.invoke(PlayerData.PlayerEvent.ToggleFullscreen.ordinal)
                                return
                            }
                        }
                        // Before falling through to the default handling, the system navigation
                        // bar is recoloured to the primaryGrayBackground attribute.
                        this@MainActivity.window?.navigationBarColor =
                            UIHelper.colorFromAttribute(
                                this@MainActivity,
                                R.attr.primaryGrayBackground
                            )
                        // Temporarily disable this callback so the dispatcher falls back to the default behaviour
                        this.isEnabled = false
                        this@MainActivity.onBackPressedDispatcher.onBackPressed()
                        // Dispatch is synchronous, so the callback can be re-enabled right away.
                        // If it stayed disabled, later backs on home would finish the activity
                        // instead of backgrounding it.
                        this.isEnabled = true
                    }
                }
            backPressedCallback?.let {
                // The callback is registered with this activity as lifecycle owner, so the
                // dispatcher drops it when the activity is destroyed.
                onBackPressedDispatcher.addCallback(this, it)
            }
        }

        backPressedCallback?.isEnabled = true
    }

    private fun detachBackPressedCallback() {
        backPressedCallback?.isEnabled = true
    }

    /**
     * This receiver exists only while the activity is in picture-in-picture mode.
     * onPictureInPictureModeChanged creates it and unregisters it.
     */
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
    /**
     * The listener is lazy, so onStart and onStop add and remove the same instance.
     */
    private val mSessionManagerListener: SessionManagerListener<Session> by lazy {
        SessionManagerListenerImpl()
    }

    /**
     * startSession sets this to LOADING. login only reads it, showing the main layout for SUCCESS
     * and the error screen for anything else.
     */
    internal var loginStatus: LoginStatus = LoginStatus.NONE
    /**
     * signInGoogle returns this source's task. Every completion replaces the source, so each
     * attempt gets its own task.
     */
    private var signInTaskCompletionSource = TaskCompletionSource<AuthResult>()

    private val firebaseClientId: String =
        "YOUR_CLIENT_ID.apps.googleusercontent.com"

    /**
     * Both this client and firebaseAuth are assigned in initFirebase. startSession, login and the
     * sign-in helpers need that to have run first, and onCreate calls initFirebase before
     * initialize.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    private lateinit var firebaseAuth: FirebaseAuth

    /**
     * Exchanges the Google account's ID token for a Firebase credential and signs in with it. The
     * complete listener then settles signInTaskCompletionSource: it succeeds with the AuthResult
     * or fails with a generic exception.
     */
    private fun authCredential(acct: GoogleSignInAccount, completedTask: Task<GoogleSignInAccount>) {
        // Only the ID token is used; the access token argument is null.
        val authCredential: AuthCredential = GoogleAuthProvider.getCredential(acct.idToken, null)
        firebaseAuth.signInWithCredential(authCredential)
            .addOnCanceledListener(MainActivityCallbacks(this, 0))
            .addOnFailureListener(MainActivityCallbacks(this, 0))
            .addOnCompleteListener { authTask ->
                if (authTask.isSuccessful) {
                    // Callers receive Firebase's AuthResult: FragmentSetupLogin reads its user.
                    signInTaskCompletionSource.setResult(authTask.result)
                    // The source is replaced right after completing, because completing it a
                    // second time would throw.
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
            // account fails the pending task.
            val account: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)
            if (account != null)
                authCredential(account, completedTask)
            else {
                signInTaskCompletionSource.setException(Exception("Google sign-in failed"))
                signInTaskCompletionSource = TaskCompletionSource()
            }
        } catch (e: ApiException) {
            // The toast shows the ApiException's text, which includes its status code.
            showToast(this, "$e")
            signInTaskCompletionSource.setException(e)
            signInTaskCompletionSource = TaskCompletionSource()
        }
    }

    /**
     * The launcher is registered in a property initializer, which satisfies the Activity Result
     * API's rule that registration happens before the activity is STARTED.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MainActivityCallbacks(this, 1) as ActivityResultCallback<ActivityResult>
    )

    /** One launcher per external player of resumeApps; each result comes back as its position. */
    val resumeLaunchers = resumeApps.map {
        // map keeps order, so resumeLaunchers[i] belongs to resumeApps[i].
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCancelListener(it, 0) as ActivityResultCallback<ActivityResult>)
    }

    /**
     * This launcher is also registered at construction for the same reason as resultLauncher. It
     * is launched from the permission dialogs.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        MainActivityCallbacks(this, 0) as ActivityResultCallback<Boolean>
    )

    /**
     * intent.dataString is the link. Widget intents can have no data, and in that case
     * handleAppIntentUrl falls through to the extras check.
     */
    fun handleAppIntent(intent: Intent?): Unit {
        if (intent == null) return

        val url = intent.dataString
        handleAppIntentUrl(this, url, false, intent)
    }

    /**
     * When called from onCreate, context and this are the same activity. The work runs off the
     * main thread through ioSafe.
     */
    internal fun initialize(context: MainActivity) {
        ioSafe {
            initializeBody(this@MainActivity, context)
        }
    }

    /**
     * The start behind the splash: the server's address and status (the error screen when it
     * fails, the update prompt when a newer build is out), then the session.
     */
    private suspend fun initializeBody(activity: MainActivity, context: MainActivity) {
        // The server must be set up before its status is requested.
        Network.initServer(context)
        // Any exception from the status call shows the error handler on the UI thread and returns,
        // so no session is started.
        val status = try {
            NetworkCore.getServerStatus()
        } catch (e: Exception) {
            runOnUiThread { InitializeErrorHandler(e, activity, context).run() }
            return
        }
        // The update prompt is posted to the UI thread, but the session still starts without
        // waiting for it.
        if (status.update) {
            runOnUiThread { UpdatePromptTask(context, activity, status, BuildConfig.VERSION_NAME).run() }
        }
        startSession(activity, context)
    }

    /**
     * The sources' addresses, then the stored Google account's login with its Firebase ID token
     * (the main screens on success, the error screen otherwise), or the setup screen when no
     * account is stored.
     */
    internal suspend fun startSession(activity: MainActivity, context: MainActivity) {
        try {
            // A failure here is only logged, and the session start continues.
            ApiInitializer().run()
        } catch (e: Exception) {
            Log.logError(e)
        }
        // This runs as a separate coroutine and is not awaited.
        ioSafe { PremiumWaitTask(activity).run() }
        // With no stored account, the setup screen is shown and loginStatus stays NONE.
        if (UserData.getAccount() == null) {
            runOnUiThread { SetupScreenTask(activity).run() }
            return
        }
        loginStatus = LoginStatus.LOADING
        // The silent sign-in reuses the last Google account without showing any UI. Its completion
        // goes to the listener registered here.
        mGoogleSignInClient.silentSignIn()
            .addOnCompleteListener(MainActivityCallbacks(activity, 0) as OnCompleteListener<GoogleSignInAccount>)
    }

    /**
     * The stored account's login once its Google sign-in task is done: the Firebase ID token and
     * the server's exchange, then the main screens on success or the error screen.
     */
    private suspend fun login(task: Task<GoogleSignInAccount>) {
        try {
            // Passing true to getIdToken forces a fresh token from Firebase. Without a signed-in
            // Firebase user, the fallback value is passed on instead of a token.
            val idToken = firebaseAuth.currentUser?.getIdToken(true)?.await()?.token ?: ""
            LoginSyncCoroutine(this, task, this, idToken, null)()
        } finally {
            runOnUiThread {
                if (loginStatus == LoginStatus.SUCCESS) showMainLayout() else ErrorScreenTask(this).run()
            }
        }
    }

    /**
     * The main screens: activity_main_layout in home_root in place of the splash, its bars on the
     * nav host's controller, shown or hidden and with the back handling of each destination;
     * then the intent the activity started with (a link, a widget row) is handed on.
     */
    internal fun showMainLayout() {
        // The splash views are removed, and the main layout is inflated without attaching, then
        // added as home_root's only child.
        binding.homeRoot.removeAllViews()
        binding.homeRoot.addView(layoutInflater.inflate(R.layout.activity_main_layout, binding.homeRoot, false))
        binding.loadingFrame.visibility = View.GONE
        // This is a non-null cast, so the inflated layout must contain nav_host_fragment.
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val color = ColorStateList.valueOf(UIHelper.colorFromAttribute(this, R.attr.colorPrimary))
        setupBottomNavView(binding.root.findViewById(R.id.nav_view), navController, color)
        setupSideNavView(binding.root.findViewById(R.id.nav_rail_view), navController, color)
        // Every destination change re-evaluates which bar is visible and makes sure back handling
        // is enabled.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            updateNavBar(destination)
            attachBackPressedCallback()
        }
        handleAppIntent(intent)
        // Handed on once: a recreate (a theme change, a restore) starts again with the same intent.
        intent = Intent()
    }

    /**
     * Matches the destination itself or any of its parent graphs, walking the hierarchy from the
     * destination outward.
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
        // Menu items in the secondary category skip this step. The others pop back to the graph's
        // start with their state saved, so switching between tabs, for example from order 0 items,
        // keeps a single back entry per tab.
        if (item.order and Menu.CATEGORY_SECONDARY == 0) {
            builder.setPopUpTo(
                navController.graph.findStartDestination().id,
                inclusive = false,
                saveState = true
            )
        }

        val options = builder.build()
        return try {
            navController.navigate(item.itemId, null, options)
            // Returns true only when navigation actually arrived at the item's destination. An id
            // the graph does not know throws IllegalArgumentException, which gives false and
            // leaves the item unselected.
            navController.currentDestination?.id == item.itemId
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    private fun setupBottomNavView(bottomNavView: BottomNavigationView?, navController: NavController, color: ColorStateList) {
        bottomNavView?.let {
            it.itemRippleColor = color
            it.itemActiveIndicatorColor = color
            it.setupWithNavController(navController)
            val navViewParams =
                it.layoutParams as ConstraintLayout.LayoutParams
            // For example, a 48 px system navigation bar grows the bar's height by 32 px (48 /
            // 1.5), sets 48 px of bottom item padding and records the new height in
            // navigationHeight. A bar of 10 px or less leaves the layout unchanged.
            if (UIHelper.getNavigationBarHeight(this) > 10) {
                navViewParams.height += (UIHelper.getNavigationBarHeight(this) / 1.5).toInt()
                it.itemPaddingBottom = UIHelper.getNavigationBarHeight(this)
                navigationHeight = navViewParams.height
            }
            it.layoutParams = navViewParams
            // This replaces the listener that setupWithNavController installed, so taps go through
            // onNavDestinationSelected with its options.
            it.setOnItemSelectedListener(NavigationItemListener(this, navController, 0))
        }
    }

    private fun setupSideNavView(sideNavView: NavigationRailView?, navController: NavController, color: ColorStateList) {
        sideNavView?.let{
            it.itemRippleColor = color
            it.itemActiveIndicatorColor = color
            it.setupWithNavController(navController)
            it.setOnItemSelectedListener(NavigationItemListener(this, navController, 1))
        }
    }

    /**
     * This is posted to the UI thread because Cast session callbacks and onStop also call it.
     */
    private fun updateCastMiniControllerVisibility(isVisible : Boolean) {
        runOnUiThread {
            binding.root.findViewById<LinearLayout?>(R.id.mini_player_controller_holder)?.visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun updateNavBar(destination: NavDestination) {
        UIHelper.hideKeyboard(this)

        // Only these four top-level destinations show a navigation bar. Any other destination
        // hides both bars.
        val isNavVisible = listOf(
            R.id.navigation_home,
            R.id.navigation_account,
            R.id.navigation_search,
            R.id.navigation_schedule
        ).contains(destination.id)

        val container = binding.root.findViewById<FragmentContainerView?>(R.id.nav_host_fragment)
        container?.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            container.layoutParams = params
        }

        val ctx = binding.root.context
        // A landscape context shows the side rail, and portrait shows the bottom bar. Each bar is
        // also hidden when the destination is not in the list.
        val isTv = UIHelper.isLandscape(ctx)
        val bottomNavView = binding.root.findViewById<BottomNavigationView>(R.id.nav_view)
        val sideNavView = binding.root.findViewById<NavigationRailView>(R.id.nav_rail_view)
        val isPortrait = isNavVisible && !isTv

        // Bottom bar in portrait, side rail in landscape
        val navViews = listOf(
            Triple(bottomNavView, isPortrait, true),
            Triple(sideNavView, isNavVisible && isTv, false)
        )
        navViews.forEach { (navView, isVisible, isBottom) ->
            val alpha = if (isVisible) 1.0f else 0.0f
            // A bar being hidden slides down by its own current height while fading out. A bar
            // being shown returns to offset 0 at full alpha.
            val translationY = if (isVisible) 0f else navView.height.toFloat()
            navView.animate()
                .translationY(translationY)
                .alpha(alpha)
                .setDuration(300)
                .apply {
                    if (isVisible) {
                        // A bar being shown is made visible when its animation starts, and a bar
                        // being hidden is changed only when its animation ends, so the fade stays
                        // on screen.
                        withStartAction(NavigationViewRunnable(navView, 0))
                    } else {
                        withEndAction(NavigationViewRunnable(navView, 1))
                    }
                }
        }
    }

    fun askingNotificationPermission() {
        // The dialog appears only when UIHelper.checkNotification reports that notifications are
        // not enabled. Cancel just closes it.
        if (!UIHelper.checkNotification(this)) {
            runOnUiThread {
                val dialog = MaterialAlertDialogBuilder(this)
                dialog.setTitle(R.string.need_permission)
                dialog.setMessage(R.string.need_permission_description)
                dialog.setNegativeButton("Cancel", null)
                dialog.setPositiveButton("Ok") { di, w ->
                    askNotificationPermissionDialog(this, di, w)
                }
                dialog.show()
            }
        }
    }

    fun initFirebase() {
        // The Firebase app is initialized before FirebaseAuth.getInstance, and the ID token
        // request uses firebaseClientId, which Firebase needs to verify the Google token.
        FirebaseApp.initializeApp(this)
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(firebaseClientId)
            .requestEmail()
            .requestProfile()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        firebaseAuth = FirebaseAuth.getInstance()
    }
    /**
     * mSessionManager is assigned only when the Cast API is available and CastContext loads, so
     * every Cast path checks this first.
     */
    fun isSessionManagerInitialized() = ::mSessionManager.isInitialized

    fun logoutGoogle() {
        mGoogleSignInClient.signOut()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // If the activity receives a configuration change without being recreated, updateNavBar
        // runs again so that the visible bar matches the new orientation.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        navHost?.let {
            val navController = it.navController
            navController.currentDestination?.let { destination -> updateNavBar(destination) }
        }
    }

    /**
     * Network, main source (the stored choice) and theme setup run before super.onCreate so
     * whatever they apply is in place before views are inflated. A recreate (a theme change) starts
     * again from the splash, so no saved fragment is restored: those of activity_main_layout get
     * their views from showMainLayout only.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // checkPass is scheduled before super.onCreate and runs on the main dispatcher.
        main {
            ProjectUtils.checkPass(this@MainActivity)
        }

        Network.initClient(app, this)
        MainHost.updateUserPreferredHost(this)
        Themes.loadThemes(this)
        super.onCreate(null)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // FLAG_LAYOUT_NO_LIMITS lets the window extend under the system bars. The extra wave
        // height and footer padding below make room for the navigation bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        if (AppUtils.isCastApiAvailable(this)) {
            try {
                // getSharedInstance can throw when Cast cannot start. The exception is caught and
                // mSessionManager is left uninitialized, which the Cast methods check.
                castContext = CastContext.getSharedInstance(this)
                castContext?.sessionManager?.let { mSessionManager = it }
            } catch (e: Exception) {
                Log.e("Cast", "Failed to initialize Cast context", e)
            }
        }

        // A crash log left by the previous run is shown once and then removed
        val errorFile = File(filesDir, ERROR_FILE_NAME)
        lastError = if (errorFile.exists() && errorFile.isFile) {
            // The file is read with the platform's default charset and deleted before the dialog
            // opens, so the dialog appears only once per crash.
            val errorText = errorFile.readText(Charset.defaultCharset())
            errorFile.delete()
            errorText
        } else null

        if(!lastError.isNullOrBlank()) {
            val alertDialog = MaterialAlertDialogBuilder(this)
            alertDialog.setTitle(R.string.crash_title)
            alertDialog.setMessage(R.string.crash_description)
            // The crash_log button shows the builder again with a scrollable message, and Ok only
            // closes the dialog.
            alertDialog.setNegativeButton(R.string.crash_log, AlertClickListener(alertDialog, this, 2))
            alertDialog.setPositiveButton("Ok") { _, _ -> }
            AppUtils.setDefaultFocus(alertDialog.show())
        }

        // Inside this block, initFirebase runs before initialize, so the sign-in client and
        // FirebaseAuth exist when startSession uses them.
        main {
            initFirebase()
            askingNotificationPermission()
            initialize(this@MainActivity)

            // The wave header grows by the navigation bar's height. It grows by 0 when getActivity
            // returns null.
            binding.root.findViewById<MultiWaveHeader>(R.id.multiwave).let { waveHeader ->
                waveHeader.layoutParams = waveHeader.layoutParams.apply {
                    height += AcraApplication.getActivity(this@MainActivity)
                        ?.let { UIHelper.getNavigationBarHeight(it) } ?: 0
                }
            }

            binding.root.findViewById<TextView>(R.id.loading_footer)
                .setPadding(0, 0, 0, AcraApplication.getActivity(this@MainActivity)
                    ?.let { UIHelper.getNavigationBarHeight(it) } ?: 0)
        }

        // The connectivity check and the device checks run on a plain background thread.
        // isCastDevice becomes true if either check reports success(true), and it is not set at
        // all when the network is down.
        thread {
            if (isInternetAvailable(this)) {
                ProjectUtils.isCastDevice(this) { res ->
                    ProjectUtils.isGoogleTV(this) { res2 ->
                        PlayerData.isCastDevice = (res == Result.success(true)) || (res2 == Result.success(true))
                    }
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When no player is active, every key gets the default handling.
        if (!isPlayerActive) {
            return super.onKeyDown(keyCode, event)
        }
        // While a player is active, each mapped key becomes a player event ordinal. Back and
        // volume keys keep the default handling, and any other key is consumed by returning true.
        return when (keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
            KeyEvent.KEYCODE_P,
            KeyEvent.KEYCODE_ENTER,
            KeyEvent.KEYCODE_NUMPAD_ENTER,
            KeyEvent.KEYCODE_SPACE,
            KeyEvent.KEYCODE_DPAD_CENTER -> {
                playerRemoteEvent.invoke(PlayerEvent.PlayPauseToggle.ordinal)
                true
            }
            KeyEvent.KEYCODE_MEDIA_PLAY -> {
                playerRemoteEvent.invoke(PlayerEvent.Play.ordinal)
                true
            }
            KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                playerRemoteEvent.invoke(PlayerEvent.Pause.ordinal)
                true
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                playerRemoteEvent.invoke(PlayerEvent.SeekBack.ordinal)
                true
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                playerRemoteEvent.invoke(PlayerEvent.SeekForward.ordinal)
                true
            }
            KeyEvent.KEYCODE_BACK -> {
                super.onKeyDown(keyCode, event)
            }
            KeyEvent.KEYCODE_M,
            KeyEvent.KEYCODE_VOLUME_MUTE -> {
                playerRemoteEvent.invoke(PlayerEvent.ToggleMute.ordinal)
                true
            }
            KeyEvent.KEYCODE_4,
            KeyEvent.KEYCODE_C,
            KeyEvent.KEYCODE_NUMPAD_4 -> {
                playerRemoteEvent.invoke(PlayerEvent.SkipOp.ordinal)
                true
            }
            KeyEvent.KEYCODE_H,
            KeyEvent.KEYCODE_MENU -> {
                playerRemoteEvent.invoke(PlayerEvent.ShowHideController.ordinal)
                true
            }
            KeyEvent.KEYCODE_L,
            KeyEvent.KEYCODE_7,
            KeyEvent.KEYCODE_NUMPAD_7 -> {
                playerRemoteEvent.invoke(PlayerEvent.LockUnlock.ordinal)
                true
            }
            KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> {
                super.onKeyDown(keyCode, event)
            }
            else -> true
        }
    }

    /**
     * This method is implemented in native code and is declared here without a body.
     */
    external fun stringFromJNI(): String

    override fun onNewIntent(intent: Intent?) {
        // Links that arrive while the activity is alive go through the same routing as the launch
        // intent, before super is called.
        handleAppIntent(intent)
        super.onNewIntent(intent)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        // PipManager and the player are told about the mode change before any receiver work is
        // done.
        PipManager.setPipMode(isInPictureInPictureMode)
        PlayerData.playerPipEvent.invoke(isInPictureInPictureMode)
        if (this.lifecycle.currentState == Lifecycle.State.CREATED) {
            // When the change arrives while the activity is only CREATED, that is stopped, event 0
            // is sent to the player.
            PlayerData.playerRemoteEvent.invoke(0)
        }
        if (isInPictureInPictureMode) {
            // Listen for the playback actions the user starts from the picture-in-picture controls.

            // Register pipReceiver to receive broadcasts.
            pipReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (intent.action != "media_control") return
                    // control_type carries a player event ordinal. A missing extra defaults to 0.
                    PlayerData.playerRemoteEvent.invoke(intent.getIntExtra("control_type", 0))
                }
            }
            val pFilter = IntentFilter()
            pFilter.addAction("media_control")
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
            ContextCompat.registerReceiver(this, pipReceiver, pFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        } else {
            // Unregister pipReceiver receive broadcasts.
            pipReceiver?.let { normalSafeApiCall { unregisterReceiver(it) } }
        }
    }
    override fun onResume() {
        super.onResume()
        // The mini controller is shown only when Cast is set up and its current session is
        // connected.
        updateCastMiniControllerVisibility(isSessionManagerInitialized() && mSessionManager.currentCastSession?.isConnected == true)
        UIHelper.fixPaddingStatusbarIfNot(binding.root.findViewById(R.id.home_header))
    }
    override fun onStart() {
        super.onStart()
        if (!this::mSessionManager.isInitialized) return
        // The listener is added here and removed in onStop, so session callbacks arrive only while
        // the activity is started.
        mSessionManager.addSessionManagerListener(mSessionManagerListener, Session::class.java)
        updateCastMiniControllerVisibility(mSessionManager.currentCastSession?.isConnected == true)
    }
    override fun onStop() {
        if (!this::mSessionManager.isInitialized) {
            super.onStop()
            return
        }
        mSessionManager.removeSessionManagerListener(mSessionManagerListener, Session::class.java)
        // A connected session keeps the mini controller on screen after stop. Otherwise the
        // controller is hidden.
        if (mSessionManager.currentCastSession?.isConnected != true) {
            updateCastMiniControllerVisibility(false)
        }
        super.onStop()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Picture-in-picture needs Network.subsex to be later than the current time and the
        // player_pip_settings_key preference to be on, which is the default.
        if (Network.subsex > APIHolder.unixTimeMS &&
            PreferenceManager.getDefaultSharedPreferences(this).getBoolean("player_pip_settings_key", true)
        ) {
            // Enter picture-in-picture only while the player is playing or buffering (state 2)
            if (CommonActivity.canPipMode && isPlayerActive &&
                (isPlayerPlaying || playerPlaybackState == 2)
            ) {
                CommonActivity.enterPIPMode(this)
            }
        }
    }

    /**
     * Signs out first, then starts the interactive sign-in. onSuccess runs only when the new
     * Firebase sign-in succeeds. Cancellation or failure of either stage goes to listener objects
     * built from the caller's lambdas.
     */
    fun reloginGoogle(
        onSuccess: () -> Unit,
        onCanceled: () -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        mGoogleSignInClient.signOut()
            .addOnCompleteListener {
                // This is a complete listener, so the new sign-in starts even when signOut itself
                // failed.
                signInGoogle()
                    .addOnSuccessListener { onSuccess() }
                    .addOnCanceledListener(ResultCancelListener(onCanceled, 1))
                    .addOnFailureListener(FailureListener(onFailure, 1))
            }
            .addOnCanceledListener(ResultCancelListener(onCanceled, 0))
            .addOnFailureListener(FailureListener(onFailure, 0))
    }
    /**
     * The returned task belongs to the current source and completes once the launcher's result has
     * been processed.
     */
    fun signInGoogle() : Task<AuthResult> {
        val signInIntent = mGoogleSignInClient.signInIntent
        resultLauncher.launch(signInIntent)
        return signInTaskCompletionSource.task
    }

    inner class SessionManagerListenerImpl : SessionManagerListener<Session> {
        override fun onSessionStarting(session: Session) {}
        override fun onSessionStarted(session: Session, sessionId: String) {
            // A started or resumed session redraws the options menu and runs updateUI. An ended
            // session only hides the mini controller.
            invalidateOptionsMenu()
            updateUI()
        }

        override fun onSessionStartFailed(session: Session, error: Int) {}
        override fun onSessionEnding(session: Session) {}
        override fun onSessionEnded(session: Session, error: Int) {
            updateCastMiniControllerVisibility(false)
        }

        override fun onSessionResuming(session: Session, sessionId: String) {}
        override fun onSessionResumed(session: Session, wasSuspended: Boolean) {
            invalidateOptionsMenu()
            updateUI()
        }

        override fun onSessionResumeFailed(session: Session, error: Int) {}
        override fun onSessionSuspended(session: Session, reason: Int) {}

        private fun updateUI() {
            // The session manager may be uninitialized when Cast failed to load, so this returns
            // early in that case.
            if (!this@MainActivity::mSessionManager.isInitialized) return
            // Get the remote media client of the current Cast session
            val mediaClient: RemoteMediaClient? = mSessionManager.currentCastSession?.remoteMediaClient
            val currentItem: MediaQueueItem? = mediaClient?.currentItem
            val isMediaAlreadyLoaded = (currentItem != null)
            updateCastMiniControllerVisibility(mSessionManager.currentCastSession?.isConnected == true)
            // An item is loaded only for a connected session that has no current item. Media that
            // is already loaded is left as it is.
            if (mSessionManager.currentCastSession != null && mSessionManager.currentCastSession?.isConnected == true && !isMediaAlreadyLoaded) {
                // Media is not already loaded, load a new media item
                val mediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_PHOTO).apply {
                    putString(MediaMetadata.KEY_TITLE, "Connected")
                    putString(MediaMetadata.KEY_SUBTITLE, "Ready to Cast")
                    addImage(WebImage(Uri.parse("https://media.example/ChromecastLogo.png")))
                }

                // Create a MediaInfo object using the defined metadata
                val mediaInfo: MediaInfo = MediaInfo.Builder("https://media.example/ChromecastLogo.png")
                    .setContentType("image/jpeg")
                    .setStreamType(MediaInfo.STREAM_TYPE_NONE)
                    .setMetadata(mediaMetadata)
                    .build()

                // Create a MediaLoadRequestData object
                val mediaLoadRequestData = MediaLoadRequestData.Builder()
                    .setMediaInfo(mediaInfo)
                    .setAutoplay(true)
                    .setCurrentTime(0)
                    .build()

                // Load the media item into the remote media client
                mSessionManager.currentCastSession?.remoteMediaClient?.load(mediaLoadRequestData)?.setResultCallback { }

            }
        }
    }

    /**
     * Fading in first makes the view visible at alpha 0, then animates it to 1. Fading out
     * animates to 0 and leaves the rest to the end action.
     */
    fun View.toggleVisibilityWithAnimation() {
        // Toggle visibility based on the current state
        if (visibility == View.VISIBLE) {
            // If the view is currently visible, fade it out
            animate()
                .alpha(0.0f)
                .withEndAction(ActionRunnable(this, 1))
                .start()
        } else {
            // If the view is currently hidden, fade it in
            visibility = View.VISIBLE
            alpha = 0.0f
            animate()
                .alpha(1.0f)
                .start()
        }
    }

    /**
     * An implementer returns a Boolean from onBackPressed.
     */
    interface OnBackPressedListener {
        fun onBackPressed(): Boolean
    }
}
