package me.mystream.project.features.player

import android.view.View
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
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.ShowStatus
import me.mystream.project.utils.toReadable
import me.mystream.project.utils.ui.UIHelper
import me.mystream.project.utils.ui.setText

internal suspend fun PlayerFragment.cacheTask(
    init: Pair<ResultsCache.CacheType, String?>
) {
    val (_, data) = init
    val syncData: SyncAPI.SyncResult? =
        mapper.readValue(data!!, object : TypeReference<SyncAPI.SyncResult>() {})

    intentInfo.aniListId = syncData?.id

    // Without a binding, the function returns before the prefetch and before any view is updated.
    val localBinding = binding ?: return
    // The English title is used only when it is non-blank and differs from the current name
    // ignoring case.
    if (syncData != null && !syncData.titleEnglish.isNullOrBlank() && syncData.titleEnglish?.lowercase() != intentInfo.name.lowercase()) {
        titleEnglish = syncData.titleEnglish

        // Prefetch the mirror links for the English title in the background
        thread {
            ioSafe(localBinding) {
                // Prefetch runs only from the NONE state; LOADING or SUCCESS returns at once, so
                // repeated calls don't start a second fetch.
                when (PlayerState.currentCacheAnilistStatus) {
                    PlayerState.VideoCacheStatus.NONE -> {}
                    else -> return@ioSafe
                }

                if (intentInfo.name == syncData.titleEnglish) return@ioSafe

                // Cache key is title plus episode, for example "Title/3", so each episode is
                // cached separately.
                val key = "${syncData.titleEnglish}/${intentEpisode.episode}"
                val cachedData = CachePlayer.getPlayerCache(key)
                if (cachedData == null) {
                    PlayerState.currentCacheAnilistStatus = PlayerState.VideoCacheStatus.LOADING
                    val playingTitle = currentPlayingTitle
                    val fetchedList = async {
                        fetchAnilistMirror(syncData.titleEnglish!!)
                    }.await()
                }

                // Reached on a cache hit too, so a cached key still moves the status to SUCCESS
                // and later calls skip the prefetch.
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
        // Statuses other than Completed and Ongoing use the clock icon with their readable label.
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
        // Score is divided by 1000, for example 8500 shows as "8.5".
        playerMetaRating?.text = (it / 1000.0).toString()
    }

    syncData?.studio?.firstOrNull()?.let { studio ->
        playerMetaStudioHolder?.visibility = View.VISIBLE
        playerMetaStudio?.text = studio
    }

    syncData?.popularity?.let {
        // Values of 50000 or below match no range, so the popularity holder keeps its current
        // visibility.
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
        if (it?.isAdult == true) {
            playerMetaAdultHolder?.visibility = View.VISIBLE
        }
    }

    syncData?.favourites?.let {
        resultLikesChip?.text = AppUtils.convertToKFormat(it.toInt())
    }

    UIHelper.airingDate(syncData?.nextAiring).let { (day, time) ->
        playerNextAiring.setText(day)
        playerNextAiringTime.setText(time)
    }

    // Shown even when nextAiring is null.
    resultNextAiringHolder?.visibility = View.VISIBLE

    syncData?.actors?.let { actors ->
        playerCharacterItems?.adapter = CharactersAdaptor()
        (playerCharacterItems?.adapter as? CharactersAdaptor)?.updateList(actors)
        playerCharacterItems?.visibility = View.VISIBLE
    }

}
