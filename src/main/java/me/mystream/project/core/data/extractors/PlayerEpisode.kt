/*
 * Holds what the player needs for one episode, with optional lists of all episodes and seasons.
 */
package me.mystream.project.core.data.extractors

import me.mystream.project.utils.Episode

/**
 * The last three fields default to null, so callers that pass only the first eighteen values get
 * an episode without the total lists.
 */
data class PlayerEpisode(
    val headerName: String, // information for player header name
    val name: String?,
    val poster: String?,
    var episode: Int?,
    val season: Int?,
    var data: String,
    var id: Int,
    var index: Int, // episode index
    val position: Long,
    val duration: Long,
    val rating: Int?,
    val description: String?,
    val isOva: Boolean?,
    val tvType: Int,
    val parentId: Int,
    val date: Long?,
    val videoWatchState : Int,
    val commentId : String?,
    val totalEpisodeIndex : Int? = null,
    val totalEpisodeData : List<Episode>? = null,
    val totalSeasonData : List<PlayerSeasonData>? = null
)
