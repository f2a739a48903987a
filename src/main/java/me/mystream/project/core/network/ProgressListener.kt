package me.mystream.project.core.network

/**
 * Told how far a download has come: the bytes read so far and the length of the whole body (-1
 * when the server sends none).
 */
interface ProgressListener {
    fun onProgress(progress: Long, total: Long)
}
