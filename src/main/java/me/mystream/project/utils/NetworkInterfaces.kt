/*
 * Derives a download's id from its url's hash.
 */
package me.mystream.project.utils

val IDownloadableMinimum.id: Int get() = url.hashCode()
