/*
 * Passes each Boolean to the page's pipModeChanged, so it can serve as a callback.
 */
package me.mystream.project.features.player

class PipModeChangedReference(
    private val fragment: PlayerFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.pipModeChanged(p1)
    }
}
