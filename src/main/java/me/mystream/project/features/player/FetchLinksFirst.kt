/*
 * Wraps fragment.fetchLinks() as a suspend function value that takes a coroutine scope but ignores
 * it.
 */
package me.mystream.project.features.player

import kotlinx.coroutines.CoroutineScope
import me.mystream.project.core.extractor.ExtractorLink

internal class FetchLinksFirst(val fragment: PlayerFragment) : suspend (CoroutineScope) -> List<ExtractorLink> {
    override suspend fun invoke(scope: CoroutineScope): List<ExtractorLink> = fragment.fetchLinks()
}
