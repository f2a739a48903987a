/*
 * Loads Kitsu data for the sync result's id and discards any thrown failure.
 */
package me.mystream.project.ui.results

import me.mystream.project.sync.SyncAPI

internal suspend fun ResultsFragment.applyAniListSync(result: SyncAPI.SyncResult) {
    runCatching {
        this.loadKitsu(result.id)
    }
}
