// Stand-in for NewPipe Extractor's Description, written from the app's callers.
package org.schabi.newpipe.extractor.stream

/** A video's or playlist's description, as HTML. */
class Description(val content: String)
