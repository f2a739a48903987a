// Stand-in for NewPipe Extractor's ChannelExtractor, written from the app's callers.
package org.schabi.newpipe.extractor.channel

import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler

/** A channel's page; its tabs can be read once fetchPage() has read the page. */
class ChannelExtractor internal constructor(private val url: String) {
    lateinit var tabs: List<ListLinkHandler>
        private set

    fun fetchPage() {
        tabs = NewPipe.fetch<ChannelPage>(url).tabs
    }
}

internal class ChannelPage(val tabs: List<ListLinkHandler>)
