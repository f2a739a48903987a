/*
 * Pushes a favorite change for a numeric id to AniList, and does nothing when no login exists.
 */
package me.mystream.project.ui.results

import me.mystream.project.sync.providers.AniListApi

suspend fun ResultsFragment.syncFavoriteWithAniList(
    numericId: Int,
    shouldBeFavorite: Boolean,
) {
    val api = AniListApi()
    if (api.loginInfo() == null) return

    val success = api.toggleLike(numericId, shouldBeFavorite)

    if (success) {
        // Only a successful toggle flags the library for refresh.
        api.requireLibraryRefresh = true
    }
}
