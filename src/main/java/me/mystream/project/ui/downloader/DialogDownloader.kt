/*
 * Builds the download dialog for one episode of dataResponse. Both dialogs start from inflate,
 * which fills the shared header and gives appDownloader the apps getAppsByPackageNames returns.
 * The process dialog subscribes updatePlaylistListener to updatePlaylistEvent, then runs loadLinks
 * and after it loadMirror on scope, on the main thread. Dismissing that dialog unsubscribes and
 * cancels scope. A picked link and app go to ThirdParty's startDownload with a file name from
 * mediaTitle.
 */
package me.mystream.project.ui.downloader

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.mystream.project.R
import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.data.extractors.PlayerEpisode
import me.mystream.project.core.extractor.Extractor
import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.core.extractor.updatePlaylistEvent
import me.mystream.project.features.ThirdParty
import me.mystream.project.features.ThirdParty.getAppsByPackageNames
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.ui.UIHelper.setImage

/**
 * The download dialog of one episode: a link and a downloader app picked from spinners
 * ([showDownloadDialog]), or the links fetched first and listed, a tap handing one to the app
 * picked ([showDownloadDialogProcess]).
 */
class DialogDownloader(
    val activity: Activity,
    val dataResponse: PlayerDataResponse,
    val playerEpisode: PlayerEpisode
) {
    /**
     * lateinit: processingLinks and downloadLinkRecycler are set only by
     * showDownloadDialogProcess, and appDownloader by inflate. Reading one before that throws.
     */
    lateinit var processingLinks: ProgressBar
    lateinit var appDownloader: Spinner
    lateinit var downloadLinkRecycler: RecyclerView
    var extractedLinks = mutableListOf<ExtractorLink>()
    private var dialog: AlertDialog? = null
    /**
     * Runs on the main thread; with SupervisorJob, one failed child does not cancel the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val updatePlaylistListener = ProcessUpdatePlaylist(this)

    /**
     * Runs on the IO dispatcher with the string name/episode, e.g. "Show/3". A null result gives
     * an empty list; otherwise the links come back sorted by FetchLinksQualityComparator.
     */
    suspend fun fetchLinks(): List<ExtractorLink> = withContext(Dispatchers.IO) {
        Extractor.getHostExtractor(playerEpisode.data, "${dataResponse.name}/${playerEpisode.episode}")
            ?.sortedWith(FetchLinksQualityComparator()).orEmpty()
    }

    /**
     * Passes the same name/episode string, the name cut by trimMaxWords, the episode and the
     * season. A null result gives an empty list; otherwise the links are sorted by
     * MirrorQualityComparator.
     */
    suspend fun fetchMirror(): List<ExtractorLink> = withContext(Dispatchers.IO) {
        Extractor.getMirrorExtractor(
            "${dataResponse.name}/${playerEpisode.episode}",
            AppUtils.trimMaxWords(dataResponse.name),
            playerEpisode.episode,
            playerEpisode.season
        )?.sortedWith(MirrorQualityComparator()).orEmpty()
    }

    /** A link the player's playlist gains while the dialog is open joins the list. */
    fun updatePlaylist(pair: Pair<String, Pair<ExtractorLink, String>>) {
        // Only the link inside the pair is used. It is added on scope, so on the main thread, and
        // a launch after scope is cancelled never runs.
        scope.launch { addLinkAndReInsert(pair.second.first) }
    }

    /** The header both layouts share: title, poster, season and episode. */
    private fun inflate(layout: Int): View {
        val view = LayoutInflater.from(activity).inflate(layout, null)
        view.findViewById<TextView>(R.id.title).text = AppUtils.trimTitleResult(dataResponse.name)
        setImage(view.findViewById<ImageView>(R.id.cover), dataResponse.posterUrl)
        view.findViewById<MaterialButton?>(R.id.meta_season)?.also {
            // The season is taken from the name first, else from the episode, else 1, giving e.g.
            // "Season 2".
            val season = AppUtils.extractSeasonNumber(dataResponse.name) ?: playerEpisode.season
            it.text = "${activity.getString(R.string.season)} ${season ?: 1}"
        }
        // Shows "Episode 5" when there is a number; otherwise the episode's name, or an empty
        // text.
        view.findViewById<TextView>(R.id.episode).text = playerEpisode.episode?.let {
            "${activity.getString(R.string.episode)} $it"
        } ?: playerEpisode.name ?: ""
        appDownloader = view.findViewById(R.id.app_downloader)
        // Each app row shows the app's name with its icon at the start.
        appDownloader.adapter = spinnerAdapter(R.layout.spinner_apps_item, activity.getAppsByPackageNames()) { row, app ->
            row.text = app.appName
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(app.appIcon, null, null, null)
        }
        return view
    }

    /**
     * The rows, both closed and in the drop-down, are the layout's text1 TextView, which bind
     * fills from the item at that position.
     */
    private fun <T> spinnerAdapter(layout: Int, items: List<T>, bind: (TextView, T) -> Unit) =
        object : ArrayAdapter<T>(activity, layout, R.id.text1, items) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                (super.getView(position, convertView, parent) as TextView).also { bind(it, items[position]) }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
                (super.getDropDownView(position, convertView, parent) as TextView).also { bind(it, items[position]) }
        }

    /** The player's queue in a spinner; Download hands the one picked to the app picked. */
    fun showDownloadDialog(list: List<ExtractorLink>) {
        val view = inflate(R.layout.dialog_download)
        val linkSpinner = view.findViewById<Spinner>(R.id.spinner)
        // A link with quality 1080 reads "name 1080p"; one with no quality shows just the name.
        linkSpinner.adapter = spinnerAdapter(R.layout.spinner_download_item, list) { row, link ->
            row.text = link.quality?.let { "${link.name} ${it}p" } ?: link.name
        }
        dialog = MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.download)
            .setView(view)
            .setPositiveButton(R.string.download, { d, w -> onDownloadDialogClick(linkSpinner, appDownloader, this, d, w) })
            .setNegativeButton(R.string.cancel, ::onDialogNegativeClick)
            .create()
            .also { it.show() }
    }

    /** Fetches the host links, then the mirror's, listing each as it comes. */
    fun showDownloadDialogProcess() {
        val view = inflate(R.layout.dialog_download_full)
        processingLinks = view.findViewById(R.id.processing_links)
        downloadLinkRecycler = view.findViewById(R.id.download_link)
        downloadLinkRecycler.layoutManager = LinearLayoutManager(activity)
        // Subscribed before the dialog shows, and removed only by the dismiss listener.
        updatePlaylistEvent += updatePlaylistListener
        dialog = MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.download)
            .setView(view)
            .setNegativeButton(R.string.cancel, ::onDialogNegativeClick)
            .setOnDismissListener {
                updatePlaylistEvent -= updatePlaylistListener
                // Stops the fetch launched below and any playlist add still pending.
                scope.cancel()
            }
            .create()
            .also { it.show() }
        // extractedLinks goes to reInsert before any fetch starts.
        reInsert(extractedLinks)
        scope.launch {
            // Host links are added one at a time and the mirror's all together, each stage
            // followed by its own hide call.
            loadLinks().forEach { addAndSortLinks(it) }
            hideProcessingLinks()
            addLinksAndReInsert(loadMirror())
            hideProcessingLinksAgain()
        }
    }

    /** The file name the downloader gets, as reInsert builds it. */
    private fun mediaTitle(link: ExtractorLink): String {
        // The trimmed name, then for an episode " - Episode 3 [S2]" with the season defaulting to
        // 1, then " [720p]" when there is a quality: "Show - Episode 3 [S2] [720p]".
        val title = AppUtils.trimTitleResult(dataResponse.name) + (playerEpisode.episode?.let {
            " - Episode $it [S${AppUtils.extractSeasonNumber(dataResponse.name) ?: playerEpisode.season ?: 1}]"
        } ?: "")
        return link.quality?.let { "$title [${it}p]" } ?: title
    }

    companion object {
        @JvmStatic
        fun onDownloadDialogClick(
            linkSpinner: Spinner,
            appSpinner: Spinner,
            downloader: DialogDownloader,
            dialog: DialogInterface,
            which: Int
        ) {
            // With as?, nothing picked or an item of another type gives null, and then no download
            // starts. The dialog is dismissed either way.
            val link = linkSpinner.selectedItem as? ExtractorLink
            val app = appSpinner.selectedItem as? ThirdParty.AppInfo
            if (link != null && app != null) {
                ThirdParty.run {
                    downloader.activity.startDownload(app.packageDownloader, downloader.mediaTitle(link), link.url)
                }
            }
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogPositiveClick(dialog: DialogInterface, which: Int) = dialog.dismiss()

        @JvmStatic
        fun onDialogNegativeClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
