/*
 * Loads the next page of a home collection when a fling happens near the end of the list, and
 * never consumes the fling. Before fetching, it checks and sets the fragment's isLoading flag and
 * advances currentPage. The started job is stored in fragment.fetchJob.
 */
package me.mystream.project.ui.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.mystream.project.databinding.FragmentHomeCollectionBinding
import me.mystream.project.utils.Coroutines

class HomeCollectionFlingListener(
    private val binding: FragmentHomeCollectionBinding,
    private val fragment: HomeCollectionFragment,
    private val title: String?,
    private val url: String?
) : RecyclerView.OnFlingListener() {
    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        val lastItem = binding.resultCollection.layoutManager?.itemCount ?: 0
        // An empty list or a missing layout manager gives zero, which also keeps the division
        // below from dividing by zero.
        if (lastItem == 0) return false
        val lastVisibleItem =
            (binding.resultCollection.layoutManager as LinearLayoutManager)
                .findLastVisibleItemPosition()
        val totalCount = binding.resultCollection.childCount
        // Load the next page once about 90% of the list has been reached
        if ((lastVisibleItem + totalCount) * 100 / lastItem >= 90) {
            // Checked inside the threshold so a fling during a fetch neither bumps currentPage
            // again nor starts a second job.
            if (fragment.isLoading) return false
            fragment.makeLoading(true)
            fragment.currentPage++
            fragment.fetchJob = Coroutines.ioSafe(this) {
                fragment.fetchCollection(title, url)
            }
        }
        // False lets the RecyclerView carry out the fling itself.
        return false
    }
}
