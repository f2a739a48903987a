package me.mystream.project.utils.data

import android.net.Uri
import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.data.extractors.PlayerEpisode

/**
 * The watch history entry of an episode: the title and episode played, where it stopped and
 * the player settings chosen for it. id is the hash of the title's host url (uri), date the
 * time it was saved.
 */
data class UserHistoryState(
    val id: Int,
    val data: Pair<PlayerDataResponse?, PlayerEpisode?>,
    val name: String,
    val uri: String,
    val episode: Int?,
    val uriEpisode: String?,
    val date: Long,
    val position: Long,
    val duration: Long,
    val audioTrackIndex: Int?,
    val subtitleTrackIndex: Int?,
    val playbackSpeed: Float?,
    val externalSubs: List<Uri>,
)
