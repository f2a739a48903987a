package me.mystream.project.ui.downloader

import me.mystream.project.core.extractor.ExtractorLink

/**
 * Adds one link and refreshes the link list.
 */
suspend fun DialogDownloader.addLinkAndReInsert(link: ExtractorLink) {
    // No duplicate check, so the same link added twice shows twice.
    extractedLinks.add(link)
    reInsert(extractedLinks)
}
