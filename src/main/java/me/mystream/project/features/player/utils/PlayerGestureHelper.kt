package me.mystream.project.features.player.utils

/**
 * Converts a value in seconds to milliseconds.
 */
val Int.toMillis: Int
    get() = this * 1000
