package me.mystream.project.ui.results

import me.mystream.project.core.data.extractors.PlayerEpisode
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Episode

/**
 * One episode card of the results page: the host's episode, with the name, poster and number that
 * the sync data and the translation fill in.
 */
data class ResultEpisode(
    val source: Episode,
    var name: String? = source.name,
    var poster: String? = source.posterUrl,
    var episode: Int? = source.episode,
) {
    val data: String get() = source.data
    val description: String? get() = source.description
    val isOva: Boolean? get() = source.isOva

    companion object {
        fun toEpisode(item: ResultEpisode): Episode =
            item.source.copy(name = item.name, posterUrl = item.poster, episode = item.episode)

        fun toPlayer(item: ResultEpisode): PlayerEpisode = with(toEpisode(item)) {
            PlayerEpisode(
                name.orEmpty(), name, posterUrl, episode, season, data, AppUtils.generateIdFromString(data),
                episode ?: 0, 0L, 0L, rating, description, isOva, tvType?.ordinal ?: 0,
                AppUtils.generateIdFromString(data), date, 0, commentId, totalEpisodeIndex
            )
        }
    }
}
