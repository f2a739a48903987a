package me.mystream.project.features.player.model

/**
 * What the app that opened a video hands the player: a start position and subtitles. Nothing sets
 * it for an episode opened in the app, so it stays unset.
 */
class PlayerApi(
    val position: Int? = null,
    val subs: List<Subtitle> = emptyList(),
) {
    val hasPosition: Boolean
        get() = position != null
}
