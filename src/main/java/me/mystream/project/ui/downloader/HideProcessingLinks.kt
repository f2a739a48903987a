package me.mystream.project.ui.downloader

import android.view.View

/**
 * Hides the processing links view.
 */
suspend fun DialogDownloader.hideProcessingLinks() {
    // GONE also frees the view's layout space, unlike INVISIBLE.
    processingLinks.visibility = View.GONE
}
