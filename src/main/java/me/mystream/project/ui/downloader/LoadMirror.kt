/*
 * Returns the dialog's mirror links by delegating directly to fetchMirror.
 */
package me.mystream.project.ui.downloader

import me.mystream.project.core.extractor.ExtractorLink

/**
 * Fetch Mirror Links
 */
suspend fun DialogDownloader.loadMirror(): List<ExtractorLink> {
    return fetchMirror()
}
