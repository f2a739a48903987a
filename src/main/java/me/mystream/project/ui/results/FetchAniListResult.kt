/*
 * Fetches an AniList result by sync id and returns null if the lookup throws.
 */
package me.mystream.project.ui.results

import me.mystream.project.sync.SyncAPI
import me.mystream.project.sync.providers.AniListApi

internal suspend fun fetchAniListResult(syncId: String): SyncAPI.SyncResult? {
    return runCatching { AniListApi().getResult(syncId) }.getOrNull()
}
