/*
 * Appends a loaded home page response to the fragment's list and redraws the home screen, and
 * opens clicked home items. addBannerResponse changes homeList before switching to the main
 * thread, then builds a new adapter over that same list, shows either the list or the loading
 * holder, stops the refresh spinner and shows the notification. openHomeItem navigates directly
 * when there is no thumbnail. Otherwise it gives the thumbnail and optional title transition names
 * and passes them on as shared elements.
 */
package me.mystream.project.ui.home

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.navigation.fragment.FragmentNavigatorExtras
import me.mystream.project.core.hosts.HomePageDataResponse
import me.mystream.project.utils.Coroutines.main
import me.mystream.project.utils.ui.UIHelper.navigate
import me.mystream.project.utils.ui.UIHelper.navigateWithSharedElement

fun HomeFragment.addBannerResponse(homePageDataResponse: HomePageDataResponse?) {
    // A null response is ignored, so neither the list nor the views change.
    if (homePageDataResponse == null) return
    homeList.add(homePageDataResponse)
    main {
        binding?.apply {
            homeResultRecyclerview.apply {
                // The one-shot listener runs PostponedEnterTransitionRunnable once, just before
                // the next draw.
                OneShotPreDrawListener.add(this, PostponedEnterTransitionRunnable(this, this@addBannerResponse))
                adapter = HomeResultAdapter(
                    homeList,
                    HomeResultFunction(this@addBannerResponse, 2)::invoke,
                )
                visibility = if (homeList.isNotEmpty()) View.VISIBLE else View.GONE
            }
            homeLoadingHolder.visibility = if (homeList.isEmpty()) View.VISIBLE else View.GONE
            homeSwipeRefresh.isRefreshing = false
            showNotification()
        }
    }
}

// Items with a thumbnail open with a shared element transition named after their grid position
fun openHomeItem(fragment: HomeFragment, callback: HomeClickCallback) {
    if (callback.thumbnail == null) {
        fragment.activity?.navigate(callback.action, callback.value)
    } else {
        // Names put the position's second value before its first, so position (3, 1) gives
        // "thumbnail_1_3", and a null position gives "thumbnail_null_null".
        val thumbnailTransitionName = "thumbnail_${callback.position?.second}_${callback.position?.first}"
        val titleTransitionName = "title_${callback.position?.second}_${callback.position?.first}"
        callback.thumbnail.transitionName = thumbnailTransitionName
        callback.title?.transitionName = titleTransitionName
        val sharedElements = mutableListOf<Pair<View, String>>(callback.thumbnail to thumbnailTransitionName)
        if (callback.title != null) {
            sharedElements += callback.title to titleTransitionName
        }
        // The list is spread into the vararg, so the title is passed only when it exists.
        val extras = FragmentNavigatorExtras(*sharedElements.toTypedArray())
        fragment.activity?.navigateWithSharedElement(callback.action, callback.value, extras)
    }
}
