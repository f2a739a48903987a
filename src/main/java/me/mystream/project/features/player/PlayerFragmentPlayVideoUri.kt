/*
 * Turns an extractor link into a media item with subtitle configurations and starts it on the
 * player surface. If the link's URI equals the intent episode's data, the current position and the
 * player's subtitles carry over. The link is applied, then currentStream and the download function
 * are updated, before setUpSurface runs.
 */
package me.mystream.project.features.player

import androidx.core.net.toUri
import androidx.media3.common.util.UnstableApi

import kotlinx.coroutines.CoroutineScope

import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.features.player.extensions.getLocalSubtitles
import me.mystream.project.features.player.extensions.toSubtitle
import me.mystream.project.utils.Coroutines.main

@OptIn(UnstableApi::class)
suspend fun PlayerFragment.playVideoUri(
    scope: CoroutineScope,
    extractor: ExtractorLink?
) {
    // Returns silently if the link or its url is null.
    val uri = (extractor ?: return).url?.toUri() ?: return
    playlistManager.updateCurrent(extractor)
    val isPlayingTheSameVideo = (intentEpisode.data.toUri() == uri)
    viewModel.updateState(intentEpisode)

    if (isPlayingTheSameVideo) {
        if (playerApi.hasPosition) {
            // Saved so that setUpSurface starts the new media item from this position.
            viewModel.currentPlaybackPosition = playerApi.position?.toLong()
        }
    }
    val currentSubs = (if (isPlayingTheSameVideo) playerApi.subs else listOf())
    val subtitles = getLocalSubtitles(
        uri = uri,
        context = requireContext(),
        subtitles = viewModel.externalSubtitles.toList()
    )
    val externalSubtitles = subtitles + viewModel.externalSubtitles.map {
        it.toSubtitle(requireContext())
    }
    // Subtitles kept from the player come first, then the local and external ones.
    val subList = currentSubs + externalSubtitles
    val subtitleStreams = createExternalSubtitleStreams(subList)
    val mediaItem = createMediaStream(uri).buildUpon()
        .setSubtitleConfigurations(subtitleStreams).build()

    main(scope){
        applyExtractorLink(extractor)
    }

    currentStream = uri.toString()
    setDownloadFunc()
    main(scope) {
        setUpSurface(mediaStream = mediaItem)
    }
}
