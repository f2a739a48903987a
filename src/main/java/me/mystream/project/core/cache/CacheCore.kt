/*
 * Shared load status for the home, banner and airing caches, starting at NONE.
 */
package me.mystream.project.core.cache

object CacheCore {
  var homeStatus: CacheStatus = CacheStatus.NONE
  var bannerStatus: CacheStatus = CacheStatus.NONE
  var airingStatus: CacheStatus = CacheStatus.NONE

  enum class CacheStatus {
    NONE,
    LOADING,
    SUCCESS,
    ERROR
  }
}
