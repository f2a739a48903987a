/*
 * Merges locally stored favorites with the user's AniList favorites. Local items are indexed by
 * identity key and lowercased name. Each AniList entry either marks a matching local item and
 * fills its missing ids in place, or is appended as an extra.
 */
package me.mystream.project.core.data.userdata

import java.util.LinkedHashMap

import me.mystream.project.HomeDataResponse
import me.mystream.project.sync.providers.AniListApi

object FavoritesRepository {
    /**
     * Picks the strongest identity in the order anilistId, malId, url, then lowercased name, and
     * returns null only when all four are blank or absent.
     */
    private fun buildKey(item: HomeDataResponse): String? {
        val anilistId = item.anilistId
        if (!anilistId.isNullOrBlank()) return "anilist:$anilistId"
        val malId = item.malId
        if (!malId.isNullOrBlank()) return "mal:$malId"
        if (item.url.isNotBlank()) return "url:${item.url}"
        val name = item.name ?: return null
        return "name:${name.lowercase()}"
    }

    suspend fun getFavoritesWithAniList(): List<HomeDataResponse> {
        val localFavorites = UserData.getAllFavorites().toMutableList()
        // Any failure fetching from AniList counts as no remote favorites, so the local list comes
        // back unchanged.
        val anilistFavorites = try {
            AniListApi().getAniListFavoriteShows()
        } catch (e: Exception) {
            emptyList()
        }
        if (anilistFavorites.isEmpty()) return localFavorites

        val favoritesByKey = LinkedHashMap<String, HomeDataResponse>()
        for (item in localFavorites) {
            val key = buildKey(item)
            if (key != null) favoritesByKey[key] = item
            // Local items sharing a key overwrite each other here, so the last one wins a match.
            item.name?.lowercase()?.let { favoritesByKey["name:$it"] = item }
        }

        val extras = mutableListOf<HomeDataResponse>()
        for (anilistItem in anilistFavorites) {
            val key = buildKey(anilistItem)
            // Fall back to a name match when the primary key is unknown locally
            val match = when {
                key != null && favoritesByKey.containsKey(key) -> favoritesByKey[key]
                else -> anilistItem.name?.lowercase()?.let { favoritesByKey["name:$it"] }
            }
            if (match != null) {
                match.isAniListFavorite = true
                // For example, a local item with malId 10 and name "Foo" and an AniList item with
                // anilistId 5 and name "foo": "anilist:5" misses, "name:foo" hits, and the local
                // item gains anilistId 5.
                if (match.anilistId.isNullOrBlank() && !anilistItem.anilistId.isNullOrBlank()) {
                    match.anilistId = anilistItem.anilistId
                }
                if (match.malId.isNullOrBlank() && !anilistItem.malId.isNullOrBlank()) {
                    match.malId = anilistItem.malId
                }
            } else {
                anilistItem.isAniListFavorite = true
                extras.add(anilistItem)
            }
        }

        return localFavorites + extras
    }
}
