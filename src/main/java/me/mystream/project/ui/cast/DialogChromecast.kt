/*
 * Shows a Material dialog listing playable stream links for one episode and hands the link the
 * user taps to onStreamSelected. show() inflates the layout, fills title, poster, season and
 * episode, registers updatePlaylist on updatePlaylistEvent, and starts startFetching. That job
 * posts cached links, then host links, then mirror links to the main thread, where refreshLinks
 * merges them into extractedLinks and the adapter. Links pushed through updatePlaylistEvent are
 * added once hasStreams is true. On dismissal, handleDismiss runs cleanupOnDismiss, which
 * unregisters the listener, cancels both jobs and resets the shared extractor globals that
 * fetching set.
 */
package me.mystream.project.ui.cast

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.mystream.project.R
import me.mystream.project.core.cache.CachePlayer
import me.mystream.project.core.common.closeAllNetworkThread
import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.data.extractors.PlayerEpisode
import me.mystream.project.core.extractor.Extractor
import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.core.extractor.ExtractorState
import me.mystream.project.core.extractor.currentPlayingTitle
import me.mystream.project.core.extractor.extractorState
import me.mystream.project.core.extractor.isPlayerActive
import me.mystream.project.core.extractor.updatePlaylistEvent
import me.mystream.project.features.player.model.PlayerMediaState
import me.mystream.project.ui.CastDialogDismissListener
import me.mystream.project.ui.downloader.LinkAdapter
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Coroutines.main
import me.mystream.project.utils.ui.UIHelper.setImage

class DialogChromecast(
    val activity: Activity,
    private val dataResponse: PlayerDataResponse,
    private val playerEpisode: PlayerEpisode,
    private val onStreamSelected: (ExtractorLink) -> Unit
) {
    /**
     * Assigned only in show(); addLink or refreshLinks called before show() would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var processingLinks: ProgressBar
    private lateinit var chromecastLinkRecycler: RecyclerView
    lateinit var emptyView: TextView
    private var dialog: AlertDialog? = null
    private var linkAdapter: LinkAdapter? = null
    /**
     * Keeps show() from starting a second fetch; reset when the fetch ends or the dialog is
     * dismissed.
     */
    private var isProcessing = false
    /**
     * Each refreshLinks call reassigns this to a new list, so anyone holding the old reference
     * does not see later additions.
     */
    var extractedLinks = mutableListOf<ExtractorLink>()
    /**
     * Main-dispatched so addLink can touch views; SupervisorJob keeps one failed check from
     * cancelling the others. Once cleanupOnDismiss cancels it, later launches do not run.
     */
    private val updatePlaylistScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Must run on the main thread, since refreshLinks updates the adapter and views.
     */
    fun addLink(link: ExtractorLink) {
        extractedLinks.add(link)
        refreshLinks()
    }

    /**
     * The listener is removed first so no new playlist events arrive while jobs are cancelled and
     * the globals are reset.
     */
    private fun cleanupOnDismiss() {
        updatePlaylistEvent -= this::updatePlaylist
        PlayerMediaState.fetchJob?.cancel()
        updatePlaylistScope.cancel()
        isProcessing = false
        extractorState = ExtractorState.None
        isPlayerActive = false
        currentPlayingTitle = ""
        closeAllNetworkThread()
    }

    /**
     * The cache key is name and episode joined by a slash, e.g. "Show/3". The ascending sort here
     * is replaced by the descending sort in refreshLinks.
     */
    suspend fun fetchLinks(): List<ExtractorLink>? =
        withContext(Dispatchers.IO) {
            Extractor.getHostExtractor(
                playerEpisode.data,
                "${dataResponse.name}/${playerEpisode.episode}"
            )?.sortedBy { it.quality }
        }

    suspend fun fetchMirror(): List<ExtractorLink>? =
        withContext(Dispatchers.IO) {
            Extractor.getMirrorExtractor(
                "${dataResponse.name}/${playerEpisode.episode}",
                AppUtils.trimMaxWords(dataResponse.name),
                playerEpisode.episode,
                playerEpisode.season
            )?.sortedBy { it.quality }
        }

    private fun refreshLinks() {
        // distinctBy keeps the first link for each URL, then the stable sort puts the highest
        // quality first; e.g. qualities 360, 1080, and a second 1080 with a repeated URL become
        // 1080, 360.
        extractedLinks = extractedLinks.distinctBy { it.url }.sortedByDescending { it.quality }.toMutableList()

        linkAdapter.let {
            if (it == null) {
                // The adapter is built once, on the first call from show(); later calls pass the
                // new list through updateLinks.
                linkAdapter = LinkAdapter(extractedLinks) {
                   // The whole current list is saved with the episode before the choice is
                   // forwarded, then dismissing the dialog triggers cleanup.
                   selectedLink ->
                    ChromecastStreamRepository.save(
                        dataResponse = dataResponse,
                        playerEpisode = playerEpisode,
                        links = extractedLinks
                    )
                    onStreamSelected(selectedLink)
                    dialog?.dismiss()
                }
                chromecastLinkRecycler.adapter = linkAdapter
            }
            else {
                it.updateLinks(extractedLinks)
            }
        }
        // The empty message shows only when the list is empty and the spinner is hidden, so it
        // stays hidden while fetching.
        emptyView.visibility = if (extractedLinks.isEmpty() && !processingLinks.isVisible) View.VISIBLE else View.GONE
    }

    private fun startFetching() {
        // fetchJob is shared through PlayerMediaState, so starting here cancels any fetch already
        // stored there.
        PlayerMediaState.fetchJob?.cancel()
        PlayerMediaState.fetchJob =
            CoroutineScope(Dispatchers.IO)
                .launch {
                    isPlayerActive = true
                    extractorState = ExtractorState.Process
                    currentPlayingTitle = "${dataResponse.name}/${playerEpisode.episode}"
                    // Cached links are posted first so the list fills before network extraction
                    // finishes.
                    CachePlayer.getPlayerCache(
                        "${dataResponse.name}/${playerEpisode.episode}"
                    )?.forEach { link->
                        main {
                            addLink(link)
                        }
                    }

                    // Each deferred is awaited at once, so host and mirror extraction run one
                    // after the other.
                    val HostDeferred = async { fetchLinks() }
                    val hostLinks = HostDeferred.await()
                    val MirrorDeferred = async { fetchMirror() }
                    val allLinks = MirrorDeferred.await()
                    if (!hostLinks.isNullOrEmpty() || !allLinks.isNullOrEmpty() && allLinks != null) {
                        main {
                            if (!hostLinks.isNullOrEmpty()) extractedLinks.addAll(hostLinks)
                            if (!allLinks.isNullOrEmpty() && allLinks != null) extractedLinks.addAll(allLinks)
                            refreshLinks()
                        }
                    }
                    // Runs whether or not links were found, ending the loading state and showing
                    // the empty message if nothing arrived.
                    main {
                        processingLinks.isVisible = false
                        emptyView.visibility = if (extractedLinks.isEmpty()) View.VISIBLE else View.GONE
                        currentPlayingTitle = ""
                    }
                    isPlayerActive = false
                    extractorState = ExtractorState.Success
                    isProcessing = false
                }
    }

    fun updatePlaylist(pair: Pair<String, Pair<ExtractorLink, String>?>?) {
        // Events with a null pair, inner pair or link are ignored.
        val link = pair?.second?.first ?: return
        updatePlaylistScope.launch {
            val hasStreams =
                withContext(Dispatchers.IO) {
                // The stream check runs on IO; the result returns to the main scope for addLink.
                link.hasStreams()

            }
            if (hasStreams) addLink(link)
        }
    }

    fun show() {
        val builder = LayoutInflater.from(activity)
        val view =
            builder.inflate(R.layout.dialog_chromecast_full, null)

        val titleView = view.findViewById<TextView>(R.id.title)
        val posterImage = view.findViewById<ImageView>(R.id.cover)
        val seasonText = view.findViewById<MaterialButton?>(R.id.meta_season)
        val episodeText = view.findViewById<TextView>(R.id.episode)
        processingLinks = view.findViewById<ProgressBar>(R.id.processing_links)
        chromecastLinkRecycler = view.findViewById(R.id.chromecast_links)
        emptyView = view.findViewById(R.id.empty_view)
        // cleanupOnDismiss removes this with an equal bound reference to the same function.
        updatePlaylistEvent += ::updatePlaylist

        titleView.text = AppUtils.trimTitleResult(dataResponse.name)
        setImage(posterImage, dataResponse.posterUrl)

        seasonText?.also {
            // A season parsed from the name wins over playerEpisode.season; if neither exists, the
            // button keeps its layout visibility.
            val finalSeason = (AppUtils.extractSeasonNumber(dataResponse.name) ?: playerEpisode.season)
            if (finalSeason != null) {
                it.text = "${activity.getString(R.string.season)} $finalSeason"
                it.visibility = View.VISIBLE
            }
        }

        // Uses the episode number, else the episode name, else an empty string.
        episodeText.text = playerEpisode.episode?.let {
            "${activity.getString(R.string.episode)} $it"
        } ?: playerEpisode.name ?: ""

        // Creates the adapter with whatever links exist before any fetch callback can reach
        // refreshLinks.
        refreshLinks()

        processingLinks.isVisible = true

        // Set explicitly because refreshLinks ran before the spinner was made visible.
        emptyView.visibility = View.GONE

        dialog = MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.chromecast_stream_dialog_title)
            .setView(view)
            .setNegativeButton(R.string.cancel, ::onDialogClick)
            .setOnDismissListener(CastDialogDismissListener(this, 1))
            .create()
            .also { it.show() }

        // startFetching only launches a coroutine, so this thread ends almost at once.
        thread {
            if (!isProcessing) {
                isProcessing = true
                startFetching()
            }
        }
    }

    companion object {
        /** The Cancel button (DialogClickListener kind 12). */
        @JvmStatic
        fun onDialogClick(dialog: DialogInterface, which: Int) {
            // Dismissing also fires the dismiss listener set in show().
            dialog.dismiss()
        }

        /** The dialog's dismissal, by Cancel, a choice or outside (CastDialogDismissListener). */
        @JvmStatic
        fun handleDismiss(chromecast: DialogChromecast, dialog: DialogInterface) {
            chromecast.cleanupOnDismiss()
        }
    }
}
