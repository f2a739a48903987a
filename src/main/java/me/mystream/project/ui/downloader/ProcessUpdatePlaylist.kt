package me.mystream.project.ui.downloader

import me.mystream.project.core.extractor.ExtractorLink

/**
 * Forwards a playlist update to [DialogDownloader.updatePlaylist] while the download dialog is processing.
 */
class ProcessUpdatePlaylist(private val receiver: DialogDownloader) : Function1<kotlin.Pair<String, kotlin.Pair<ExtractorLink, String>>, Unit> {
    /**
     * Same forwarding as the cleanup variant, kept separate for the processing stage.
     */
    override fun invoke(p0: kotlin.Pair<String, kotlin.Pair<ExtractorLink, String>>) {
        receiver.updatePlaylist(p0)
    }
}
