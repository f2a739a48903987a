/*
 * Ends the search loading state, and publishes the results only when the list is not empty.
 */
package me.mystream.project.ui.results

import me.mystream.project.HomeDataResponse

internal suspend fun ResultsFragment.updateSearchResults(results: List<HomeDataResponse>) {
    if (results.isEmpty()) {
        loadingSearchLayout(false, false)
    } else {
        loadingSearchLayout(false)
        searchViewModel.updateSearchResponse(results)
    }
}
