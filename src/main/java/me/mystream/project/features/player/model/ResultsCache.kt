/*
 * Holds the player's lookup results in memory and keeps a per-id store that expires after a while.
 * Setting any field except resultCache sends PlayerFragmentEvent.cacheTaskEvent a pair of the
 * CacheType and the value as JSON. The persistent store lives under the "cache" key of
 * AcraApplication. For each id it maps a type name to a one-entry map from expiry time to data.
 */
package me.mystream.project.features.player.model

import me.mystream.project.AcraApplication
import me.mystream.project.LoadDataResponse
import me.mystream.project.features.player.PlayerFragmentEvent
import me.mystream.project.sync.SyncAPI
import me.mystream.project.sync.providers.Kitsu
import me.mystream.project.utils.AppUtils.toJson
import me.mystream.project.utils.AppUtils.unixTimeMs

object ResultsCache {
    /**
     * Names the cached field in each cacheTaskEvent pair.
     */
    enum class CacheType {
        ANILIST,
        KITSU,
        TRANSLATE,
        TRANSLATE_EP,
    }

    var anilistCache: SyncAPI.SyncResult? = null
        set(value) {
            // The field is stored before the event fires, so listeners read the new value;
            // assigning null sends a null payload.
            field = value
            PlayerFragmentEvent.cacheTaskEvent(Pair(CacheType.ANILIST, value?.toJson()))
        }

    var kitsuCache: Map<Int, Kitsu.KitsuResponse.Node>? = null
        set(value) {
            field = value
            PlayerFragmentEvent.cacheTaskEvent(Pair(CacheType.KITSU, value?.toJson()))
        }

    var translateCache: String? = null
        set(value) {
            field = value
            PlayerFragmentEvent.cacheTaskEvent(Pair(CacheType.TRANSLATE, value?.toJson()))
        }

    var translateEpCache: String? = null
        set(value) {
            field = value
            PlayerFragmentEvent.cacheTaskEvent(Pair(CacheType.TRANSLATE_EP, value?.toJson()))
        }

    /**
     * Has no custom setter, so changing it sends no event.
     */
    var resultCache: LoadDataResponse? = null

    /**
     * Drops the whole persistent store for every id; the in-memory fields stay as they are.
     */
    fun clearData() {
        AcraApplication.removeKeys("cache")
    }

    /**
     * Each setter except resultCache's fires, so clearing sends four events, each with a null
     * payload.
     */
    fun cleanCache() {
        resultCache = null
        anilistCache = null
        kitsuCache = null
        translateCache = null
        translateEpCache = null
    }

    /**
     * 15 * 60 * 1000 = 900000 ms, fifteen minutes.
     */
    private const val maxTimeCache = 15 * 60 * 1000

    fun getCache(id: String, type: String): String? {
        val mapValue = AcraApplication.getKey<MutableMap<String, Map<String?, String?>>>(
            "cache",
            id,
            mutableMapOf()
        )
        // A missing type falls back to {null: null}, and a null time counts as 0, so the result is
        // null. Data stored at time t is returned up to t + 899999; expired entries stay stored
        // until overwritten or removed.
        return mapValue?.let { map ->
            map.getOrDefault(type, mapOf(null to null)).entries.first().let { (timeCache, cache) ->
                if ((timeCache?.toLong() ?: 0) > unixTimeMs) {
                    cache
                } else {
                    null
                }
            }
        }
    }

    fun removeCache(id: String, type: String) {
        AcraApplication.getKey<MutableMap<String, Map<String?, String?>>>(
            "cache", id, mutableMapOf()
        )?.let { map ->
            if (map.containsKey(type)) {
                // Writes back only when the type was present, so removing a missing type leaves
                // storage untouched.
                map.remove(type)
                AcraApplication.setKey("cache", id, map)
            }
        }
    }

    fun updateCache(id: String, type: String, data: String?) {
        // A null value is ignored, so the old entry and its expiry stay as they were.
        if (data == null) return
        val mapValue = AcraApplication.getKey<MutableMap<String, Map<String?, String?>>>(
            "cache",
            id,
            mutableMapOf()
        )
        // Each entry maps its expiry time (as a string) to the cached data
        mapValue?.set(type, mapOf((unixTimeMs + maxTimeCache).toString() to data))
        // Each update replaces the type's entry and restarts its fifteen-minute lifetime.
        AcraApplication.setKey("cache", id, mapValue)
    }
}
