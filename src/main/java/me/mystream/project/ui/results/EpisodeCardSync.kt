package me.mystream.project.ui.results

import androidx.viewbinding.ViewBinding
import me.mystream.project.sync.SyncAPI
import me.mystream.project.utils.AppUtils

internal suspend fun ViewBinding.syncEpisodeCards(
    fragment: ResultsFragment,
    result: SyncAPI.SyncResult
) {
    val rv = fragment.resultEpisodes
    val cards = (rv?.adapter as? ResultsEpisodeAdapter)?.cardList
    if (cards.isNullOrEmpty()) return

    // Streaming episodes provide titles and thumbnails
    val streamingEpisodes = result.streamingEpisodes

    // Episode numbers of the current cards, in card order
    val allEpisodeNumbers = cards.map { it.episode }

    // Match each streaming episode to a card by its episode number
    var matched = 0
    streamingEpisodes?.forEach { entry ->
        val entryEpNum = AppUtils.extractEpisodeNumber(entry.title.orEmpty())
        // No match gives -1, which getOrNull turns into null, so the entry is skipped. A repeated
        // number matches only its first card.
        val index = allEpisodeNumbers.indexOf(entryEpNum)
        cards.getOrNull(index)?.let { card ->
            matched++
            card.name = (card.name ?: AppUtils.removeEpisodePattern(entry.title.orEmpty()))
            card.episode = (card.episode ?: entryEpNum)
            card.poster = (card.poster ?: entry.thumbnail)
            cards[index] = card
        }
    }

    // Once any card has a poster, fill the remaining nulls with the show poster
    if (cards.any { it.poster != null }) {
        cards.forEach { card -> card.poster = card.poster ?: result.posterUrl }
    }

    // Translate episode names when any card has one
    if (cards.any { it.name != null }) {
        fragment.translateEpisode(cards)
    }

    // Push updated list to adapter
    (fragment.resultEpisodes?.adapter as? ResultsEpisodeAdapter)?.apply {
        cardList = cards
        // The whole list is redrawn, since any card may have changed.
        notifyDataSetChanged()
    }
}
