/*
 * Runs one host's search, tags each hit with the host name, and adds it to a shared list.
 */
package me.mystream.project.ui.results

import me.mystream.project.HomeDataResponse
import me.mystream.project.MainAPI
import java.util.concurrent.CountDownLatch

internal suspend fun ResultsFragment.collectSearchResults(
    host: MainAPI,
    query: String,
    results: MutableList<HomeDataResponse>,
    latch: CountDownLatch
) {
    try {
        host.search(query)?.forEach {
            it.source = host.name
            results += it
        }
        // Publishes the whole shared list so far, not only this host's hits.
        searchViewModel.updateSearchResponse(results)
    } finally {
        // Always release the waiter, even when the search fails
        latch.countDown()
    }
}
