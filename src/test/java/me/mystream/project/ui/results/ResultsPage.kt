package me.mystream.project.ui.results

import android.os.Bundle
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import me.mystream.project.MainActivity
import me.mystream.project.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * MainActivity's main layout (shown behind the checkPass wall), navigated from Home to the results
 * page (or another destination) with the given arguments.
 */
class ResultsPage(args: Bundle, start: Int = R.id.navigation_results) {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().apply {
        shadowOf(Looper.getMainLooper()).idle()
        showMainLayout()
        shadowOf(Looper.getMainLooper()).idle()
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(start, args)
    }

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val navController get() = host.navController
    val current get() = host.childFragmentManager.primaryNavigationFragment
    val fragment: ResultsFragment? get() = current as? ResultsFragment

    init {
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until done() holds, while the page's background work runs. */
    fun waitFor(done: () -> Boolean): Boolean {
        repeat(200) {
            idle()
            if (done()) return true
            Thread.sleep(25)
        }
        return false
    }
}
