/*
 * Extension functions that feed extracted links into DialogChromecast through addLink. When
 * fetching ends, they hide the progress view, and if no links were collected they show the empty
 * view and a toast. loadLinks and loadMirror only delegate.
 */
package me.mystream.project.ui.cast

import androidx.core.view.isGone
import androidx.core.view.isVisible
import me.mystream.project.R
import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.core.extractor.ExtractorLink

internal fun DialogChromecast.addFetchedLink(link: ExtractorLink) {
    addLink(link)
}

internal fun DialogChromecast.addAllLinks(links: List<ExtractorLink?>?, mirror: List<ExtractorLink?>?) {
    // Null lists and null entries are skipped, and primary links are added before mirror links.
    links?.filterNotNull()?.forEach(this::addLink)
    mirror?.filterNotNull()?.forEach(this::addLink)
}

internal fun DialogChromecast.finishFetching() {
    processingLinks.isGone = true
    emptyView.isVisible = extractedLinks.isEmpty()
    if (extractedLinks.isEmpty()) {
        activity.showToast(activity.getString(R.string.chromecast_no_streams))
    }
}

internal suspend fun DialogChromecast.loadLinks() = fetchLinks()
internal suspend fun DialogChromecast.loadMirror() = fetchMirror()
