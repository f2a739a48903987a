/*
 * Toasts the exception's localized message, or a fallback text if it is null; nothing shows while
 * the page has no context.
 */
package me.mystream.project.features.player

import me.mystream.project.core.common.extensions.showToast

class ShowErrorToast(
    private val fragment: PlayerFragment,
    private val e: Exception
) {
    fun show() {
        fragment.context?.showToast(e.localizedMessage ?: "Unknown error")
    }
}
