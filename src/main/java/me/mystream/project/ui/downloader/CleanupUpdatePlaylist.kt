package me.mystream.project.ui.downloader

import me.mystream.project.core.extractor.ExtractorLink

/**
 * Forwards a playlist update to [DialogDownloader.updatePlaylist] during dismiss cleanup.
 */
class CleanupUpdatePlaylist(private val receiver: DialogDownloader) : Function1<kotlin.Pair<String, kotlin.Pair<ExtractorLink, String>>, Unit> {
    /**
     * The pair is passed on unchanged; the dialog stays referenced while this object lives.
     */
    override fun invoke(p0: kotlin.Pair<String, kotlin.Pair<ExtractorLink, String>>) {
        receiver.updatePlaylist(p0)
    }
}
