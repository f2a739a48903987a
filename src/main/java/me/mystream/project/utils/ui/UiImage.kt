package me.mystream.project.utils.ui

/**
 * An image to load into a view: a URL and the headers its request needs.
 */
sealed class UiImage {
    data class Image(val url: String, val headers: Map<String, String>? = null) : UiImage()
}
