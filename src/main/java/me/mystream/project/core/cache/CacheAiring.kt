/*
 * Caches the airing schedule, a map of string keys to HomeDataResponse lists, in memory and as
 * JSON under the "cache" keys. Stored data is reused only before its saved expiry time; otherwise
 * a fetch runs against the schedule host picked by MainHost. Both getAiringProvider overloads skip
 * work while CacheCore.airingStatus is LOADING, set LOADING during a fetch, then store the result
 * with a seven-day expiry, post its JSON to FragmentSchedule.airingProviderTaskEvent and set
 * SUCCESS or ERROR.
 */
package me.mystream.project.core.cache

import android.text.format.DateUtils
import com.fasterxml.jackson.module.kotlin.readValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.mystream.project.AcraApplication
import me.mystream.project.HomeDataResponse
import me.mystream.project.core.airing.Airing
import me.mystream.project.core.data.extractors.mapper
import me.mystream.project.core.hosts.KuramanimeApi
import me.mystream.project.core.hosts.MainHost
import me.mystream.project.ui.dashboard.FragmentSchedule
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.data.DataStore.getKey

object CacheAiring {
  /**
   * In-memory fallback for the non-suspend getAiringProvider when stored data is expired or
   * unusable.
   */
  private var airingProvider: Map<String, List<HomeDataResponse>>? = null

  private suspend fun getAiringData(): Map<String, List<HomeDataResponse>> {
    // Kuramanime is used only on an exact name match; any other host falls back to Otakudesu.
    return if (MainHost.currentScheduleHost == KuramanimeApi.name) {
      Airing.getKuramanimeAiring()
    } else {
      Airing.getOtakudesuAiring()
    }
  }

  private fun getAiringProviderCache(): Map<String, List<HomeDataResponse>>? {
    // "airing" holds the time until which the cached schedule stays valid
    val cacheTime: Long = AcraApplication.context?.getKey("cache", "airing") ?: 0
    // A missing expiry reads as 0, so nothing is returned; data must also contain at least one
    // non-empty list.
    if (AppUtils.unixTimeMs < cacheTime) {
      AcraApplication.context?.getKey<String>("cache", "airingProvider")
        ?.let { json -> json.ifEmpty { null } }
        ?.let { json ->
          mapper.readValue<Map<String, List<HomeDataResponse>>?>(json)?.let { data ->
            if (data.isNotEmpty() && data.values.isNotEmpty()) {
              if (data.values.any { it.isNotEmpty() }) return data
            }
          }
        }
    }
    return null
  }

  fun clearData() {
    AcraApplication.removeKey("cache", "airing")
    AcraApplication.removeKey("cache", "airingProvider")
  }

  /**
   * Unlike getAiringProviderCache, this ignores expiry and emptiness.
   */
  fun getAiring(): Map<String, List<HomeDataResponse>>? {
    return AcraApplication.context?.getKey<String>("cache", "airingProvider")
      ?.let { json -> json.ifEmpty { null } }
      ?.let { json ->
        mapper.readValue<Map<String, List<HomeDataResponse>>?>(json)
      }
  }

  fun getAiringProvider(): Map<String, List<HomeDataResponse>>? {
    if (CacheCore.airingStatus == CacheCore.CacheStatus.LOADING) return null

    val airingProviderFallback = getAiringProviderCache()
    val data = airingProviderFallback ?: airingProvider
    // The caller gets the null or empty value at once; fresh data arrives only through the event.
    if (data?.isEmpty() == true || data == null) {
      CacheCore.airingStatus = CacheCore.CacheStatus.LOADING
      ioSafe {
        var airingData = getAiringData()
        var attempt = 0
        // Up to four more immediate attempts, only while the whole map is empty.
        while (airingData.isEmpty() && attempt < 4) {
          airingData = getAiringData()
          attempt++
        }
        airingProvider = airingData
        AcraApplication.setKey("cache", "airing", AppUtils.unixTimeMs + DateUtils.DAY_IN_MILLIS * 7)
        AcraApplication.setKey("cache", "airingProvider", AppUtils.toJson(airingData))

        FragmentSchedule.airingProviderTaskEvent.invoke(AppUtils.toJson(airingData))
        CacheCore.airingStatus = if (airingData.isEmpty()) {
          CacheCore.CacheStatus.ERROR
        } else {
          CacheCore.CacheStatus.SUCCESS
        }
      }
    }
    return data
  }

  fun setAiringProvider(value: Map<String, List<HomeDataResponse>>?) {
    airingProvider = value
    // Using the current time as expiry makes getAiringProviderCache reject this value, so the
    // suspend getAiringProvider refetches while the non-suspend one serves the in-memory copy.
    AcraApplication.setKey("cache", "airing", AppUtils.unixTimeMs)
    AcraApplication.setKey("cache", "airingProvider", value?.let { AppUtils.toJson(it) })
  }

  suspend fun getAiringProvider(isForce: Boolean = false): Map<String, List<HomeDataResponse>>? {
    if (CacheCore.airingStatus == CacheCore.CacheStatus.LOADING) return null

    val airingProviderFallback = getAiringProviderCache()
    // isForce refetches even when a valid, non-empty cache exists.
    if (!isForce && !(airingProviderFallback?.isEmpty() == true || airingProviderFallback == null)) {
      return airingProviderFallback
    }

    CacheCore.airingStatus = CacheCore.CacheStatus.LOADING
    var airingData = getAiringData()
    var attempt = 0

    // Retry while every list in the result is empty
    while (airingData.filterValues { it.isNotEmpty() }.isEmpty() && attempt < 4) {
      airingData = getAiringData()
      attempt++
      withContext(Dispatchers.IO) {
        // Blocks an IO thread one second after each retry, including the last.
        Thread.sleep(1000L)
      }
    }
    AcraApplication.setKey("cache", "airing", AppUtils.unixTimeMs + DateUtils.DAY_IN_MILLIS * 7)
    AcraApplication.setKey("cache", "airingProvider", AppUtils.toJson(airingData))

    FragmentSchedule.airingProviderTaskEvent.invoke(AppUtils.toJson(airingData))
    // Only an empty map is an error; a map whose lists are all empty still counts as SUCCESS.
    CacheCore.airingStatus = if (airingData.isEmpty()) {
      CacheCore.CacheStatus.ERROR
    } else {
      CacheCore.CacheStatus.SUCCESS
    }
    return airingData
  }
}
