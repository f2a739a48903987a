package me.mystream.project.core.model

/** The player's screen orientation; the settings store its ordinal under player_screen_orientation_key. */
enum class ScreenOrientation {
    AUTOMATIC,
    LANDSCAPE,
    LANDSCAPE_REVERSE,
    LANDSCAPE_AUTO,
    PORTRAIT,
    VIDEO_ORIENTATION,
}
