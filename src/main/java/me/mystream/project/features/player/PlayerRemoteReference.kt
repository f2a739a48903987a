/*
 * Forwards each Int to the page's playerRemote, so it can be passed as a callback.
 */
package me.mystream.project.features.player

class PlayerRemoteReference(
    private val fragment: PlayerFragment
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.playerRemote(p1)
    }
}
