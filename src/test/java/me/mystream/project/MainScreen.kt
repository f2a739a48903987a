package me.mystream.project

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** MainActivity with its main layout shown (behind the checkPass wall), on its start tab. */
class MainScreen {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { idle(); it.showMainLayout(); idle() }
    val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val navController get() = host.navController
    val current get() = host.childFragmentManager.primaryNavigationFragment

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until done() holds (within some 20 s: a JVM's first page loads slowly), while background work runs. */
    fun waitFor(done: () -> Boolean): Boolean {
        repeat(800) {
            idle()
            if (done()) return true
            Thread.sleep(25)
        }
        return false
    }
}
