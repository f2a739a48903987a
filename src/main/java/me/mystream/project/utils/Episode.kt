package me.mystream.project.utils

/**
 * One episode of a title as a host lists it; data is what the extractors load its links from.
 */
data class Episode(
    val data: String,
    var name: String? = null,
    val season: Int? = null,
    val episode: Int? = null,
    val posterUrl: String? = null,
    val rating: Int? = null,
    val description: String? = null,
    val date: Long? = null,
    val isOva: Boolean? = null,
    val tvType: TvType? = null,
    val commentId: String? = null,
    val totalEpisodeIndex: Int? = null,
)

/**
 * The highest episode number in the list, whatever order the host lists them in; null when no
 * episode has a number.
 */
fun List<Episode>.lastEpisode(): Int? = mapNotNull { it.episode }.maxOrNull()
