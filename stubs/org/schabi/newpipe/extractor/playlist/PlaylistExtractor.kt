// Stand-in for NewPipe Extractor's PlaylistExtractor, written from the app's callers.
package org.schabi.newpipe.extractor.playlist

import org.schabi.newpipe.extractor.ItemsPage
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.stream.Description
import org.schabi.newpipe.extractor.stream.StreamInfoItem

/** A playlist's page; its members can be read once fetchPage() has read the page. */
class PlaylistExtractor internal constructor(private val url: String) {
    lateinit var description: Description
        private set
    lateinit var initialPage: ItemsPage<StreamInfoItem>
        private set

    fun fetchPage() {
        val page = NewPipe.fetch<PlaylistPage>(url)
        description = page.description
        initialPage = ItemsPage(page.items)
    }
}

internal class PlaylistPage(val description: Description, val items: List<StreamInfoItem>)
