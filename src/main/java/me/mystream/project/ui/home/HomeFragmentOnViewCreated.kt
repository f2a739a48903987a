/*
 * Extensions on HomeFragment for reloading the banner, opening the results, genre and history
 * screens, and filling the home screen from fetched responses. applyHomeDataResponses does most of
 * the work: it sets the genre card and the resume card, then fills the banner pager and starts its
 * auto-advance timer. That timer uses fragment state shared across calls: imageAdapter, handler,
 * runnable and delayMillis. Each return path of applyHomeDataResponses stops the swipe-refresh
 * spinner.
 */
package me.mystream.project.ui.home

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import kotlin.concurrent.thread
import me.mystream.project.HomeDataResponse
import me.mystream.project.R
import me.mystream.project.core.cache.CacheHome
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.toHomeDataResponse
import me.mystream.project.ui.results.ResultsFragmentEvent
import me.mystream.project.ui.results.ResultsType
import me.mystream.project.utils.Coroutines.main
import me.mystream.project.utils.data.UserHistoryState
import me.mystream.project.utils.ui.UIHelper.isTablet
import me.mystream.project.utils.ui.UIHelper.navigate
import me.mystream.project.utils.ui.UIHelper.setImage
import me.mystream.project.utils.ui.UIHelper.toPx

fun HomeFragment.onLayoutClick(
    errorHolder: LinearLayout,
    v: View,
) {
    // The error is hidden and the shimmer shown on the main thread before the reload starts on a
    // background thread.
    errorHolder.main {
        homeBannerError?.isVisible = false
        homeBannerShimmer?.isVisible = true
    }
    thread(block = HomeFragmentSupplier(this, 0)::invoke)
}

fun HomeFragment.refreshBanner() {
    // The cached banner is cleared first, so fetchBanner runs without it.
    CacheHome.bannerCache = null
    fetchBanner()
}

fun HomeFragment.navigateToSearchResults(response: HomeDataResponse) {
    activity.navigate(
        R.id.navigation_results,
        ResultsFragmentEvent.newInstance(
            response,
            ResultsType.Search,
        ),
    )
}

fun HomeFragment.navigateToGenre(v: View) {
    activity.navigate(R.id.navigation_genre)
}

fun HomeFragment.navigateToHistory(
    results: UserHistoryState,
    v: View,
) {
    // History entries are turned into a response so the results screen opens them as the Url type
    // rather than Search.
    val homeDataResponse =
        results.toHomeDataResponse()
    activity.navigate(
        R.id.navigation_results,
        ResultsFragmentEvent.newInstance(
            homeDataResponse,
            ResultsType.Url,
        ),
    )
}

fun HomeFragment.applyHomeDataResponses(homeDataResponses: List<HomeDataResponse>?) {
    val binding = this.binding
    if (binding != null) {
        // The genre card shows a random entry, skipping the first three
        homeDataResponses?.drop(3)?.randomOrNull()?.let { response ->
            homeGenreImage.setImage(
                response.posterUrl,
                response.posterHeaders,
            )
            homeExtraShimmer?.isVisible = false
            // Only phones get the fixed height of 100 converted with toPx; tablets keep their
            // layout height.
            context?.let { ctx ->
                if (!ctx.isTablet()) {
                    homeExtraHolder?.apply {
                        layoutParams = this.layoutParams.apply { height = 100.toPx }
                    }
                }
            }
            homeGenreButton?.isVisible = true
        }
        // Attached even when there are three or fewer responses and no random entry was picked.
        homeGenreButton?.setOnClickListener(HomeFragmentClickListener(this, 0))
        // Only the first entry from the watch history feeds the resume card; with no history the
        // card stays as it was.
        UserData.getAllWatchHistory().firstOrNull()?.let { userHistory ->
            homeResumeImage.setImage(
                userHistory.data.first?.posterUrl,
                userHistory.data.first?.posterHeaders,
            )
            homeResumeButton?.apply {
                setOnClickListener(HomeLinkClickListener(this@applyHomeDataResponses, userHistory, 0))
                isVisible = true
            }
        }
        // The genre and resume cards are already set at this point, so a null list only stops the
        // spinner.
        if (homeDataResponses == null) {
            binding.homeSwipeRefresh.isRefreshing = false
            return
        }

        imageAdapter =
            ImageAdapter(
                homeDataResponses,
                HomeResultFunction(this, 1)::invoke,
            )
        homePreviewViewpager?.adapter = imageAdapter
        homeBannerShimmer?.isVisible = false
        // Zero or one banner item is treated as a failed load: the error view is shown and a click
        // on it starts a retry.
        if (imageAdapter.itemCount <= 1) {
            homeBannerShimmer?.isVisible = false
            homeBannerError?.apply {
                isVisible = true
                setOnClickListener(HomeLinkClickListener(this, this@applyHomeDataResponses))
            }
            binding.homeSwipeRefresh.isRefreshing = false
            return
        }
        homePreviewViewpager?.isVisible = true
        // A new handler is made on each call and replaces the previous one.
        handler = Handler(Looper.getMainLooper())
        // Advances the banner pager, wrapping back to the first page after the last one
        runnable =
            object : Runnable {
                override fun run() {
                    val currentItem = homePreviewViewpager?.currentItem
                    // With 5 items, page 4 wraps to 0 and page 2 moves to 3. A missing pager gives
                    // null, so nothing moves but the tick is still reposted.
                    val nextItem = if (currentItem == imageAdapter.itemCount - 1) 0 else currentItem?.plus(1)
                    nextItem?.let {
                        homePreviewViewpager?.setCurrentItem(it, true)
                    }
                    // Pending ticks are cleared before reposting, so only one tick stays queued.
                    handler?.removeCallbacksAndMessages(null)
                    handler?.postDelayed(this, delayMillis)
                }
            }

        // Clears ticks left over from an earlier call before the first one is posted.
        handler?.removeCallbacksAndMessages(null)
        handler?.postDelayed(runnable, delayMillis)

        // Dragging cancels the timer so it does not move the page under the user's finger, and
        // going idle restarts it.
        homePreviewViewpager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> handler?.postDelayed(runnable, delayMillis)
                    ViewPager2.SCROLL_STATE_DRAGGING -> handler?.removeCallbacksAndMessages(null)
                }
            }
        })

        // The refresh spinner is also stopped on this path, with at least two banner items.
        binding.homeSwipeRefresh.isRefreshing = false
    }
}
