/*
 * Converts serialized strings and Episode records into PlayerEpisode values. Both Uri extensions
 * parse the Uri's string form as JSON through mapper. The Episode extension merges saved watch
 * progress from UserData with fields kept from an existing PlayerEpisode.
 */
package me.mystream.project.core.data.extractors

import android.net.Uri

import com.fasterxml.jackson.core.type.TypeReference

import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Episode

fun Uri.extractIntentData(): Pair<PlayerDataResponse, PlayerEpisode> {
    val playerData: String = this.toString()
    // The anonymous TypeReference keeps the Pair's generic types for Jackson.
    return mapper.readValue(
        playerData,
        object : TypeReference<Pair<PlayerDataResponse, PlayerEpisode>>() {})
}

// Rebuilds the episode without its total episode and season lists
fun Uri.toPlayerEpisode(): PlayerEpisode {
    val episodeData: String = this.toString()
    val episode: PlayerEpisode = mapper.readValue(episodeData, object : TypeReference<PlayerEpisode>() {})

    return PlayerEpisode(
        episode.headerName,
        episode.name,
            episode.poster,
            episode.episode,
            episode.season,
            episode.data,
            episode.id,
            episode.index,
            episode.position,
            episode.duration,
            episode.rating,
            episode.description,
            episode.isOva,
            episode.tvType,
            episode.parentId,
            episode.date,
            episode.videoWatchState,
            episode.commentId,
            episode.totalEpisodeIndex
    )
}


fun Episode.toPlayerEpisode(episode: PlayerEpisode) : PlayerEpisode{
    // Progress is keyed by the hash of the data URL's host plus the episode number, which is 0
    // when null.
    val watchState = UserData.getWatchEpisode(
        AppUtils.intentHostFromUrl(this.data).hashCode(),
        this.episode ?: 0)
    // A null episode number falls back to the given episode's index. Without saved state, position
    // and duration are 0. Both id and parentId are generated from data.
    return PlayerEpisode(episode.headerName,
        this.name,
        this.posterUrl,
        this.episode,
        this.season,
        this.data,
        AppUtils.generateIdFromString(this.data),
        this.episode ?: episode.index,
        watchState?.position ?: 0L,
        watchState?.duration ?: 0L,
        this.rating,
        this.description,
        this.isOva,
        this.tvType?.ordinal ?: 0,
        AppUtils.generateIdFromString(this.data),
        this.date,
        episode.videoWatchState,
        this.commentId,
            this.totalEpisodeIndex)
}
