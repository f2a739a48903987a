package me.mystream.project.features.player

import me.mystream.project.features.player.model.ResultsCache

/**
 * The out projection accepts pairs whose first element is any CacheType subtype.
 */
class CacheTaskReference(
    private val fragment: PlayerFragment
) : (Pair<out ResultsCache.CacheType, String>) -> Unit {
    override fun invoke(p1: Pair<out ResultsCache.CacheType, String>) {
        fragment.cacheTask(p1)
    }
}
