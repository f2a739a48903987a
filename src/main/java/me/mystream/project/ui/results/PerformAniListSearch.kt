/*
 * Runs an AniList search on the IO dispatcher while the controls show loading, then shows either
 * the empty view or the results.
 */
package me.mystream.project.ui.results

import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ResultsFragment.performAniListSearch(
    emptyView: TextView,
    adapter: AniListSearchAdapter,
    autoSelectFirst: Boolean,
    loadingIndicator: CircularProgressIndicator,
    searchButton: MaterialButton,
    searchInput: TextInputEditText,
    trimmedQuery: String
) {
    updateLoadingState(loadingIndicator, searchButton, searchInput, true)
    emptyView.isVisible = false
    // Clears earlier results so they are not shown during the new search.
    adapter.submitList(emptyList())
    val results = withContext(Dispatchers.IO) {
        searchAniListEntries(trimmedQuery)
    }
    // The fragment may have detached during the IO call, so its views are left alone.
    if (!isAdded) {
        return
    }
    updateLoadingState(loadingIndicator, searchButton, searchInput, false)
    if (results.isEmpty()) {
        emptyView.isVisible = true
    } else {
        emptyView.isVisible = false
        adapter.submitList(results)
        // A single hit is selected even when auto-select is off.
        if (autoSelectFirst || results.size == 1) {
            adapter.select(results.first())
        }
    }
}
