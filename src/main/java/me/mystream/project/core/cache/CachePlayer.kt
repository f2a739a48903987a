/*
 * Keeps a list of ExtractorLink values per name in the app's key store under the "PlayerCache"
 * folder. Each entry is saved as a pair of an expiry time in milliseconds and the list as JSON.
 * Names are lowercased on every read and write, so "Foo" and "foo" share one entry. Each save
 * reads the unexpired list, appends to it and writes it back with a fresh expiry.
 */
package me.mystream.project.core.cache

import java.util.Date

import com.fasterxml.jackson.core.type.TypeReference

import me.mystream.project.AcraApplication
import me.mystream.project.core.data.extractors.mapper
import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.utils.AppUtils.toJson
import me.mystream.project.utils.AppUtils.unixTimeMs
import me.mystream.project.utils.Log
import me.mystream.project.utils.data.DataStore
import me.mystream.project.utils.data.DataStore.getSharedPrefs

object CachePlayer {
    /**
     * 900,000 ms, fifteen minutes, added to the current time on each save.
     */
    private const val cacheMax = 15 * 60 * 1000
    private const val LOG = "CachePlayer"

    fun clearData()
    {
        AcraApplication.removeKeys("PlayerCache")
    }

    fun addPlayerCache(name: String, value: ExtractorLink?)
    {
        // A missing or expired entry gives null, so the list starts empty instead of extending
        // stale links.
        val cache = getPlayerCache(name.lowercase())?.toMutableList() ?: mutableListOf()
        if(value != null)
            cache.add(value)
        Log.d(LOG, "Added ${cache.size} cache for $name")
        AcraApplication.setKey("PlayerCache", name.lowercase(), Pair(
            unixTimeMs + cacheMax,
            cache.toJson()))
    }

    fun getPlayerCache(name: String): List<ExtractorLink>? {

        // A null context, an absent key or a parse failure all give null.
        val localCache = AcraApplication.context?.let { context ->
            val folderName = DataStore.getFolderName("PlayerCache", name.lowercase())
            try {
                context.getSharedPrefs().getString(folderName, null)?.let { json ->
                    DataStore.mapper.readValue(json, Pair::class.java)
                }
            } catch (e: Exception) {
                null
            }
        }
        if (localCache == null) {
            return null
        } else {
            val json = localCache.second as String? ?: return null
            val current: List<ExtractorLink> =
                mapper.readValue(json, object : TypeReference<List<ExtractorLink>>() {})
            val timeCache = (localCache.first as Number).toLong()
            Log.i(LOG, "unixTimeMs > timeCache ${Date(unixTimeMs)} ${Date(timeCache)} ${unixTimeMs > timeCache}")
            // Saved at t with expiry t+900000: a read at t+600000 returns the list, but a read at
            // t+900000 or later returns null.
            if (timeCache > unixTimeMs) {
                Log.d(LOG, "Using cache for ${name.lowercase()} with ${current.size}")
                return current
            }
        }
        return null
    }

    fun setPlayerCache(name: String, value: List<ExtractorLink?>?)
    {
        // An empty list leaves the store untouched, while a null list reaches the empty check
        // below.
        if(value?.isEmpty() == true) return
        var links: List<ExtractorLink> = getPlayerCache(name.lowercase()) ?: emptyList()
        value?.forEach {
            if(it!=null){
                links += it
            }
        }
        // This skips writing when nothing new or cached remains.
        if(links.isEmpty()){
            return
        }
        Log.d(LOG, "Saving ${name.lowercase()} with ${links.size} links...")
        AcraApplication.setKey(
            "PlayerCache",
            name.lowercase(),
            Pair(
                unixTimeMs + cacheMax,
                links.toJson()
            )
        )
    }

}
