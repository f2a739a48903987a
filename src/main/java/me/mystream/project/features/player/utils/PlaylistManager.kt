/*
 * Holds the player's queue of ExtractorLink entries and the link now playing, guarding both with
 * one lock object. Adding or replacing entries re-sorts the queue by descending PlayerPreferences
 * stream score. Methods that publish copy the list under the lock and pass that copy to
 * playerAdapterEvent after the lock is released, so listeners never get the live list or run while
 * it is held. Navigation works from the current link's position in the sorted queue and falls back
 * to the first slot when that link is not queued.
 */
package me.mystream.project.features.player.utils

import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.features.player.playerAdapterEvent
import me.mystream.project.utils.Log

/**
 * Thread-safe playlist manager for the player.
 *
 * The queue is kept sorted by stream score; every change that affects the
 * visible list is published to [playerAdapterEvent] as a snapshot.
 */
class PlaylistManager {

    private val queueLock = Any()
    private val queue: MutableList<ExtractorLink> = mutableListOf()
    private var currentItem: ExtractorLink? = null

    // ──────────────────────────────────────────────────────────────────────
    // Queue access
    // ──────────────────────────────────────────────────────────────────────

    fun getQueue(): List<ExtractorLink> = snapshotQueue()

    fun getAll(): List<ExtractorLink> = snapshotQueue()

    fun size(): Int = synchronized(queueLock) { queue.size }

    fun isEmpty(): Boolean = synchronized(queueLock) { queue.isEmpty() }

    fun isNotEmpty(): Boolean = synchronized(queueLock) { queue.isNotEmpty() }

    // ──────────────────────────────────────────────────────────────────────
    // Current item
    // ──────────────────────────────────────────────────────────────────────

    fun getCurrent(): ExtractorLink? = synchronized(queueLock) { currentItem }

    /**
     * The link is stored even when it is not in the queue. The queue itself is unchanged, but a
     * fresh snapshot is still published after the swap.
     */
    fun updateCurrent(uri: ExtractorLink) {
        val snapshot = withLock {
            currentItem = uri
            queue.toList()
        }
        playerAdapterEvent.invoke(snapshot)
    }

    fun currentIndex(): Int = synchronized(queueLock) { currentIndexLocked() }

    // ──────────────────────────────────────────────────────────────────────
    // Navigation
    // ──────────────────────────────────────────────────────────────────────

    fun getNext(): ExtractorLink? = synchronized(queueLock) {
        // With queue [A, B, C] and current B, the index is 1, so this returns C. At C the index is
        // 2, and getOrNull(3) gives null. If current is null or not queued, the index falls back
        // to 0, so this returns the second entry.
        queue.getOrNull(currentIndexLocked() + 1)
    }

    fun getPrev(): ExtractorLink? = synchronized(queueLock) {
        // At index 0, including the fallback case, this asks for index -1, and getOrNull maps that
        // to null.
        queue.getOrNull(currentIndexLocked() - 1)
    }

    fun hasNext(): Boolean = synchronized(queueLock) {
        currentIndexLocked() + 1 < queue.size
    }

    fun hasPrev(): Boolean = synchronized(queueLock) {
        currentIndexLocked() > 0
    }

    // ──────────────────────────────────────────────────────────────────────
    // Mutations
    // ──────────────────────────────────────────────────────────────────────

    fun addCurrent(uri: ExtractorLink): Boolean {
        // Because withLock is inline, the return false inside the block exits addCurrent directly
        // and releases the lock. Nothing is added and no event is sent.
        val snapshot = withLock {
            // A link already queued (same url) is not added again; as in removeDuplicatesByUrl, a
            // link without a url never counts as one.
            if (uri.url != null && queue.any { it.url == uri.url }) return false
            queue.add(uri)
            // Sorting right after the add places the new link by its score instead of leaving it
            // at the end.
            sortQueueLocked()
            queue.toList()
        }
        playerAdapterEvent.invoke(snapshot)
        return true
    }

    fun removeDuplicatesByUrl() {
        // Keeps the first link seen for each url and drops later ones, while every link with a
        // null url is kept. Any exception is logged, and no event is sent in that case.
        val snapshot = try {
            withLock {
                val seenUrls = mutableSetOf<String>()
                val iterator = queue.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    val url = item.url ?: continue
                    if (!seenUrls.add(url)) {
                        iterator.remove()
                    }
                }
                sortQueueLocked()
                queue.toList()
            }
        } catch (error: Exception) {
            Log.e(error)
            null
        }
        if (snapshot != null) {
            playerAdapterEvent.invoke(snapshot)
        }
    }

    fun setPlaylist(items: List<ExtractorLink>) {
        val snapshot = withLock {
            // List equality compares element by element. The same links in the same order skip the
            // rebuild and, through the elvis return, the event. The same links in another order
            // still replace the queue and are re-sorted.
            if (items == queue) {
                null
            } else {
                queue.clear()
                queue.addAll(items)
                sortQueueLocked()
                queue.toList()
            }
        } ?: return

        playerAdapterEvent.invoke(snapshot)
    }

    fun clear() {
        // Empties the queue under the lock but keeps currentItem and publishes no event, unlike
        // clearQueue.
        synchronized(queueLock) { queue.clear() }
    }

    fun clearQueue() {
        val snapshot = withLock {
            queue.clear()
            currentItem = null
            // Publishes a new empty list instead of a copy, since the queue was just emptied.
            emptyList<ExtractorLink>()
        }
        playerAdapterEvent.invoke(snapshot)
    }

    // ──────────────────────────────────────────────────────────────────────
    // Helpers
    // ──────────────────────────────────────────────────────────────────────

    private fun currentIndexLocked(): Int = queue
        .indexOfFirst { it == currentItem }
        .takeIf { it >= 0 } ?: 0

    private fun snapshotQueue(): List<ExtractorLink> = synchronized(queueLock) { queue.toList() }

    /**
     * Skips sorting for zero or one element. sortByDescending is stable, so links with equal
     * scores keep their previous relative order.
     */
    private fun sortQueueLocked() {
        if (queue.size > 1) {
            queue.sortByDescending(PlayerPreferences::getStreamScore)
        }
    }

    /**
     * Being inline lets a return inside the block leave the calling method. The lock is released
     * either way, and the block's value becomes the result.
     */
    private inline fun <T> withLock(block: () -> T): T = synchronized(queueLock) { block() }

    override fun toString(): String {
        // Copies under the lock so the text is built without holding it.
        val queueSnapshot = synchronized(queueLock) { queue.toList() }

        return buildString {
            appendLine("########## playlist ##########")
            queueSnapshot.forEach { link ->
                appendLine(link.toString())
            }
            append("##############################")
        }
    }
}
