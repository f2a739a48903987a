package me.mystream.project.features.player

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import me.mystream.project.features.player.model.ResultsCache

/**
 * Lets cacheTask be stored and passed around as a plain callback of cacheTaskEvent; each pair
 * starts cacheTask on the page's scope.
 */
class CacheTaskReference(
    private val fragment: PlayerFragment
) : (Pair<ResultsCache.CacheType, String?>) -> Unit {
    override fun invoke(p1: Pair<ResultsCache.CacheType, String?>) {
        fragment.lifecycleScope.launch { fragment.cacheTask(p1) }
    }
}
