package me.mystream.project.ui.downloader

import me.mystream.project.core.extractor.ExtractorLink

/**
 * Mirror - adds all links (if any) and refreshes the link list.
 */
suspend fun DialogDownloader.addLinksAndReInsert(mirrorLinks: List<ExtractorLink>?) {
    // A null list counts as empty; the list is still refreshed.
    mirrorLinks.orEmpty().forEach { link -> extractedLinks.add(link) }
    reInsert(extractedLinks)
}
