/*
 * Declares private thread-name strings and a closeAllNetworkThread function that returns at once.
 */
package me.mystream.project.core.common

private const val LOG = "Thread"
private val whitelist = listOf("Dispatcher",
    "TaskRunner",
    "ConnectionPool", "anilist", "googleapis", "crunchyroll")

fun closeAllNetworkThread() {
    // No-op.
}
