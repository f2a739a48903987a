package me.mystream.project.utils

/**
 * The watch status sent to a sync service.
 */
enum class SyncWatchType {
    WATCHING,
    COMPLETED,
}
