package me.mystream.project.core.cache

import me.mystream.project.features.player.model.ResultsCache

object Cache {
    /**
     * Drops every stored cache, so each screen fetches again.
     */
    fun clearCache() {
        CacheHome.clearData()
        CacheAiring.clearData()
        CachePlayer.clearData()
        ResultsCache.clearData()
    }
}
