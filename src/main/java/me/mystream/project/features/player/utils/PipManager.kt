package me.mystream.project.features.player.utils

/**
 * Whether the app's window is in picture-in-picture now; MainActivity sets it on every change.
 */
object PipManager {
    var isInPipMode = false
        private set

    fun setPipMode(inPipMode: Boolean) {
        isInPipMode = inPipMode
    }
}
