package me.mystream.project.features.player

/**
 * Wraps pipModeChanged as a Function1 so it can be passed as a callback.
 */
internal class PipModeChangedReference(target: PlayerFragment): Function1<Boolean,Unit>{
    private val target = target

    override fun invoke(p1: Boolean) {
        this.target.pipModeChanged(p1)
    }
}
