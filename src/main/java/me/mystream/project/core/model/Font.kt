package me.mystream.project.core.model

/** The subtitle typeface; stored by name under player_subtitle_font_key. */
enum class Font {
    DEFAULT,
    MONOSPACE,
    SANS_SERIF,
    SERIF,
}
