/*
 * Opens a navigation host directly on the premium destination, but only when the launching intent
 * carries a non-empty "fragment" extra; otherwise the page is popped at once. onCreate starts a
 * check on the main coroutine and loads themes before super.onCreate. It then inflates the layout,
 * hides both navigation views and navigates. Each destination change attaches a back callback
 * whose action depends on where the user currently is.
 */
package me.mystream.project.ui

import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.fragment.NavHostFragment
import me.mystream.project.R
import me.mystream.project.ui.preferences.PreferencesUpdate
import me.mystream.project.utils.Coroutines
import me.mystream.project.utils.ProjectUtils
import me.mystream.project.utils.Themes
import me.mystream.project.utils.ui.UIHelper

class PremiumActivity : AppCompatActivity() {
    /**
     * Built once on first attach and reused afterwards; null until then.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    private fun attachBackPressedCallback() {
        if (backPressedCallback == null) {
            backPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val navHost = supportFragmentManager
                        .findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
                    val navController = navHost?.navController
                    when {
                        // At the premium destination or inside it, back closes the whole activity
                        // instead of popping the back stack.
                        navController?.currentDestination?.matchDestination(R.id.navigation_premium) == true -> {
                            finish()
                        }
                        navController?.currentDestination?.matchDestination(R.id.navigation_update) == true && PreferencesUpdate.isFA -> {
                            Process.killProcess(Process.myPid())
                        }
                        else -> {
                            window?.navigationBarColor = UIHelper.colorFromAttribute(
                                this@PremiumActivity,
                                R.attr.primaryGrayBackground
                            )
                            // Disabling this callback before forwarding keeps the dispatcher from
                            // handing the press straight back to it; re-enabling afterwards keeps
                            // it active for the next press.
                            isEnabled = false
                            onBackPressedDispatcher.onBackPressed()
                            isEnabled = true
                        }
                    }
                }
            }
        }
        backPressedCallback?.isEnabled = true
        backPressedCallback?.let { callback ->
            onBackPressedDispatcher.addCallback(this, callback)
        }
    }

    /**
     * True when this destination or any graph containing it has the given id, so a graph id also
     * matches its nested destinations.
     */
    private fun NavDestination.matchDestination(@IdRes destId: Int): Boolean =
        hierarchy.any { it.id == destId }

    override fun onCreate(savedInstanceState: Bundle?) {
        Coroutines.main(this@PremiumActivity) {
            ProjectUtils.checkPass(this@PremiumActivity)
        }
        // Themes are applied before super.onCreate so they are in place before any view is
        // created.
        Themes.loadThemes(this@PremiumActivity)
        super.onCreate(savedInstanceState)

        val fragment = intent.getStringExtra("fragment")
        // A null or empty extra closes the page without inflating any layout.
        if (fragment.isNullOrEmpty()) {
            UIHelper.popCurrentPage(this@PremiumActivity)
        } else {
            setContentView(R.layout.activity_main_layout)

            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
            navHostFragment?.navController?.navigate(R.id.navigation_premium)

            // Navigation also invokes a newly added listener for the current destination, so the
            // callback is attached right after the navigate call.
            navHostFragment?.navController?.addOnDestinationChangedListener { _, _, _ ->
                attachBackPressedCallback()
            }

            findViewById<View>(R.id.nav_view).visibility = View.GONE
            findViewById<View>(R.id.nav_rail_view).visibility = View.GONE
        }
    }
}
