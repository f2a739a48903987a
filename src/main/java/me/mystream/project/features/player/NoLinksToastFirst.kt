/*
 * Shows a toast saying no streaming link was found, as a suspend function value whose scope
 * argument is unused.
 */
package me.mystream.project.features.player

import kotlinx.coroutines.CoroutineScope
import me.mystream.project.core.common.extensions.showToast

internal class NoLinksToastFirst(val fragment: PlayerFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // No toast appears when the fragment has no context.
        fragment.context?.showToast("Link streaming tidak dapat ditemukan")
    }
}
