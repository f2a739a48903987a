// Stand-in for NewPipe Extractor's StreamInfoItem, written from the app's callers.
package org.schabi.newpipe.extractor.stream

import org.schabi.newpipe.extractor.Image
import org.schabi.newpipe.extractor.InfoItem

class StreamInfoItem(name: String, url: String, thumbnails: List<Image>) : InfoItem(name, url, thumbnails)
