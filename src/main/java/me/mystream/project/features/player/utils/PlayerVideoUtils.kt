/*
 * Reads the width, height and bitrate of a video at a URL through Android's
 * MediaMetadataRetriever, sending optional request headers, and returns them as a VideoQuality, or
 * null when opening or reading the source throws.
 */
package me.mystream.project.features.player.utils

import android.media.MediaMetadataRetriever
import java.io.IOException

object PlayerVideoUtils {

    class VideoQuality(
        val width: Int,
        val height: Int,
        val bitrate: Int,
    )

    @Throws(IOException::class)
    fun getVideoQuality(url: String, headers: Map<String, String>? = null): VideoQuality? {
        val retriever = MediaMetadataRetriever()

        return try {
            // A null header map is passed as an empty map.
            retriever.setDataSource(url, headers.orEmpty())

            val height =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            val width =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val bitrate =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)

            // Missing or non-numeric metadata becomes 0, so a zero field can mean the key was
            // absent rather than a real measurement.
            VideoQuality(
                width = width?.toIntOrNull() ?: 0,
                height = height?.toIntOrNull() ?: 0,
                bitrate = bitrate?.toIntOrNull() ?: 0
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            // Runs on both success and failure, so the retriever is released before the method
            // returns.
            retriever.release()
        }
    }
}
