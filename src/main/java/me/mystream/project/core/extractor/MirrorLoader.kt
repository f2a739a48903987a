/*
 * Asks one provider function for server data, then hands any non-null result to
 * Extractor.getHostExtractor to produce links.
 */
package me.mystream.project.core.extractor

import me.mystream.project.utils.Log

internal suspend fun loadMirror(
    name: String,
    providerUrl: String,
    episode: Int?,
    realSeason: Int?,
    providerFunction: suspend (String, Int?, Int?) -> String?,
    title: String,
): List<ExtractorLink>? {
    Log.i("Extractor", "getMirrorExtractor $providerUrl = $name || $episode $realSeason")
    return try {
        // name goes in as the provider's first argument, while providerUrl only appears in the log
        // line; a null result skips host extraction.
        val mirror = providerFunction(name, episode, realSeason)?.let { serverData ->
            Extractor.getHostExtractor(serverData, title)
        }
        mirror
    } catch (e: Exception) {
        Log.e("Extractor", "Error $e", e)
        null
    }
}
