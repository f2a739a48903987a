package me.mystream.project.ui.downloader

import me.mystream.project.core.extractor.ExtractorLink

/**
 * Sort Links
 */
suspend fun DialogDownloader.addAndSortLinks(fetchLinks: ExtractorLink) {

    // 1. Add the new link to the list.
    extractedLinks.add(fetchLinks)

    // 2. Remove duplicate links by their URL, keeping the first copy.
    extractedLinks = extractedLinks.distinctBy { it.url }
        // 3. Sort links by quality from highest to lowest (e.g. 1080p before 720p).
        .sortedByDescending { it.quality }
        .toMutableList()

    // 4. Display the cleaned and sorted links in the UI.
    reInsert(extractedLinks)
}
