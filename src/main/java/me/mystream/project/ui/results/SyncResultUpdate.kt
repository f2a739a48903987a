/*
 * Merges a sync result into the results screen, filling the alternative title, description, poster
 * background, duration, studio, next airing, start date, status, score, popularity, adult flag and
 * episode count views. Most fields are skipped when null, but the next-airing holder is always
 * made visible. The next airing time is written into the shared ResultState, both as
 * currentAiringTime and on currentLoadedData, before the status branch reads it back. If the
 * result has streaming episodes, their cards are synced on the main thread; otherwise
 * updateAnilistId is started on a new thread. The subscribe state is then refreshed for the
 * current load URL.
 */
package me.mystream.project.ui.results

import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import kotlin.concurrent.thread
import me.mystream.project.R
import me.mystream.project.core.data.models.ResultState
import me.mystream.project.sync.SyncAPI
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.Coroutines.main
import me.mystream.project.utils.ShowStatus
import me.mystream.project.utils.toReadable
import me.mystream.project.utils.ui.UIHelper
import me.mystream.project.utils.ui.setText

internal class SyncResultUpdate(
    private val fragment: ResultsFragment,
    private val result: SyncAPI.SyncResult
) {

    fun run() {
        // The binding is read once here and passed to the background and main-thread helpers
        // below.
        val b = fragment.binding
        // The English title wins over the Japanese one; if both are null or empty, the alternative
        // title view is left as it was.
        if (result.titleEnglish?.isNotEmpty() == true) {
            fragment.resultTitleAlternative?.visibility = View.VISIBLE
            fragment.resultTitleAlternative?.text = result.titleEnglish
        } else if (result.titleJapanese?.isNotEmpty() == true) {
            fragment.resultTitleAlternative?.visibility = View.VISIBLE
            fragment.resultTitleAlternative?.text = result.titleJapanese
        }
        // Only fill in the description when nothing is shown yet
        fragment.resultDescription?.let { description ->
            if (description.text?.isEmpty() == true) {
                // A blank synopsis hides the holder, but the text view and currentDescription
                // still receive the AppUtils.html form of it.
                fragment.descriptionHolder?.isVisible = !result.synopsis.isNullOrBlank()
                fragment.resultDescription?.text = AppUtils.html(result.synopsis)
                fragment.currentDescription = AppUtils.html(result.synopsis)
                // runIoSafeTask is started on a new thread, which then launches its work through
                // ioSafe; this happens only when the description was empty.
                thread { runIoSafeTask(b) }
            }
        }
        (result.backgroundPosterUrl ?: result.posterUrl)?.let { poster ->
            UIHelper.setImage(fragment.resultPosterBackground, poster)
        }
        fragment.resultMetaDuration?.let { durationView ->
            if (durationView.text?.isEmpty() == true) {
                result.duration?.let { duration ->
                    fragment.resultMetaDuration?.visibility = View.VISIBLE
                    fragment.resultMetaDuration?.text = AppUtils.formatSeconds(duration)
                }
            }
        }
        // Only the first studio is shown; a null or empty list leaves the studio holder untouched.
        result.studio?.firstOrNull()?.let { studio ->
            fragment.resultMetaStudioHolder?.visibility = View.VISIBLE
            fragment.resultMetaStudio?.text = studio
        }
        // A null nextAiring clears the stored airing time, so the Ongoing branch below then keeps
        // the plain status text on the button.
        ResultState.currentAiringTime = result.nextAiring?.unixTime
        // The loaded title carries it too, so the card that Results subscribes has its next airing.
        ResultState.currentLoadedData?.nextAiring = result.nextAiring
        // The holder is shown whatever airingDate returns, including for a null nextAiring.
        val (airDate, timeLeft) = UIHelper.airingDate(result.nextAiring)
        fragment.resultNextAiring.setText(airDate)
        fragment.resultNextAiringTime.setText(timeLeft)
        fragment.resultNextAiringHolder?.visibility = View.VISIBLE
        if (result.startDate != null) {
            fragment.resultMetaDate?.visibility = View.VISIBLE
            fragment.resultMetaDate?.text = AppUtils.parseDateTime(result.startDate)
        }
        if (result.duration != null) {
            fragment.resultMetaDuration?.visibility = View.VISIBLE
            fragment.resultMetaDuration?.text = AppUtils.formatSeconds(result.duration)
        }
        if (result.airStatus != null) {
            fragment.resultMetaStatusHolder?.visibility = View.VISIBLE
            // airStatus is read again here, so the !! in the else branch relies on the null check
            // just above.
            when (result.airStatus) {
                ShowStatus.Ongoing -> {
                    fragment.resultMetaStatusIcon?.setImageResource(R.drawable.ic_feathericons_clock_24)
                    fragment.resultStatusBtn?.text = fragment.getString(R.string.status_ongoing)
                    fragment.resultMetaStatus?.text = fragment.getString(R.string.status_ongoing)
                    // When an airing time is known, the button shows the remaining time to that
                    // Unix time plus 63200 instead of the status word; for example, a stored time
                    // of 1000 is passed as 64200.
                    if (ResultState.currentAiringTime != null) {
                        fragment.resultStatusBtn?.text =
                            AppUtils.parseDayRemainingTime((ResultState.currentAiringTime ?: 0L) + 63200)
                    }
                }
                ShowStatus.Completed -> {
                    fragment.resultMetaStatusIcon?.setImageResource(R.drawable.ic_feathericons_check_circle)
                    fragment.resultStatusBtn?.text =
                        fragment.getString(R.string.status_completed)
                    fragment.resultMetaStatus?.text =
                        fragment.getString(R.string.status_completed)
                }
                else -> {
                    // Any other status gets the clock icon and the string from toReadable, while
                    // the status button text is left unchanged.
                    fragment.resultMetaStatusIcon?.setImageResource(R.drawable.ic_feathericons_clock_24)
                    fragment.resultMetaStatus?.text =
                        fragment.getString(result.airStatus!!.toReadable())
                }
            }
        }
        result.publicScore?.let { score ->
            fragment.resultMetaRatingHolder?.visibility = View.VISIBLE
            // The score is divided by 1000.0 before display, so 8500 is shown as "8.5".
            fragment.resultMetaRating?.text = (score / 1000.0).toString()
        }
        // The thresholds are strict: above 100000 reads high, above 75000 up to 100000 reads
        // medium, and above 50000 up to 75000 reads low, while 50000 or less shows no popularity
        // at all.
        result.popularity?.let { popularity ->
            if (popularity > 100000) {
                fragment.resultMetaPopularityHolder?.visibility = View.VISIBLE
                fragment.resultMetaPopularity?.text =
                    fragment.getString(R.string.popularity_high)
            } else if (popularity > 75000) {
                fragment.resultMetaPopularityHolder?.visibility = View.VISIBLE
                fragment.resultMetaPopularity?.text =
                    fragment.getString(R.string.popularity_medium)
            } else if (popularity > 50000) {
                fragment.resultMetaPopularityHolder?.visibility = View.VISIBLE
                fragment.resultMetaPopularity?.text =
                    fragment.getString(R.string.popularity_low)
            }
        }
        // Only a true flag shows the adult marker; false or null changes nothing.
        result.isAdult?.let { isAdult ->
            if (isAdult) {
                fragment.resultMetaAdultHolder?.visibility = View.VISIBLE
            }
        }
        if (result.totalEpisodes != null) {
            val totalShown = fragment.resultTotalEpisodes?.text ?: ""
            val context = fragment.resultTotalEpisodes?.context
            val episodesText = context?.getString(R.string.episodes) ?: ""
            // Reuse the episode count already shown, if it can be parsed
            val appEpisodes = totalShown.split(episodesText).first().toIntOrNull()
            fragment.resultTotalEpisodes?.text = buildString {
                // The shown count is taken from the parsed text first, then from the size of the
                // loaded episode list, then from the number of streaming episodes.
                append(
                    appEpisodes ?: ResultState.currentLoadedData?.episodes?.size ?: result.streamingEpisodes?.size
                )
                append(" / ")
                append(result.totalEpisodes)
                append(" ")
                append(fragment.resultTotalEpisodes?.context?.getString(R.string.episodes))
            }
        }
        if (!result.streamingEpisodes.isNullOrEmpty()) {
            b.main { it?.syncEpisodeCards(fragment, result) }
        } else {
            // updateAnilistId reads ResultState when the thread runs, so it uses whatever load URL
            // is current at that moment.
            thread { updateAnilistId(b, fragment) }
        }
        // This runs on the calling thread no matter which episode branch was taken above.
        fragment.updateSubscribe(ResultState.currentLoadUrl)

    }

    companion object {
        /**
         * The id is looked up by currentLoadUrl; a null map or a missing key passes null on to
         * anilistTitleTask.
         */
        fun updateAnilistId(binding: ViewBinding?, fragment: ResultsFragment) {
            val anilistId = ResultState.currentAnilistId?.get(ResultState.currentLoadUrl)
            binding.ioSafe { anilistTitleTask(fragment, anilistId) }
        }

        /**
         * This launches anilistIoTask through the binding's ioSafe helper and is used only by the
         * description branch of run.
         */
        fun runIoSafeTask(binding: ViewBinding?) {
            binding.ioSafe { anilistIoTask() }
        }

        // The first commit gives these two tasks no body.
        private suspend fun anilistTitleTask(fragment: ResultsFragment, anilistId: String?) {}

        private suspend fun anilistIoTask() {}
    }

}
