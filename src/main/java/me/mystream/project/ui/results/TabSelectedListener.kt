package me.mystream.project.ui.results

import android.view.View
import com.google.android.material.tabs.TabLayout
import me.mystream.project.LoadDataResponse
import me.mystream.project.utils.AppUtils

/** Switches between the episode and the similar layout. When the
 * similar tab is picked and its results are empty, searches for the
 * trimmed title of [currentLoadedData]. */
class TabSelectedListener(
    private val fragment: ResultsFragment,
    private val currentLoadedData: LoadDataResponse
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Tabs other than 0 and 1 leave both layouts unchanged.
        when(tab.position) {
            0 -> {
                fragment.episodeLayout?.visibility = View.VISIBLE
                fragment.similarLayout?.visibility = View.GONE
            }
            1 -> {
                fragment.episodeLayout?.visibility = View.GONE
                fragment.similarLayout?.visibility = View.VISIBLE
                // A missing similar list counts as empty, so the search runs; once results exist,
                // returning to this tab does not search again.
                if((fragment.similarResults?.childCount?:0) <= 0) {
                    fragment.search(AppUtils.trimTitleResult(currentLoadedData.name))
                }
            }
        }
    }

    /**
     * Only selection changes layouts; reselecting the similar tab never retries a search.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) { }

    override fun onTabReselected(tab: TabLayout.Tab) { }
}
