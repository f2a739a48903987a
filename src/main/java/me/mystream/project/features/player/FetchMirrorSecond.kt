/*
 * Wraps fragment.fetchMirror() as a suspend function value; the scope argument is unused and the
 * list is returned directly.
 */
package me.mystream.project.features.player

import kotlinx.coroutines.CoroutineScope
import me.mystream.project.core.extractor.ExtractorLink

internal class FetchMirrorSecond(val fragment: PlayerFragment) : suspend (CoroutineScope) -> List<ExtractorLink> {
    override suspend fun invoke(scope: CoroutineScope): List<ExtractorLink> = fragment.fetchMirror()
}
