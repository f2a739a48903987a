/*
 * Binds the given links to the download list. A click does nothing unless the spinner holds an app
 * entry; otherwise it builds a title from the name, episode, season and quality and downloads the
 * link URL with that app.
 */
package me.mystream.project.ui.downloader

import androidx.recyclerview.widget.RecyclerView

import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.features.ThirdParty
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Log

/**
 * Shows the given links in the download link list; clicking one starts a download
 * with the app selected in the downloader spinner.
 */
fun DialogDownloader.reInsert(extractedLinks: List<ExtractorLink>) {
    Log.d("Insert ${extractedLinks.size}")
    // Each call builds a fresh adapter, so callers pass the whole current list.
    val linkAdapter = LinkAdapter(
        extractedLinks,
        onLinkClick = lambda@{ link ->
            val item: ThirdParty.AppInfo = (appDownloader.selectedItem as? ThirdParty.AppInfo)
                ?: return@lambda

            var mediaTitle = AppUtils.trimTitleResult(dataResponse.name)
            if (playerEpisode.episode != null) {
                mediaTitle = buildString {
                    append(mediaTitle)
                    append(" - Episode ")
                    append(playerEpisode.episode)
                    append(" [S")
                    // Season falls back to 1 when none is extracted, giving "Show - Episode 3
                    // [S1]".
                    append(AppUtils.extractSeasonNumber(dataResponse.name) ?: 1)
                    append("]")
                }
            }
            // Quality 720 appends " [720p]", and a null quality leaves the title unchanged.
            mediaTitle = (link.quality?.let {
                "$mediaTitle [${it}p]"
            } ?: mediaTitle)

            with(ThirdParty) {
                activity.startDownload(item.packageDownloader, mediaTitle, link.url)
            }
        }
    )
    val recycler: RecyclerView = downloadLinkRecycler
    recycler.adapter = linkAdapter
}
