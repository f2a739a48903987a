/*
 * Shows similar titles as a three-column grid of cards with trimmed names, and opens a new results
 * screen when one is tapped.
 */
package me.mystream.project.ui.results

import androidx.recyclerview.widget.GridLayoutManager
import me.mystream.project.HomeDataResponse
import me.mystream.project.R
import me.mystream.project.ui.home.ClickCallback
import me.mystream.project.ui.search.SearchAdapter
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.ui.UIHelper

internal suspend fun ResultsFragment.showSimilarResults(homePageDataResponse: List<HomeDataResponse>?) {
    // Nothing is shown if the similar-results view is null.
    similarResults?.let { rv ->
        rv.layoutManager = GridLayoutManager(rv.context, 3)
        // Names are trimmed in place on the passed cards; a null list throws at the !!.
        rv.adapter = SearchAdapter(
            homePageDataResponse?.map { card ->
                card.apply { name = AppUtils.trimTitle(name.orEmpty()) }
            }!!.toMutableList(), rv, { navigateToResults(it) }
        )
    }
}

internal fun ResultsFragment.navigateToResults(card: ClickCallback) {
    // The tapped card opens as a URL-typed results event.
    UIHelper.navigate(
        activity,
        R.id.navigation_results,
        ResultsFragmentEvent.newInstance(card.card, ResultsType.Url)
    )
}
