package me.mystream.project.ui.results

import me.mystream.project.sync.SyncAPI

// Translates the synopsis only once per result
suspend fun ResultsFragment.translateSynopsisIfNeeded(result: SyncAPI.SyncResult) {
    if (!isSynopsisTranslated) {
        result.synopsis?.let { synopsis ->
            translateSynopsis(synopsis)
        }
        // This is set even when the synopsis is null, so there is never a later retry.
        isSynopsisTranslated = true
    }
}
