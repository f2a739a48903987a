package me.mystream.project.features.player.model

import android.net.Uri

/** A subtitle file the player adds beside the video's own tracks. */
data class Subtitle(
    val name: String,
    val uri: Uri,
    val mimeType: String,
    val language: String? = null,
)
