package me.mystream.project.utils

/**
 * Something that can be downloaded, known by its URL.
 */
interface IDownloadableMinimum {
    val url: String
}
