package me.mystream.project.features.player

/**
 * Wraps activityFinish as a Function1 so it can be passed as a callback; a null code is passed
 * through unchanged.
 */
class ActivityFinishReference(
    private val fragment: PlayerFragment
) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        fragment.activityFinish(p1)
    }
}
