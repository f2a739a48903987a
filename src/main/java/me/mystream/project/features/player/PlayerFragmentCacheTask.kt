/*
 * Fills the player screen's metadata and episode views from cached lookup results. cacheTask takes
 * a cache type with its JSON payload. A sync result is decoded and spread over the description,
 * date, duration, status, rating, studio, popularity, adult, likes, airing and character views,
 * while a translated-names payload is decoded to a string and handed to runCacheTask. runCacheTask
 * shows the current episode's alternative title and, on tablets, renames the episodes and splits
 * them into ranges of 50 behind a selection button. onEpisodeSelectClick and
 * onEpisodeRangeSelected let the user switch the episode list between those ranges.
 */
package me.mystream.project.features.player

import android.view.View
import androidx.core.view.isVisible
import com.fasterxml.jackson.core.type.TypeReference
import kotlin.concurrent.thread
import kotlinx.coroutines.async
import me.mystream.project.R
import me.mystream.project.core.cache.CachePlayer
import me.mystream.project.core.data.extractors.mapper
import me.mystream.project.core.extractor.currentPlayingTitle
import me.mystream.project.features.player.model.ResultsCache
import me.mystream.project.features.player.utils.PlayerState
import me.mystream.project.sync.SyncAPI
import me.mystream.project.ui.results.CharactersAdaptor
import me.mystream.project.ui.results.ResultEpisode
import me.mystream.project.ui.results.ResultsEpisodeAdapter
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.Episode
import me.mystream.project.utils.ShowStatus
import me.mystream.project.utils.toReadable
import me.mystream.project.utils.toResultEpisode
import me.mystream.project.utils.ui.SingleSelectionHelper
import me.mystream.project.utils.ui.UIHelper
import me.mystream.project.utils.ui.setText

/**
 * Expects a cache type paired with its serialized payload, and returns without touching any view
 * when the type is neither ANILIST nor TRANSLATE_EP or when the binding is gone.
 */
internal suspend fun PlayerFragment.cacheTask(
    init: Pair<ResultsCache.CacheType, String?>
) {
    val (type, data) = init
    // AniList's result fills the meta views; the translated episode names (a JSON string) go to
    // runCacheTask; the other caches have no view here.
    when (type) {
        ResultsCache.CacheType.ANILIST -> {}
        // The payload is itself a JSON-encoded string, so Jackson reads it back as a String before
        // it is split by lines downstream; a null payload is passed on as null.
        ResultsCache.CacheType.TRANSLATE_EP ->
            return runCacheTask(type to data?.let { mapper.readValue(it, String::class.java) })
        else -> return
    }
    // A null payload leaves syncData null, and each later step then either skips through a safe
    // call or shows its empty state.
    val syncData: SyncAPI.SyncResult? =
        data?.let { mapper.readValue(it, object : TypeReference<SyncAPI.SyncResult>() {}) }

    // Assigned even when null, which clears any id set earlier.
    intentInfo.aniListId = syncData?.id

    // Captured here so the background work below has a binding to pass to ioSafe.
    val localBinding = binding ?: return
    // Only a non-blank English title that differs from the current name, ignoring case, starts the
    // prefetch; for example "Title" against "title" does not.
    if (syncData != null && !syncData.titleEnglish.isNullOrBlank() && syncData.titleEnglish?.lowercase() != intentInfo.name.lowercase()) {
        titleEnglish = syncData.titleEnglish

        // Prefetch the mirror links for the English title in the background
        thread {
            ioSafe(localBinding) {
                // Proceeds only while no AniList prefetch is loading or finished, so repeated
                // calls do not start a second one.
                when (PlayerState.currentCacheAnilistStatus) {
                    PlayerState.VideoCacheStatus.NONE -> {}
                    else -> return@ioSafe
                }

                // An exact match of the two names also skips the work, on top of the
                // case-insensitive check above.
                if (intentInfo.name == syncData.titleEnglish) return@ioSafe

                // Key joins title and episode, e.g. "Some Title/3"; a null episode number puts
                // "null" in its place.
                val key = "${syncData.titleEnglish}/${intentEpisode.episode}"
                val cachedData = CachePlayer.getPlayerCache(key)
                if (cachedData == null) {
                    // Set to LOADING before the fetch so the status check above turns away calls
                    // that arrive meanwhile.
                    PlayerState.currentCacheAnilistStatus = PlayerState.VideoCacheStatus.LOADING
                    val playingTitle = currentPlayingTitle
                    val fetchedList = try {
                        async {
                            fetchAnilistMirror(syncData.titleEnglish!!)
                        }.await()
                    } catch (e: Throwable) {
                        // Reset to NONE on failure so a later call can try again, then rethrown.
                        PlayerState.currentCacheAnilistStatus = PlayerState.VideoCacheStatus.NONE
                        throw e
                    }
                }

                // Reached after a cache hit as well as after a completed fetch.
                PlayerState.currentCacheAnilistStatus = PlayerState.VideoCacheStatus.SUCCESS
            }
        }
    }

    playerDescription?.also { description ->
        if (description.text?.length == 0) {
            playerDescriptionHolder?.visibility =
                if (!syncData?.synopsis.isNullOrBlank()) View.VISIBLE else View.GONE
            playerDescription?.text = AppUtils.html(syncData?.synopsis)
            currentDescription = AppUtils.html(syncData?.synopsis)
        }
    }

    syncData?.startDate?.let {
        playerMetaDate?.apply {
            visibility = View.VISIBLE
            text = AppUtils.parseDateTime(it)
        }
    }

    syncData?.duration?.let {
        playerMetaDuration?.visibility = View.VISIBLE
        playerMetaDuration?.text = AppUtils.formatSeconds(it)
    }

    syncData?.airStatus?.let {
        playerMetaStatusHolder?.visibility = View.VISIBLE
        when (it) {
            ShowStatus.Completed ->  {
                playerMetaStatusIcon?.setImageResource(R.drawable.ic_feathericons_check_circle)
                playerMetaStatus?.text = getString(R.string.status_completed)
            }
            ShowStatus.Ongoing -> {
                playerMetaStatusIcon?.setImageResource(R.drawable.ic_feathericons_clock_24)
                playerMetaStatus?.text = getString(R.string.status_ongoing)
            }
            else -> {
                playerMetaStatusIcon?.setImageResource(R.drawable.ic_feathericons_clock_24)
                playerMetaStatus?.text = getString(it.toReadable())
            }
        }
    }

    syncData?.publicScore?.let {
        playerMetaRatingHolder?.visibility = View.VISIBLE
        // The score is divided by 1000 for display, e.g. 8500 shows as "8.5".
        playerMetaRating?.text = (it / 1000.0).toString()
    }

    // Only the first studio in the list is shown.
    syncData?.studio?.firstOrNull()?.let { studio ->
        playerMetaStudioHolder?.visibility = View.VISIBLE
        playerMetaStudio?.text = studio
    }

    syncData?.popularity?.let {
        // Popularity above 100000 reads high, 75001 to 100000 medium, 50001 to 75000 low; 50000 or
        // less leaves the holder as it was.
        when (it) {
            in 100001..Int.MAX_VALUE -> {
                playerMetaPopularityHolder?.visibility = View.VISIBLE
                playerMetaPopularity?.text = getString(R.string.popularity_high)
            }
            in 75001..100000 -> {
                playerMetaPopularityHolder?.visibility = View.VISIBLE
                playerMetaPopularity?.text = getString(R.string.popularity_medium)
            }
            in 50001..75000 -> {
                playerMetaPopularityHolder?.visibility = View.VISIBLE
                playerMetaPopularity?.text = getString(R.string.popularity_low)
            }
        }
    }

    syncData.let {
        // The adult holder is only ever made visible here, never hidden.
        if (it?.isAdult == true) {
            playerMetaAdultHolder?.visibility = View.VISIBLE
        }
    }

    syncData?.favourites?.let {
        // Favourites are converted to Int before K-style formatting.
        resultLikesChip?.text = AppUtils.convertToKFormat(it.toInt())
    }

    // Called even when nextAiring is null; the returned day and time go to their two views.
    UIHelper.airingDate(syncData?.nextAiring).let { (day, time) ->
        playerNextAiring.setText(day)
        playerNextAiringTime.setText(time)
    }

    // Shown unconditionally, even without sync data.
    resultNextAiringHolder?.visibility = View.VISIBLE

    // A new adapter is set on each call before the actor list is loaded into it.
    syncData?.actors?.let { actors ->
        playerCharacterItems?.adapter = CharactersAdaptor()
        (playerCharacterItems?.adapter as? CharactersAdaptor)?.updateList(actors)
        playerCharacterItems?.visibility = View.VISIBLE
    }

}

/**
 * Executes the logic for updating the caches results and episode lists view based on the cache data.
 */
internal suspend fun PlayerFragment.runCacheTask(pair: Pair<ResultsCache.CacheType, String?>) {
    if (binding == null) return

    val (_, names) = pair
    // A missing episode number counts as 0, which skips the alternative title.
    val eps = intentEpisode.episode ?: 0

    if (eps > 0) {
        playerTitleAlternative?.apply {
            isVisible = !names.isNullOrBlank()
            // Names are one per line and the episode number picks the line directly, e.g.
            // "A\nB\nC" with episode 2 gives "B".
            text = names?.split("\n")?.getOrNull(eps - 1) ?: ""
        }
    }
    // Episode renaming and range splitting happen only on tablets.
    if (context?.let { UIHelper.isTablet(it) } == true) {
        val episodes = intentInfo.totalEpisodeData
        // Chunks of 50, e.g. 120 episodes give ranges of 50, 50 and 20.
        val episodeRanges = episodes?.chunked(50)
        val cacheNames = names?.split("\n").orEmpty()
        // Names are assigned by position; episodes beyond the end of the name list keep their
        // current names.
        episodes?.forEachIndexed { index, episode ->
            if (index < cacheNames.size) {
                episode.name = cacheNames[index]
            }
        }
        // if there is more than one episode range enable the range selection button
        if (episodeRanges != null && episodeRanges.size > 1) {
            resultEpisodeSelect?.apply {
                visibility = View.VISIBLE
                // The button starts by labelling the first range with its first and last episode
                // numbers.
                text =
                    "${episodeRanges.first().first().episode}-${episodeRanges.first().last().episode}"
                setOnClickListener(PlaylistClickListener(this@runCacheTask, episodeRanges, 0))
            }
        }
    }
}

/**
 * sets the new ranged episode list (0-50, 50-100 ect...) and update name/text.
 * @param ranges The new ranged episode list
 * @param i The index within the ranges to select.
 */
fun PlayerFragment.onEpisodeRangeSelected(ranges: List<List<Episode>>, i: Int) {
    // i must index into ranges and the chosen range must be non-empty, or first() and last()
    // throw.
    resultEpisodeSelect?.text = "${ranges[i].first().episode}-${ranges[i].last().episode}"
    (resultEpisodes?.adapter as? ResultsEpisodeAdapter?)?.apply {
        // Every episode in the chosen range is converted, and the adapter receives the whole range
        // in a single update.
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
fun PlayerFragment.onEpisodeSelectClick(
    ranges: List<List<Episode>>
) {
    // The current button label picks the preselected entry; if no label matches, indexOfFirst
    // gives -1.
    val toSelect = resultEpisodeSelect?.text
    // Labels follow the same first-last pattern as the button text so the current range can be
    // found; a null last episode shows as 0.
    val names = ranges.map {
        "${it.first().episode}-${it.last().episode ?: 0}"
    }
    // No dialog appears when the fragment has no activity.
    activity?.let { activity ->
        SingleSelectionHelper.showDialog(
            activity,
            names,
            names.indexOfFirst { it == toSelect },
            "",
            false,
            PlayerSupplier(0) as () -> Unit,
            PlayerListFunction1(this, ranges, 0) as (Int) -> Unit
        )
    }
}
