/*
 * Rebuilds the home result list from cached page responses and sends home click callbacks to
 * activity navigation.
 */
package me.mystream.project.ui.home

import android.view.View
import me.mystream.project.core.hosts.HomePageDataResponse
import me.mystream.project.utils.ui.UIHelper.navigate

fun HomeFragment.applyHomeResume(cache: List<HomePageDataResponse>?) {
    val binding = this.binding
    if (binding != null) {
        binding.homeResultRecyclerview.apply {
            adapter =
                HomeResultAdapter(
                    cache?.toMutableList() ?: mutableListOf(),
                    HomeResultFunction(this@applyHomeResume, 0)::invoke,
                )
            // A null cache counts as empty: the list is hidden and the loading holder shown, and
            // the adapter gets a new empty list.
            visibility = if (cache?.isEmpty() == false) View.VISIBLE else View.GONE
        }
        binding.homeLoadingHolder.visibility = if (cache?.isEmpty() == false) View.GONE else View.VISIBLE
        showNotification()
    }
}

fun handleHomeClick(
    fragment: HomeFragment,
    callback: HomeClickCallback,
) {
    // Does nothing while the fragment has no activity.
    fragment.activity?.navigate(callback.action, callback.value)
}
