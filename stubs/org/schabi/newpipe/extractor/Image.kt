// Stand-in for NewPipe Extractor's thumbnail image, written from the app's callers.
package org.schabi.newpipe.extractor

class Image(val url: String)
