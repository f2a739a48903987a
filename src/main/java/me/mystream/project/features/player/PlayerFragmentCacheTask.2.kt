package me.mystream.project.features.player

import android.view.View
import androidx.core.view.isVisible
import me.mystream.project.features.player.model.ResultsCache
import me.mystream.project.ui.results.ResultEpisode
import me.mystream.project.ui.results.ResultsEpisodeAdapter
import me.mystream.project.utils.Episode
import me.mystream.project.utils.toResultEpisode
import me.mystream.project.utils.ui.SingleSelectionHelper
import me.mystream.project.utils.ui.UIHelper

/**
 * Executes the logic for updating the caches results and episode lists view based on the cache data.
 */
internal suspend fun PlayerFragment.runCacheTask(pair: Pair<ResultsCache.CacheType, String?>) {
    // Nothing to update once the view binding is gone.
    if (binding == null) return

    val (_, names) = pair
    // 0 when the intent has no episode, which skips the alternative title.
    val eps = intentEpisode.episode ?: 0

    if (eps > 0) {
        playerTitleAlternative?.apply {
            isVisible = !names.isNullOrBlank()
            // Names are one per line and the episode number picks the line directly, e.g.
            // "A\nB\nC" with episode 2 gives "C".
            text = names?.split("\n")?.get(eps) ?: ""
        }
    }
    // Episode renaming and range selection happen only on tablets.
    if (context?.let { UIHelper.isTablet(it) } == true) {
        val episodes = intentInfo.totalEpisodeData
        // Ranges of 50, e.g. 120 episodes give three ranges of 50, 50 and 20.
        val episodeRanges = episodes?.chunked(50)
        episodeRanges?.forEach { episodeChunk ->
            episodeChunk.forEachIndexed { index, episode ->
                val cacheNames = names!!.split("\n")
                // Episodes beyond the number of cached names keep their current name.
                if (index < cacheNames.size) {
                    episode.name = cacheNames[index]
                }
            }
        }
        // if there is more than one episode range enable the range selection button
        if (episodeRanges != null && episodeRanges.size > 1) {
            resultEpisodeSelect?.apply {
                visibility = View.VISIBLE
                // The label starts on the first range, shown as its first and last episode
                // numbers.
                text =
                    "${episodeRanges.first().first().episode}-${episodeRanges.first().last().episode}"
                setOnClickListener {
                    onEpisodeSelectClick(episodeRanges)
                }
            }
        }
    }
}

/**
 * sets the new ranged episode list (0-50, 50-100 ect...) and update name/text.
 * @param ranges The new ranged episode list
 * @param i The index within the ranges to select.
 */
private fun PlayerFragment.onEpisodeRangeSelected(ranges: List<List<Episode>>, i: Int) {
    // Same "first-last" format the dialog builds, so the dialog can preselect the current range by
    // matching the text.
    resultEpisodeSelect?.text = "${ranges[i].first().episode}-${ranges[i].last().episode}"
    (resultEpisodes?.adapter as? ResultsEpisodeAdapter?)?.apply {
        val resultEpisode = mutableListOf<ResultEpisode>()
        ranges[i].forEach {
            resultEpisode.add(it.toResultEpisode())
        }
        updateList(resultEpisode)
    }
}

/**
 * Updates selected episode ranges from selection range button.
 * @param ranges New episodes list range.
 */
private fun PlayerFragment.onEpisodeSelectClick(
    ranges: List<List<Episode>>
) {
    // The current label picks the preselected entry; with no match indexOfFirst gives -1.
    val toSelect = resultEpisodeSelect?.text
    val names = ranges.map {
        "${it.first().episode}-${it.last().episode ?: 0}"
    }
    // No dialog while the fragment has no activity.
    activity?.let { activity ->
        SingleSelectionHelper.showDialog(
            activity,
            names,
            names.indexOfFirst { it == toSelect },
            "",
            false,
            {}) { i ->
            onEpisodeRangeSelected(ranges, i)
        }
    }
}
