/*
 * Starts one loadMirror call per provider entry concurrently in the caller's scope and waits for
 * all of them.
 */
package me.mystream.project.core.extractor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.loadMirrors(
    providers: Map<String, suspend (String, Int?, Int?) -> String?>,
    name: String,
    episode: Int?,
    realSeason: Int?,
    title: String,
): List<List<ExtractorLink>?> {
    // Results follow the map's iteration order, and a null entry means that provider gave nothing
    // or hit an exception that loadMirror caught.
    return providers.map { (providerUrl, providerFunction) ->
        async {
            loadMirror(name, providerUrl, episode, realSeason, providerFunction, title)
        }
    }.awaitAll()
}
