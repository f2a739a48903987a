// Stand-in for NewPipe Extractor's SearchExtractor, written from the app's callers.
package org.schabi.newpipe.extractor.search

import org.schabi.newpipe.extractor.InfoItem
import org.schabi.newpipe.extractor.ItemsPage
import org.schabi.newpipe.extractor.NewPipe

/** A results page; its items can be read once fetchPage() has read the page. */
class SearchExtractor internal constructor(private val url: String) {
    lateinit var initialPage: ItemsPage<InfoItem>
        private set

    fun fetchPage() {
        initialPage = NewPipe.fetch(url)
    }
}
