/*
 * Runs a search screen. A submitted query is saved to the user's history and sent to every host in
 * MainHost.allHosts, each on its own thread. The merged titles go to the view model, and the
 * response observed from it rebuilds the results grid. Past queries appear as chips that can be
 * resubmitted or deleted, and the chip group opens and closes by animating its height between 0
 * and a remembered value. The binding exists only between onCreateView and onDestroyView, so UI
 * code reads it through a null check, and a generation counter drops results from searches a newer
 * one has overtaken.
 */
package me.mystream.project.ui.search

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigatorExtras

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable

import java.util.Collections
import java.util.concurrent.CountDownLatch

import kotlin.concurrent.thread

import me.mystream.project.HomeDataResponse
import me.mystream.project.MainAPI
import me.mystream.project.ui.home.ClickCallback
import com.google.android.material.chip.ChipGroup
import me.mystream.project.R
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.core.hosts.MainHost
import me.mystream.project.databinding.FragmentSearchBinding
import me.mystream.project.ui.results.ResultsFragmentEvent
import me.mystream.project.ui.results.ResultsType
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.Coroutines.main
import me.mystream.project.utils.observe
import me.mystream.project.utils.ui.UIHelper

class SearchFragment : Fragment() {
    companion object {
        /**
         * Lives in the companion, so every instance of this fragment shares it. A collapse records
         * the expanded height here, and an open treats anything under 60 as unusable.
         */
        var initialHeight: Int = 0

        /** The history's height follows the animator, as it opens. */
        @JvmStatic
        fun updateHistoryHeight(searchHistory: ChipGroup, animation: ValueAnimator) {
            // The cast holds because the animators in this class are built with
            // ValueAnimator.ofInt. Assigning layoutParams back to the view, rather than only
            // mutating them, is what makes the view lay out again.
            val value = animation.animatedValue as Int
            val params = searchHistory.layoutParams
            params.height = value
            searchHistory.layoutParams = params
        }

        /** The same as it closes. */
        @JvmStatic
        fun updateCollapseHeight(searchHistory: ChipGroup, animation: ValueAnimator) =
            updateHistoryHeight(searchHistory, animation)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; it is null whenever the fragment has no
     * view.
     */
    private var binding: FragmentSearchBinding? = null

    /** The collapse animation currently running, if any. */
    private var collapseAnimator: ValueAnimator? = null

    /** Counts searches started, so only the latest one updates the UI. */
    private var searchGeneration = 0

    private fun createHistoryChip(
        context: android.content.Context,
        binding: FragmentSearchBinding,
        item: String
    ): Chip {
        val chip = Chip(context)
        val chipDrawable = ChipDrawable.createFromAttributes(context, null, 0, R.style.ChipFilledSearch)
        chip.setChipDrawable(chipDrawable)
        chip.text = item
        chip.isCheckable = false
        chip.isFocusable = true
        chip.isClickable = true
        chip.setTextColor(UIHelper.colorFromAttribute(context, R.attr.textColor))
        
        chip.setOnClickListener {
            // Passing true submits the query, so a tap runs onQueryTextSubmit: a new search, a
            // history entry, a chip rebuild and a collapse.
            binding.mainSearch.setQuery(item, true)
        }
        
        chip.setOnCloseIconClickListener {
            // The entry is deleted by the chip's text. Once the last entry is gone the group
            // collapses instead of staying open and empty.
            UserData.deleteSearchHistory(chip.text.toString())
            binding.searchHistory.removeView(chip)
            if (UserData.getAllSearchHistory().isEmpty()) animateSearchHistoryVisibility(false)
        }
        
        return chip
    }

    private fun historyChip() {
        val binding = this.binding ?: return
        val context = binding.root.context
        // Clearing first keeps chips from doubling, since this runs from onViewCreated, onResume
        // and after every submit.
        binding.searchHistory.removeAllViews()
        UserData.getAllSearchHistory().forEach {
            binding.searchHistory.addView(createHistoryChip(context!!, binding, it))
        }
    }

    private fun toggleSearchHistory() {
        // Only VISIBLE counts as open. During a collapse the view stays VISIBLE until the
        // animation ends, so a toggle at that moment reopens it.
        val isVisible = binding?.searchHistory?.visibility == View.VISIBLE
        animateSearchHistoryVisibility(!isVisible)
    }
    
    fun animateSearchHistoryVisibility(visible: Boolean) {
        val binding = this.binding ?: return
        val searchHistory = binding.searchHistory ?: return

        if (visible) {
            // The field is cleared before cancel(). Cancelling also fires onAnimationEnd, whose
            // identity check then fails, so the reopening view is not set to GONE.
            collapseAnimator?.let { collapseAnimator = null; it.cancel() }
            binding.openCloseHistory?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_google_keyboard_arrow_up_24px
                )
            )
            searchHistory.visibility = View.VISIBLE

            // Deferred with post so the height change and animator start run after the visibility
            // change has been queued.
            searchHistory.post {
                // Fall back to a default height when no usable one was remembered
                val targetHeight = if (initialHeight < 60) 100 else initialHeight

                // Set height to 0 for animation start
                searchHistory.layoutParams.height = 0

                // Animate to the remembered height
                val animator = ValueAnimator.ofInt(0, targetHeight)
                // Example: with initialHeight 0 the group grows to 100 pixels; with 240 stored it
                // grows to 240.
                animator.duration = 300
                animator.interpolator = AccelerateDecelerateInterpolator()

                animator.addUpdateListener(ChipGroupAnimationListener(searchHistory, 1))

                animator.start()
            }
        } else {
            binding.openCloseHistory?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_google_keyboard_arrow_down_24px
                )
            )

            // Remember the current height unless a usable one is already stored
            val height = searchHistory.height
            // Only the first usable measurement sticks. After 240 is stored, later collapses keep
            // 240 even if chips were removed since.
            if (initialHeight <= 60) {
                initialHeight = height
            }

            // Starts from the current height, so a collapse begun during an open shrinks from
            // wherever the open had reached.
            val animator = ValueAnimator.ofInt(height, 0)
            animator.duration = 300
            animator.interpolator = AccelerateDecelerateInterpolator()

            animator.addUpdateListener(ChipGroupAnimationListener(searchHistory, 0))

            animator.addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // The view becomes GONE only when the animation ends while it is still the
                    // latest collapse; a reopening cancels it and keeps the view visible.
                    if (collapseAnimator === animation) searchHistory.visibility = View.GONE
                }
                override fun onAnimationStart(animation: android.animation.Animator) {}
                override fun onAnimationCancel(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })

            // Stored before start() so that the identity check in onAnimationEnd matches this
            // animator.
            collapseAnimator = animator
            animator.start()
        }
    }

    /**
     * The view argument is unused; this is only an entry point for a click.
     */
    fun onHistoryToggleClick(view: View) = toggleSearchHistory()

    fun onHistoryHolderClick(view: View) = animateSearchHistoryVisibility(false)

    /**
     * A null isNoResult is treated like false and hides the no-result view.
     */
    fun loadingLayout(isVisible: Boolean, isNoResult: Boolean? = false) {
        val loadingBar = this.binding?.searchLoadingBar
        loadingBar?.visibility = if (isVisible) View.VISIBLE else View.GONE

        val noResult = this.binding?.searchNoResult
        noResult?.visibility = if (isNoResult == true) View.VISIBLE else View.GONE
    }

    private lateinit var searchViewModel: SearchObserver

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the same view model instance is returned for this fragment
        // on later calls.
        searchViewModel =
            ViewModelProvider(this)[SearchObserver::class.java]

        binding = FragmentSearchBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Refresh history when returning to this fragment
        binding?.let {
            historyChip()
            // The history should show only when entries exist and the search field is empty.
            val shouldShow = UserData.getAllSearchHistory().isNotEmpty() && (it.mainSearch.query.isNullOrEmpty())
            val isCurrentlyVisible = it.searchHistory.visibility == View.VISIBLE
            
            // Animates only on a change of state, so returning to the screen doesn't replay an
            // animation that is already settled.
            if (shouldShow && !isCurrentlyVisible) {
                animateSearchHistoryVisibility(true)
            } else if (!shouldShow && isCurrentlyVisible) {
                animateSearchHistoryVisibility(false)
            }
        }
    }

    /**
     * Called immediately after onCreateView() has returned, but before any saved state has been restored in to the view.
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            UIHelper.fixPaddingStatusbar(it.searchRoot)

            historyChip()
            
            it.openCloseHistory.setOnClickListener(SearchFragmentClickListener(this, 0))
            
            it.searchHistoryHolder.setOnClickListener(SearchFragmentClickListener(this, 1))
            
            it.mainSearch.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    // Runs on every keystroke. A non-empty query collapses the history, and
                    // clearing the field reopens it if entries exist.
                    animateSearchHistoryVisibility(newText.isNullOrEmpty() && UserData.getAllSearchHistory().isNotEmpty())
                    return true
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    // An empty adapter clears the previous results while the new search loads.
                    it.searchAutofitResults.adapter =
                        SearchAdapter(
                            arrayListOf(),
                            it.searchAutofitResults,
                        ) { _ -> }
                    loadingLayout(true)
                    search(query ?: "")
                    UserData.addSearchHistory(query ?: "")
                    UIHelper.hideKeyboard(it.mainSearch)
                    historyChip()
                    animateSearchHistoryVisibility(false)
                    return true
                }
            })
        }

        // Results arrive through the view model's searchResponse rather than straight from
        // search().
        observe(searchViewModel.searchResponse, SearchFragmentCallback(this, 1)::invoke)

        UIHelper.showInputMethod(binding?.mainSearch)
    }

    fun onSearchResultsChanged(list: List<HomeDataResponse>?) {
        main {
            val currentBinding = this@SearchFragment.binding ?: return@main

            // Resumes the postponed enter transition just before the results grid is next drawn.
            OneShotPreDrawListener.add(currentBinding.searchAutofitResults) {
                startPostponedEnterTransition()
            }

            currentBinding.searchAutofitResults.isVisible = !list.isNullOrEmpty()
            // Titles are trimmed in place, so the response objects themselves are changed.
            val mutList = list?.map { home ->
                home.name = AppUtils.trimTitle(home.name ?: "")
                home
            }!!.toMutableList()
            currentBinding.searchAutofitResults.adapter = SearchAdapter(
                mutList,
                currentBinding.searchAutofitResults,
            ) { SearchFragmentCallback(this@SearchFragment, 0).invoke(it) }
        }
    }

    /** Opens the tapped title's results page, taking its poster and title along when they are given. */
    fun navigateToResults(clickCallback: ClickCallback) {
        // Without a thumbnail there is nothing to share, so this is plain navigation with only the
        // card and ResultsType.Url.
        if (clickCallback.thumbnail == null) {
            UIHelper.navigate(
                activity,
                R.id.navigation_results, ResultsFragmentEvent.newInstance(
                    clickCallback.card, ResultsType.Url
                )
            )
        } else {
            // Names are keyed by position, so position 3 gives "thumbnail_3" and "title_3", unique
            // within the grid. They are also put into the arguments so the results screen can take
            // the same names.
            val thumbName = "thumbnail_${clickCallback.position}"
            val titleName = "title_${clickCallback.position}"
            clickCallback.thumbnail?.transitionName = thumbName
            clickCallback.title?.transitionName = titleName
            val args = ResultsFragmentEvent.newInstance(
                clickCallback.card, ResultsType.Url
            )
            args.putString("thumbnailTransitionName", thumbName)
            args.putString("titleTransitionName", titleName)

            val sharedElements = mutableListOf<Pair<View, String>>()
            // Only views that are present become shared elements; a missing title leaves just the
            // thumbnail pair.
            clickCallback.thumbnail?.let { sharedElements += it to thumbName }
            clickCallback.title?.let { sharedElements += it to titleName }

            val extras =
                FragmentNavigatorExtras(*sharedElements.toTypedArray())

            activity?.let {
                UIHelper.navigateWithSharedElement(it, R.id.navigation_results, args, extras)
            }
        }
    }

    /** Asks one host on the IO pool; its titles join the list, tagged with the host's name. */
    fun searchHostAsync(api: MainAPI, query: String, countdown: CountDownLatch, list: MutableList<HomeDataResponse>) {
        // The finally block counts the latch down even when the host throws or returns null, so
        // search() still gets past await().
        ioSafe {
            try {
                api.search(query)?.forEach { response ->
                    response.source = api.name
                    list.add(response)
                }
            } finally {
                countdown.countDown()
            }
        }
    }

    fun search(query: String) {
        // The counter is bumped before the empty check, so an empty query also cancels any search
        // still running.
        val generation = ++searchGeneration
        if (query.isEmpty()) {
            loadingLayout(false)
            return
        }
        // Hosts add to this list from different threads at once, so the list is synchronized.
        val list = Collections.synchronizedList(mutableListOf<HomeDataResponse>())
        val providers = MainHost.allHosts
        // One count per host. With zero hosts the latch starts at 0, await() returns at once, and
        // the no-result view shows.
        val countdown = CountDownLatch(providers.size)
        // Every host is searched on its own thread; the latch releases once all have answered
        for (api in providers) {
            thread { searchHostAsync(api, query, countdown, list) }
        }
        thread {
            // Blocks a background thread, not the main thread, until every host has counted down.
            countdown.await()
            main {
                // Example: search A takes generation 1 and search B takes 2. When A finishes late
                // it sees 1 != 2 and changes nothing on screen.
                if (generation != searchGeneration) return@main
                // When nothing came back, the loading bar is hidden, the no-result view shows,
                // and the view model is not updated.
                if (list.isEmpty()) {
                    loadingLayout(false, true)
                } else {
                    loadingLayout(false)
                    // The response observed in onViewCreated picks up this update and rebuilds the
                    // grid.
                    searchViewModel.updateSearchResponse(list)
                }
            }
        }
    }
}
