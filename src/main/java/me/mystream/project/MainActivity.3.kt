package me.mystream.project

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.preference.PreferenceManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.File
import kotlinx.coroutines.runBlocking
import me.mystream.project.core.extractor.getPlayerPlaybackState
import me.mystream.project.core.extractor.isPlayerActive
import me.mystream.project.core.extractor.isPlayerPlaying
import me.mystream.project.core.network.Downloader
import me.mystream.project.core.network.Network
import me.mystream.project.databinding.ActivityMainBinding
import me.mystream.project.features.player.PlayerData
import me.mystream.project.features.player.utils.PipManager
import me.mystream.project.ui.APIHolder
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.Coroutines.main
import me.mystream.project.utils.base64Decode
import me.mystream.project.utils.data.DataStore
import me.mystream.project.utils.normalSafeApiCall
import me.mystream.project.utils.ui.UIHelper

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    lateinit var mSessionManager: SessionManager
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private var pipReceiver: BroadcastReceiver? = null

    override fun onNewIntent(intent: Intent?) {
        handleAppIntent(intent)
        super.onNewIntent(intent)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        PipManager.setPipMode(isInPictureInPictureMode)
        PlayerData.playerPipEvent.invoke(isInPictureInPictureMode)
        // CREATED is the state after onStop, so the player gets remote event 0 while the activity
        // is stopped. That is the same value the receiver sends when control_type is absent.
        if (this.lifecycle.currentState == Lifecycle.State.CREATED) {
            PlayerData.playerRemoteEvent.invoke(0)
        }
        // Each entry into picture-in-picture builds and registers a new receiver in pipReceiver.
        // Leaving it unregisters only the one held there.
        if (isInPictureInPictureMode) {
            // Listen for the playback actions the user starts from the picture-in-picture controls.

            // Register pipReceiver to receive broadcasts.
            pipReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Only media_control broadcasts are forwarded. A missing control_type becomes
                    // 0.
                    if (intent.action != "media_control") return
                    PlayerData.playerRemoteEvent.invoke(intent.getIntExtra("control_type", 0))
                }
            }
            val pFilter = IntentFilter()
            pFilter.addAction("media_control")
            kotlin.io.path.f.v(this, pipReceiver, pFilter)
        } else {
            // Unregister pipReceiver receive broadcasts.
            pipReceiver?.let { normalSafeApiCall { unregisterReceiver(it) } }
        }
    }
    override fun onResume() {
        super.onResume()
        updateCastMiniControllerVisibility(mSessionManager.currentCastSession?.isConnected == true)
        UIHelper.fixPaddingStatusbarIfNot(binding.root.findViewById(R.id.home_header))
    }
    override fun onStart() {
        super.onStart()
        // mSessionManager is lateinit, so it is checked before use to avoid
        // UninitializedPropertyAccessException.
        if (!this::mSessionManager.isInitialized) return
        mSessionManager.addSessionManagerListener(mSessionManagerListener, Session::class.java)
        updateCastMiniControllerVisibility(mSessionManager.currentCastSession?.isConnected == true)
    }
    override fun onStop() {
        // super.onStop must run on the early exit too. Android throws if an activity skips it.
        if (!this::mSessionManager.isInitialized) {
            super.onStop()
            return
        }
        mSessionManager.removeSessionManagerListener(mSessionManagerListener, Session::class.java)
        // While a session is still connected, the mini controller stays as it is after the
        // listener is removed.
        if (mSessionManager.currentCastSession?.isConnected != true) {
            updateCastMiniControllerVisibility(false)
        }
        super.onStop()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Both the time comparison and the preference, which defaults to on, must hold before
        // picture-in-picture is considered.
        if (Network.subsex > APIHolder.unixTimeMS &&
            PreferenceManager.getDefaultSharedPreferences(this).getBoolean("player_pip_settings_key", true)
        ) {
            // Enter picture-in-picture only while the player is playing or buffering (state 2)
            if (CommonActivity.canPipMode && isPlayerActive() &&
                (isPlayerPlaying() || getPlayerPlaybackState() == 2)
            ) {
                CommonActivity.enterPIPMode(this)
            }
        }
    }

    private var signInTaskCompletionSource = TaskCompletionSource<GoogleSignInAccount>()
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    fun reloginGoogle(
        onSuccess: () -> Unit,
        onCanceled: () -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        // addOnCompleteListener fires after success, failure and cancellation alike, so sign-in
        // always starts. A failed or cancelled sign-out can therefore call onFailure or onCanceled
        // and then the sign-in callbacks as well.
        mGoogleSignInClient.signOut()
            .addOnCompleteListener {
                signInGoogle()
                    .addOnSuccessListener { onSuccess() }
                    .addOnCanceledListener { onCanceled() }
                    .addOnFailureListener { e -> onFailure(e) }
            }
            .addOnCanceledListener {
                onCanceled()
            }
            .addOnFailureListener { e ->
                onFailure(e)
            }
    }
    /**
     * The returned task belongs to signInTaskCompletionSource and finishes only when that source
     * is completed. A TaskCompletionSource can be completed only once, so later calls return the
     * same finished task unless the source is replaced. resultLauncher must be registered before
     * this runs.
     */
    fun signInGoogle() : Task<GoogleSignInAccount> {
        val signInIntent = mGoogleSignInClient.signInIntent
        resultLauncher.launch(signInIntent)
        return signInTaskCompletionSource.task
    }

    inner class SessionManagerListenerImpl : SessionManagerListener<Session> {
        override fun onSessionStarting(session: Session) {}
        override fun onSessionStarted(session: Session, sessionId: String) {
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
            if (!this@MainActivity::mSessionManager.isInitialized) return
            // Get the remote media client of the current Cast session
            val mediaClient: RemoteMediaClient? = mSessionManager.currentCastSession?.remoteMediaClient
            val currentItem: MediaQueueItem? = mediaClient?.currentItem
            val isMediaAlreadyLoaded = (currentItem != null)
            updateCastMiniControllerVisibility(mSessionManager.currentCastSession?.isConnected == true)
            // Placeholder media is loaded only when connected and the receiver has no current
            // item, so a running item is not replaced when a session resumes.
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
     * Fading out sets GONE only in the end action, so the view keeps its space until the animation
     * ends.
     */
    fun View.toggleVisibilityWithAnimation() {
        // Toggle visibility based on the current state
        if (visibility == View.VISIBLE) {
            // If the view is currently visible, fade it out
            animate()
                .alpha(0.0f)
                .withEndAction { visibility = View.GONE }
                .start()
        } else {
            // If the view is currently hidden, fade it in
            visibility = View.VISIBLE
            // Fading in always starts from fully transparent, whatever alpha the view had while
            // hidden.
            alpha = 0.0f
            animate()
                .alpha(1.0f)
                .start()
        }
    }


    companion object {
        var lastError: String? = null

        /**
         * 80 dp converted with the system density, e.g. density 2.75 gives 220 px. It is computed
         * once, when the companion loads.
         */
        var navigationHeight = (80 * Resources.getSystem().displayMetrics.density).toInt()

        val appStrings = setOf("animestream", "myanimeindo", "mystream")

        // Paths of files that should be deleted, kept in the shared preferences
        private var filesToDelete: Set<String>
            get() {
                // The getter yields an empty set when there is no context, no stored key, or the
                // stored value fails to parse.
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
                AcraApplication.setKey("FILES_TO_DELETE_KEY", value)
            }

        fun deleteFileOnExit(file: File) {
            // Reads the stored set, adds the path and writes it back. An already listed path
            // leaves it unchanged.
            filesToDelete = filesToDelete + file.path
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
                    // This uses contains, not equality, so any path holding "anilistlogin"
                    // matches. The full original string is passed on.
                    if (path.contains("anilistlogin")) {
                        activity.ioSafe { handleAniListRedirect(activity, str) }
                        return true
                    }
                    if (path == "installupdate") {
                        val uri = Uri.fromFile(Downloader.getDownloadFile())
                        Downloader.openApk(activity, uri)
                        return true
                    }
                    if (path == "update") {
                        // runBlocking holds the calling thread until runAutoUpdate returns.
                        runBlocking { activity.runAutoUpdate() }
                        return true
                    }
                    // Any other path is a base64 encoded url to open
                    val decoded = base64Decode(path)
                    activity.ioSafe { activity.loadResult(decoded, skipLoading) }
                    return true
                }
                if (str.startsWith("myanimeindo")) {
                    activity.runOnUiThread {
                        UIHelper.alertPopup(activity, "Unsupported", "Currently login third-party account in this version is unsupported")
                    }
                    return true
                }
            }
            // Widget data is read only when the URL did not return early. The method still returns
            // false when a load is scheduled.
            val widgetData = intent?.getStringExtra("WIDGET_DATA")
            if (!widgetData.isNullOrEmpty()) {
                if (activity != null) {
                    UIHelper.loadingOverlayShow(activity)
                }
                // The load runs 2000 ms later on the main looper, after the loading overlay is
                // shown.
                Handler(Looper.getMainLooper()).postDelayed({
                    activity.main { activity?.loadResult(widgetData) }
                }, 2000L)
            }
            return false
        }
    }

    enum class LoginStatus {
        NONE,
        LOADING,
        SUCCESS,
        ERROR
    }

    interface OnBackPressedListener {
        fun onBackPressed(): Boolean
    }

}
