package me.mystream.project.utils

import me.mystream.project.R

enum class ShowStatus {
    Completed,
    Ongoing,
}

/**
 * The string resource that names the status.
 */
fun ShowStatus.toReadable(): Int = when (this) {
    ShowStatus.Completed -> R.string.status_completed
    ShowStatus.Ongoing -> R.string.status_ongoing
}
