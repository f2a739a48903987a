// Stand-in for NewPipe Extractor's ChannelTabInfo, written from the app's callers.
package org.schabi.newpipe.extractor.channel.tabs

import org.schabi.newpipe.extractor.InfoItem
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler
import org.schabi.newpipe.extractor.services.youtube.YoutubeService

/** The items of one channel tab. */
class ChannelTabInfo(val relatedItems: List<InfoItem>) {
    companion object {
        /** Fetches the tab's page. */
        fun getInfo(service: YoutubeService, tab: ListLinkHandler): ChannelTabInfo = NewPipe.fetch(tab.url)
    }
}
