package me.mystream.project.utils

/**
 * The release quality a site labels a title with.
 */
enum class ResultQuality {
    SD,
    HD,
    BD,
}

/**
 * Matches the label by name, ignoring case; an unknown label gives null.
 */
fun String.toResultQuality(): ResultQuality? =
    ResultQuality.entries.firstOrNull { it.name.equals(this, ignoreCase = true) }
