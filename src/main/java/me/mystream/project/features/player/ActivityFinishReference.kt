package me.mystream.project.features.player

/**
 * A function object that forwards to activityFinish, passing a null code through unchanged.
 */
class ActivityFinishReference(
    private val fragment: PlayerFragment
) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        fragment.activityFinish(p1)
    }
}
