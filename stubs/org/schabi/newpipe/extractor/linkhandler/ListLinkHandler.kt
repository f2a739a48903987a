// Stand-in for NewPipe Extractor's ListLinkHandler, written from the app's callers.
package org.schabi.newpipe.extractor.linkhandler

/** A list page's address and what it holds, e.g. a channel's tab with ["videos"]. */
class ListLinkHandler(val url: String, val contentFilters: List<String>)
