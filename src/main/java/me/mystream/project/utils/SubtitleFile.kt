/*
 * Immutable pairing of a subtitle language label with its URL.
 */
package me.mystream.project.utils

data class SubtitleFile(
    val lang: String,
    val url: String
)
