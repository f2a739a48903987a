package me.mystream.project

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigationrail.NavigationRailView
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import java.io.File
import java.nio.charset.Charset
import kotlin.concurrent.thread
import me.mystream.project.core.extractor.isPlayerActive
import me.mystream.project.core.network.Network
import me.mystream.project.core.wave.MultiWaveHeader
import me.mystream.project.databinding.ActivityMainBinding
import me.mystream.project.features.player.PlayerData
import me.mystream.project.features.player.PlayerData.PlayerEvent
import me.mystream.project.features.player.PlayerData.playerRemoteEvent
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Coroutines.main
import me.mystream.project.utils.Log
import me.mystream.project.utils.ProjectUtils
import me.mystream.project.utils.Themes
import me.mystream.project.utils.ui.UIHelper

@Suppress("DEPRECATION")
class MainActivity : AppCompatActivity() {
    private lateinit var binding : ActivityMainBinding
    private var castContext: CastContext? = null

    companion object {
        var lastError : String? = null
        /**
         * 80 dp converted to pixels, for example 220 px at density 2.75. It is shared by all
         * instances and raised by setupBottomNavView.
         */
        var navigationHeight = (80 * Resources.getSystem().displayMetrics.density).toInt()
    }

    private fun setupBottomNavView(bottomNavView: BottomNavigationView?, navController: NavController, color: ColorStateList) {
        bottomNavView?.let {
            it.itemRippleColor = color
            it.itemActiveIndicatorColor = color
            it.setupWithNavController(navController)
            val navViewParams =
                it.layoutParams as ConstraintLayout.LayoutParams
            // Values of 10 px or less are treated as having no navigation bar.
            if (UIHelper.getNavigationBarHeight(this) > 10) {
                // Grows the bar by two thirds of the system navigation bar, for example 126 px
                // adds 84. Each call adds it again.
                navViewParams.height += (UIHelper.getNavigationBarHeight(this) / 1.5).toInt()
                it.itemPaddingBottom = UIHelper.getNavigationBarHeight(this)
                navigationHeight = navViewParams.height
            }
            it.layoutParams = navViewParams
            it.setOnItemSelectedListener { item ->
                onNavDestinationSelected(item, navController)
            }
        }
    }

    /**
     * If the item cannot be navigated to, this falls back to popping the back stack. It returns
     * false only when both fail.
     */
    private fun onNavDestinationSelected(item: MenuItem, navController: NavController): Boolean {
        return NavigationUI.onNavDestinationSelected(item, navController)
                    || navController.popBackStack()
    }

    private fun setupSideNavView(sideNavView: NavigationRailView?, navController: NavController, color: ColorStateList) {
        sideNavView?.let{
            it.itemRippleColor = color
            it.itemActiveIndicatorColor = color
            it.setupWithNavController(navController)
            it.setOnItemSelectedListener { item ->
                onNavDestinationSelected(item, navController)
            }
        }
    }

    private fun updateCastMiniControllerVisibility(isVisible : Boolean) {
        // Posted to the UI thread so this can be called from any thread.
        runOnUiThread {
            binding.root.findViewById<LinearLayout?>(R.id.mini_player_controller_holder)?.visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun updateNavBar(destination: NavDestination) {
        UIHelper.hideKeyboard(this)

        // Navigation bars are shown only on these top-level destinations.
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
        // Landscape is treated as the TV layout and uses the side rail instead of the bottom bar.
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
            // A hidden view slides down by its own height. Before the first layout that height is
            // 0, so it only fades.
            val translationY = if (isVisible) 0f else navView.height.toFloat()
            navView.animate()
                .translationY(translationY)
                .alpha(alpha)
                .setDuration(300)
                .apply {
                    if (isVisible) {
                        // VISIBLE is set at the start so the fade-in can be seen. GONE is set only
                        // at the end so the fade-out plays before the layout collapses.
                        withStartAction { navView.visibility = View.VISIBLE }
                    } else {
                        withEndAction { navView.visibility = View.GONE }
                    }
                }
        }
    }

    fun askingNotificationPermission() {
        // Prompts only when notifications are not already allowed.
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

    private lateinit var mGoogleSignInClient : GoogleSignInClient
    /**
     * Runs while the activity is being constructed, so the native library behind stringFromJNI
     * must already be loaded, or creating MainActivity fails.
     */
    private val firebaseClientId : String = stringFromJNI()
    private lateinit var firebaseAuth : FirebaseAuth

    fun initFirebase() {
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
     * mSessionManager stays unset when the Cast API is unavailable or CastContext throws. Check
     * this before reading it, because reading an unset lateinit throws.
     */
    fun isSessionManagerInitialized() = ::mSessionManager.isInitialized

    lateinit var mSessionManager: SessionManager

    /**
     * Requires initFirebase to have run first, because the client is lateinit.
     */
    fun logoutGoogle() {
        mGoogleSignInClient.signOut()
    }

    /**
     * Recomputes which bar is shown, since that choice depends on orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        navHost?.let {
            val navController = it.navController
            navController.currentDestination?.let { destination -> updateNavBar(destination) }
        }
    }

    /**
     * Network and theme setup run before super.onCreate so whatever they apply is in place before
     * fragments are restored and views are inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        main {
            ProjectUtils.checkPass(this@MainActivity)
        }

        Network.initClient(getApp(), this)
        Themes.loadThemes(this)
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The window draws under the system bars, which is why the wave header and loading footer
        // get the navigation bar height added.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        if (AppUtils.isCastApiAvailable(this)) {
            try {
                castContext = CastContext.getSharedInstance(this)
                castContext?.sessionManager?.let { mSessionManager = it }
            } catch (e: Exception) {
                Log.e("Cast", "Failed to initialize Cast context", e)
            }
        }

        // A crash log left by the previous run is shown once and then removed
        val errorFile = File(filesDir, ERROR_FILE_NAME)
        // The file is deleted once read, so the crash dialog appears only on the first launch
        // after it was written. Blank content shows no dialog.
        lastError = if (errorFile.exists() && errorFile.isFile) {
            val errorText = errorFile.readText(Charset.defaultCharset())
            errorFile.delete()
            errorText
        } else null

        if(!lastError.isNullOrBlank()) {
            val alertDialog = MaterialAlertDialogBuilder(this)
            alertDialog.setTitle(R.string.crash_title)
            alertDialog.setMessage(R.string.crash_description)
            alertDialog.setNegativeButton(R.string.crash_log) { di, i ->
                alertDialog.show().findViewById<TextView?>(android.R.id.message)?.movementMethod = ScrollingMovementMethod()
            }
            alertDialog.setPositiveButton("Ok") { _, _ -> }
            AppUtils.setDefaultFocus(alertDialog.show())
        }

        main {
            initFirebase()
            askingNotificationPermission()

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

        thread {
            // The network check runs off the UI thread. PlayerData.isCastDevice is left untouched
            // when offline, and is true when either check succeeds with true.
            if (isInternetAvailable(this)) {
                ProjectUtils.isCastDevice(this) { res ->
                    ProjectUtils.isGoogleTV(this) { res2 ->
                        PlayerData.isCastDevice = (res == Result.success(true)) || (res2 == Result.success(true))
                    }
                }
            }
        }
    }

    internal fun reloginGoogle(onComplete: () -> Unit) {
    }

    /**
     * While the player is active, every key not listed here is consumed. Only back and volume keys
     * reach the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (!isPlayerActive()) {
            return super.onKeyDown(keyCode, event)
        }
        return when (keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
            KeyEvent.KEYCODE_P,
            KeyEvent.KEYCODE_ENTER,
            KeyEvent.KEYCODE_NUMPAD_ENTER,
            KeyEvent.KEYCODE_SPACE,
            KeyEvent.KEYCODE_DPAD_CENTER -> {
                // Events are sent as their ordinal, so the order of the PlayerEvent constants is
                // part of this contract.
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

    external fun stringFromJNI(): String
}
