package me.mystream.project.ui.results

import android.os.Bundle
import android.view.View
import me.mystream.project.HomeDataResponse
import me.mystream.project.MainActivity
import me.mystream.project.MainScreen
import me.mystream.project.R
import me.mystream.project.features.player.PlayerFragment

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

    /** The card of episode [n] on the page, once the episodes show. */
    fun episodeCard(n: Int): View {
        val list = fragment!!.resultEpisodes!!
        waitFor { list.adapter!!.itemCount > 0 }
        val position = (list.adapter as ResultsEpisodeAdapter).cardList.indexOfFirst { it.episode == n }
        // Laid out here, every card at once: the looper's frames wait on a clock that idling leaves.
        list.measure(0, 0)
        list.layout(0, 0, 1000, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The player page a tap opened, held paused before its links load (the half-second file would end by itself). */
    fun player(): PlayerFragment {
        screen.host.childFragmentManager.executePendingTransactions()
        return (current as PlayerFragment).apply { playWhenReady = false }
    }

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
