package me.mystream.project.ui.results

import android.os.Bundle
import me.mystream.project.HomeDataResponse
import me.mystream.project.MainActivity
import me.mystream.project.MainScreen
import me.mystream.project.R

/** MainActivity's main layout (MainScreen), navigated from Home to the results page (or another destination) with the given arguments. */
class ResultsPage(args: Bundle, start: Int = R.id.navigation_results) {
    private val screen = MainScreen()
    val activity: MainActivity = screen.activity
    val navController get() = screen.navController
    val current get() = screen.current
    val fragment: ResultsFragment? get() = current as? ResultsFragment

    init {
        navController.navigate(start, args)
        idle()
    }

    fun idle() = screen.idle()

    /** Opens [card]'s page from here, taps its subscribe button once AniList's data is in, and comes back. */
    fun toggleSubscribe(card: HomeDataResponse) {
        navController.navigate(R.id.navigation_results, ResultsFragmentEvent.newInstance(card, ResultsType.Url))
        check(waitFor { fragment?.resultMetaStudio?.text?.isNotEmpty() == true })
        fragment!!.resultSubscribeBtn!!.performClick()
        navController.popBackStack()
        idle()
    }

    /** Runs the main looper until done() holds, while the page's background work runs. */
    fun waitFor(done: () -> Boolean): Boolean = screen.waitFor(done)
}
