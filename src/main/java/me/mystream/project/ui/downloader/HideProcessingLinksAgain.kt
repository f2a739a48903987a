package me.mystream.project.ui.downloader

import android.view.View

/**
 * Hides the processing links view.
 */
suspend fun DialogDownloader.hideProcessingLinksAgain() {
    // Setting GONE when the view is already hidden changes nothing.
    processingLinks.visibility = View.GONE
}
