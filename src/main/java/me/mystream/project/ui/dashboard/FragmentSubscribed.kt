/*
 * Shows the user's subscribed titles grouped by how many days remain until each next airing, and
 * lets a tap open the title's page. The list is always rebuilt from the stored subscriptions, so
 * it reflects whatever the refresh has written so far. When the view is created, the stored list
 * is shown at once and a background thread is started. That refresh asks each title's site, or
 * AniList as a fallback, for the next airing, writes it back into the store, then redraws the list
 * on the main thread if the view still exists. The enter transition is postponed at creation and
 * started only by applyBinding.
 */
package me.mystream.project.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigatorExtras
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import me.mystream.project.HomeDataResponse
import me.mystream.project.R
import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.core.hosts.MainHost
import me.mystream.project.databinding.FragmentSubscribedBinding
import me.mystream.project.ui.home.ClickCallback
import me.mystream.project.ui.results.ResultsFragment
import me.mystream.project.ui.results.ResultsFragmentEvent
import me.mystream.project.ui.results.fetchAniListResult
import me.mystream.project.ui.results.ResultsType
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Coroutines.main
import me.mystream.project.utils.PreferencesUtils
import me.mystream.project.utils.ui.UIHelper

class FragmentSubscribed : Fragment() {
    private var _binding: FragmentSubscribedBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so code that may run after the view
     * is gone checks _binding instead.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSubscribedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references. A refresh still running afterwards sees null and skips
        // redrawing.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        applyBinding()
    }

    private fun applyBinding() {
        val binding = binding
        // Recomputed from the subscription store on every read, so each call reflects the latest
        // refresh.
        val localSubscribed = scheduleAiring
        if (localSubscribed.isEmpty()) {
            binding.main {
                binding.subscribeRecycler.isGone = true
                binding.emptySubscribed.isVisible = true
                // With nothing to draw, the postponed enter transition is started at once.
                // Otherwise the page would stay postponed.
                startPostponedEnterTransition()
            }
        } else {
            binding.main {
                val adapter = ScheduleAdapterParentProvider(
                    localSubscribed,
                    requireActivity(),
                    DashboardCallbackFunction(this@FragmentSubscribed, 1) as (ClickCallback) -> Unit
                )
                binding.subscribeRecycler.isVisible = true
                // Waiting for the recycler's first draw means shared-element targets are laid out
                // before the transition runs.
                binding.subscribeRecycler.doOnPreDraw {
                    startPostponedEnterTransition()
                }
                binding.subscribeRecycler.adapter = adapter
                binding.emptySubscribed.isGone = true
            }
        }
    }

    /**
     * Reloads every subscription from its site and stores the next airing it gives (else AniList's),
     * then shows the list again. A failing site throws to the caller.
     */
    private suspend fun refreshSubscribe() {
        // Titles are loaded one after another, and a title whose details come back null is
        // skipped. An exception from any load ends the whole loop.
        UserData.getAllSubscribeData().forEach { item ->
            val loaded = MainHost.loadDetails(item.url) ?: return@forEach
            // No site gives it: AniList's, by the id the card was subscribed with.
            val next = loaded.nextAiring ?: item.anilistId?.let { fetchAniListResult(it) }?.nextAiring ?: return@forEach
            // Under the id the title's page subscribed it with, into the entry as it is stored now:
            // one unsubscribed while the titles loaded stays out.
            val id = ResultsFragment.storedId(loaded.url)
            val stored = UserData.getSubscribeData(id) ?: return@forEach
            // scheduleAiring reads this value as seconds, comparing it against AppUtils.unixTime.
            stored.airingAt = next.unixTime
            stored.nextAiringEpisode = next.episode
            UserData.setSubscribeData(id, stored)
        }
        // The view may have been destroyed while titles loaded, so the list is only redrawn while
        // a binding exists.
        main { if (_binding != null) applyBinding() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PreferencesUtils.setUpToolbarNoIcon(this, getString(R.string.my_subscribe))
        // Paired with startPostponedEnterTransition in applyBinding, which every path of that
        // method reaches.
        postponeEnterTransition()

        // on failure, report the error on the main thread and leave the page
        thread(block = DashboardSupplier(this, 1) as () -> Unit)

        // Shows the stored schedule right away. The refresh redraws the list when it finishes.
        applyBinding()
    }

    companion object {
        // subscriptions airing today or later, grouped by days until airing
        val scheduleAiring: List<Pair<String, List<HomeDataResponse>>>
            get() {
                // Insertion order keeps groups in the order their earliest item was met.
                val grouped = LinkedHashMap<String, MutableList<HomeDataResponse>>()
                // Entries with a null airingAt sort first and are then skipped by the check below.
                UserData.getAllSubscribeData().sortedBy { it.airingAt }.map {
                    if (it.airingAt != null) {
                        val targetTime =
                            TimeUnit.SECONDS.toDays(it.airingAt!! - AppUtils.unixTime)
                        if (targetTime >= 0) {
                            val key = when (targetTime.toInt()) {
                                0 -> "Hari ini"
                                1 -> "Besok"
                                else -> "$targetTime hari lagi"
                            }
                            val list = grouped[key]
                            if (list != null) {
                                list.add(it)
                            } else {
                                grouped[key] = mutableListOf(it)
                            }
                        }
                    }
                }
                // Each group's items are already ascending, so sorting by the first item orders
                // groups by their soonest airing.
                return grouped.map { Pair(it.key, it.value) }.sortedBy {
                    it.second.first().airingAt
                }
            }

        /** A subscription card's tap: the title's page, its poster and title shared when it has them. */
        @JvmStatic
        fun handleItemClick(fragment: FragmentSubscribed, callback: ClickCallback) {
            // Without a thumbnail view there is nothing to share, so the page opens with a plain
            // navigation.
            if (callback.thumbnail == null) {
                UIHelper.navigate(
                    fragment.activity,
                    R.id.navigation_results,
                    ResultsFragmentEvent.newInstance(callback.card, ResultsType.Url)
                )
            } else {
                // Names are built from the card's position, for example position 3 gives
                // "thumbnail_3". This keeps them distinct across cards, and the same names travel
                // in the bundle so the results page can match them.
                val thumbnailTransitionName = "thumbnail_${callback.position}"
                val titleTransitionName = "title_${callback.position}"

                callback.thumbnail.transitionName = thumbnailTransitionName
                callback.title?.transitionName = titleTransitionName

                val bundle = ResultsFragmentEvent.newInstance(callback.card, ResultsType.Url).apply {
                    putString("thumbnailTransitionName", thumbnailTransitionName)
                    putString("titleTransitionName", titleTransitionName)
                }

                val elements = mutableListOf<Pair<View, String>>()
                elements.add(callback.thumbnail to thumbnailTransitionName)
                val title = callback.title
                // The title is optional. Only the poster is shared when it is absent.
                if(title!=null){
                    elements.add(title to titleTransitionName)
                }
                val extras = FragmentNavigatorExtras(*elements.toTypedArray())

                // A fragment detached from its activity navigates nowhere.
                fragment.activity?.let {
                    UIHelper.navigateWithSharedElement(
                        it,
                        R.id.navigation_results,
                        bundle,
                        extras
                    )
                }
            }
        }

        /** The page's start, off the main thread: the subscriptions reloaded, or the page left. */
        @JvmStatic
        fun runOnViewCreated(fragment: FragmentSubscribed) {
            // Blocks the calling thread until the refresh ends, so this is meant to run on a
            // background thread.
            runBlocking {
                try {
                    fragment.refreshSubscribe()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The toast and the page pop touch the UI, so they are switched onto the main
                    // dispatcher.
                    withContext(Dispatchers.Main) {
                        // Falls back to a fixed message when the exception carries no localized
                        // message.
                        fragment.context?.showToast(e.localizedMessage ?: "Unknown error")
                        fragment.activity?.let {
                            UIHelper.popCurrentPage(it)
                        }
                    }
                }
            }
        }

        fun newInstance(): FragmentSubscribed {
            return FragmentSubscribed()
        }
    }
}
