package me.mystream.project.features.player

import me.mystream.project.features.player.model.ResultsCache

/**
 * Wraps cacheTask as a Function1 so it can be passed as a callback.
 */
internal class CacheTaskReference(target: PlayerFragment): Function1<Pair<ResultsCache.CacheType, String>, Unit> {
    private val target = target

    override fun invoke(p1: Pair<ResultsCache.CacheType, String>) {
        this.target.cacheTask(p1)
    }
}
