/*
 * Returns the dialog's fetched links by delegating directly to fetchLinks.
 */
package me.mystream.project.ui.downloader

import me.mystream.project.core.extractor.ExtractorLink

/**
 * Fetch Links
 */
suspend fun DialogDownloader.loadLinks(): List<ExtractorLink> {
    return fetchLinks()
}
