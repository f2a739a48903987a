// Stand-in for NewPipe Extractor's InfoItem, written from the app's callers.
package org.schabi.newpipe.extractor

/** An entry of a list page: a video's name, its watch address and thumbnails. */
open class InfoItem(val name: String, val url: String, val thumbnails: List<Image>)
