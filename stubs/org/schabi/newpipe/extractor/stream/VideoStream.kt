// Stand-in for NewPipe Extractor's VideoStream, written from the app's callers.
package org.schabi.newpipe.extractor.stream

/** A video file: its address and its height in pixels. */
class VideoStream(val content: String, val height: Int)
