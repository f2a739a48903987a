/*
 * Immutable holder for one episode's site, title, thumbnail and URL, all nullable.
 */
package me.mystream.project.utils

data class StreamingEpisode(
    val site: String? ,
    val title: String?,
    val thumbnail: String?,
    val url: String?
)
