/*
 * Keeps the home page and banner lists in shared preferences for fifteen minutes, so repeated
 * reads skip the network. Each list uses two keys under the "cache" folder: one holds an expiry
 * timestamp, the other the list as JSON. The property getters call getCache, which returns the
 * stored list while the expiry lies in the future and otherwise blocks on a fetch and stores the
 * result. The setters call setCache to write or remove both keys together, and clearData drops all
 * four keys so the next read of either property fetches.
 */
package me.mystream.project.core.cache

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.runBlocking
import me.mystream.project.AcraApplication
import me.mystream.project.HomeDataResponse
import me.mystream.project.core.data.extractors.mapper
import me.mystream.project.core.hosts.Banner
import me.mystream.project.core.hosts.HomePageDataResponse
import me.mystream.project.core.hosts.MainHost
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Log
import me.mystream.project.utils.data.DataStore

object CacheHome {
    private const val LOG = "CacheHome"
    /**
     * Added to the current time to form the stored expiry: 15 * 60000 = 900000 ms.
     */
    private const val cacheMax = 15 * 60000 // 15 minutes in milliseconds
    var hasInitializedHome = false

    enum class StoredCache {
        HOME, BANNER
    }

    /**
     * Reified T lets the TypeReference below capture the concrete list type when the stored JSON
     * is read back.
     */
    private inline fun<reified T : Any>getCache(
        type: StoredCache,
        timeKey: String,
        providerKey: String,
        crossinline fetchData: () -> T?
    ): T? {
        // 1. Check if cache time is valid
        val cacheTime = AcraApplication.context?.let { context ->
            val folderName = DataStore.getFolderName("cache", timeKey)
            // A missing key or an unreadable value gives null, which is handled the same as an
            // expired cache.
            try {
                DataStore.getSharedPrefs(context).getString(folderName, null)
                    ?.let { DataStore.mapper.readValue(it, Long::class.javaObjectType) }
            } catch (e: Exception) {
                null
            }
        }
        if (cacheTime != null) {
            // The stored value is already the expiry moment, not the fetch time, so it is compared
            // directly with now; a value written at 1000 ms holds 901000 and stays valid until
            // then.
            if (cacheTime > AppUtils.unixTimeMs) {
                // 2. Try to retrieve cached data
                val cachedData = AcraApplication.context?.let { context ->
                    val folderName = DataStore.getFolderName("cache", providerKey)
                    try {
                        DataStore.getSharedPrefs(context).getString(folderName, null)
                            ?.let { DataStore.mapper.readValue(it, String::class.java) }
                    } catch (e: Exception) {
                        null
                    }
                }
                // A valid time with a missing payload still falls through to fetching.
                if (cachedData != null) {
                    return mapper.readValue(cachedData, object : TypeReference<T>() {})
                }
            }
        }

        Log.i(LOG, "$type cache expired or not found, fetching manually.")

        // 3. Fetch manually
        return runBlocking {
            try {
                // A null result is returned without being stored, so the next read fetches again.
                val data = fetchData()
                if (data != null) {
                    // Expiry and payload are keyed per list, so HOME and BANNER expire
                    // independently.
                    AcraApplication.setKey(
                        "cache",
                        timeKey,
                        AppUtils.unixTimeMs + cacheMax
                    )
                    AcraApplication.setKey(
                        "cache",
                        providerKey,
                        AppUtils.toJson(data)
                    )
                }
                data
            } catch (e: Exception) {
                Log.e(LOG, "Failed to fetch $type cache", e)
                null
            }
        }
    }

    private fun setCache(
        type: StoredCache,
        value: Any?,
        timeKey: String,
        providerKey: String
    ) {
        // Assigning null removes both keys together, so the getter never finds an expiry without
        // its data.
        if (value == null) {
            AcraApplication.removeKey("cache", timeKey)
            AcraApplication.removeKey("cache", providerKey)
            return
        }
        AcraApplication.setKey("cache", timeKey, AppUtils.unixTimeMs + cacheMax)
        AcraApplication.setKey("cache", providerKey, AppUtils.toJson(value))
    }

    /**
     * These names must match the keys passed by the two properties below.
     */
    fun clearData() {
        // Reset cache keys
        AcraApplication.removeKey("cache", "home")
        AcraApplication.removeKey("cache", "homeProvider")
        AcraApplication.removeKey("cache", "banner")
        AcraApplication.removeKey("cache", "bannerProvider")
    }

    private suspend fun getBannerData(): List<HomeDataResponse> {
        return Banner.getBanner()
    }

    private suspend fun getHomeData(): List<HomePageDataResponse>? {
        return MainHost.getMainPage()
    }

    /**
     * Reading blocks the calling thread until the fetch finishes whenever the cache is stale or
     * empty.
     */
    var bannerCache: List<HomeDataResponse>?
        get() = this.getCache(
            StoredCache.BANNER,
            "banner",
            "bannerProvider",
            { runBlocking { getBannerData() } }
        )
        set(value) = setCache(
            StoredCache.BANNER,
            value,
            "banner",
            "bannerProvider"
        )

    var homeCache: List<HomePageDataResponse>?
        get() = this.getCache(
            StoredCache.HOME,
            "home",
            "homeProvider",
            { runBlocking { getHomeData() } }
        )
        set(value) = setCache(
            StoredCache.HOME,
            value,
            "home",
            "homeProvider"
        )

}
