// Stand-in for NewPipe Extractor's SubtitlesStream, written from the app's callers.
package org.schabi.newpipe.extractor.stream

/** A subtitles file: its address. */
class SubtitlesStream(val content: String)
