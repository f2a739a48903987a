package me.mystream.project.features.player

/**
 * Wraps playerRemote as a Function1 so it can be passed as a callback.
 */
internal class PlayerRemoteReference(target: PlayerFragment): Function1<Int,Unit> {
    private val target = target

    override fun invoke(p1: Int) {
        this.target.playerRemote(p1)
    }
}
