/*
 * Wraps fragment.fetchLinks() as a suspend function value; the scope argument is unused and the
 * list is returned directly.
 */
package me.mystream.project.features.player

import kotlinx.coroutines.CoroutineScope
import me.mystream.project.core.extractor.ExtractorLink

internal class FetchLinksSecond(val fragment: PlayerFragment) : suspend (CoroutineScope) -> List<ExtractorLink> {
    override suspend fun invoke(scope: CoroutineScope): List<ExtractorLink> = fragment.fetchLinks()
}
