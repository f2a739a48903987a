/*
 * Selects tracks on a Player and finds subtitle files for a video. switchTrack changes
 * trackSelectionParameters so that one type is turned off or locked to a chosen group.
 * getLocalSubtitles looks at the video's own folder, and toSubtitle turns each file's Uri into a
 * Subtitle whose MIME type comes from its extension.
 */
package me.mystream.project.features.player.extensions

import android.content.Context
import android.net.Uri
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import java.io.File
import me.mystream.project.features.player.model.Subtitle

/**
 * Selects the index-th supported group of trackType; -1 turns that type off, null keeps the
 * player's own choice.
 */
fun Player.switchTrack(trackType: Int, trackIndex: Int?) {
    if (trackIndex == null) return
    // A negative index disables the whole type and leaves any earlier override in place.
    if (trackIndex < 0) {
        trackSelectionParameters = trackSelectionParameters.buildUpon()
            .setTrackTypeDisabled(trackType, true).build()
        return
    }
    // The index counts only the supported groups of this type. An index outside them leaves the
    // selection as it is.
    val group = currentTracks.groups.filter { it.type == trackType && it.isSupported }
        .getOrNull(trackIndex) ?: return
    // The type is turned back on here to undo an earlier -1, and then the group's first track (0)
    // is forced.
    trackSelectionParameters = trackSelectionParameters.buildUpon()
        .setTrackTypeDisabled(trackType, false)
        .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, 0))
        .build()
}

private val subtitleExtensions = mapOf(
    "srt" to MimeTypes.APPLICATION_SUBRIP,
    "ass" to MimeTypes.TEXT_SSA,
    "ssa" to MimeTypes.TEXT_SSA,
    "vtt" to MimeTypes.TEXT_VTT,
)

private fun subtitleMimeType(name: String) =
    subtitleExtensions[name.substringAfterLast('.', "").lowercase()] ?: MimeTypes.APPLICATION_SUBRIP

/**
 * The subtitle files beside a local video (same name, a subtitle extension), less those already
 * in subtitles. A streamed video has none.
 */
fun getLocalSubtitles(uri: Uri, context: Context, subtitles: List<Uri>): List<Subtitle> {
    // A Uri with no scheme is read as a plain file path.
    if (uri.scheme != null && uri.scheme != "file") return emptyList()
    val video = File(uri.path ?: return emptyList())
    val base = video.nameWithoutExtension
    return video.parentFile?.listFiles().orEmpty()
        .filter { it.nameWithoutExtension.startsWith(base) && it.extension.lowercase() in subtitleExtensions }
        .map { Uri.fromFile(it) }
        .filter { it !in subtitles }
        .map { it.toSubtitle(context) }
}

fun Uri.toSubtitle(context: Context): Subtitle {
    // The name is the last path segment, or the whole Uri when it has none, and the MIME type
    // comes from that name.
    val name = lastPathSegment?.substringAfterLast('/') ?: toString()
    return Subtitle(name = name, uri = this, mimeType = subtitleMimeType(name))
}
