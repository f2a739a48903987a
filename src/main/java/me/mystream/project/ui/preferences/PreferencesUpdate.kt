/*
 * Shows the app's update screen: it fetches the server status on a background thread, fills in the
 * changelog and version text, and sets up the download button to start or retry an update
 * download. Download progress reaches the screen through the shared downloadStatusUpdate event.
 * The fragment subscribes to it in onCreateView and unsubscribes in onDestroy. The companion also
 * keeps process-wide state: isFA records a forced update, and newInstance builds the arguments
 * whose "source" value picks which toolbar is shown.
 */
package me.mystream.project.ui.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import me.mystream.project.CommonActivity
import me.mystream.project.R
import me.mystream.project.core.network.Downloader
import me.mystream.project.utils.AppUtils.html
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.Coroutines.main
import me.mystream.project.utils.Event
import me.mystream.project.utils.NetworkCore
import me.mystream.project.utils.ui.UIHelper.getNavigationBarHeight
import me.mystream.project.utils.ui.UIHelper.getStatusBarHeight
import me.mystream.project.utils.ui.UIHelper.isTablet
import me.mystream.project.utils.ui.UIHelper.popCurrentPage

class PreferencesUpdate : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = if (context?.isTablet() == true) {
            inflater.inflate(R.layout.fragment_update, container, false)
        } else {
            inflater.inflate(R.layout.fragment_update, container, false)
        }
        // The event lives in the companion object and outlives this fragment, so the handler added
        // here has to be removed in onDestroy.
        downloadStatusUpdate += ::refreshDownloadStatus
        return view
    }

    override fun onDestroy() {
        // A new bound reference compares equal to the one added in onCreateView, because both bind
        // this instance to the same function, so removal finds it.
        downloadStatusUpdate -= ::refreshDownloadStatus
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val resultBack = view.findViewById<ImageView?>(R.id.result_back)

        resultBack?.setOnClickListener(PreferencesUpdateClickListener(this, 2))

        // The status bar holders take the status bar's height so the content starts below it,
        // falling back to 20 px when no context is reachable.
        view.findViewById<View?>(R.id.status_bar_holder)?.layoutParams?.height =
            view.findViewById<View?>(R.id.status_bar_holder)?.context?.getStatusBarHeight() ?: 20
        view.findViewById<View?>(R.id.status_bar_holder_2)?.layoutParams?.height =
            view.findViewById<View?>(R.id.status_bar_holder_2)?.context?.getStatusBarHeight() ?: 20
        // Bottom padding equal to the navigation bar height keeps the settings content clear of
        // the navigation bar.
        view.findViewById<ConstraintLayout?>(R.id.main_settings)?.setPadding(
            0,
            0,
            0,
            view.findViewById<ConstraintLayout?>(R.id.main_settings)?.context?.getNavigationBarHeight()
                ?: 0
        )

        // The source is compared by simple class name: for example,
        // "me.mystream.project.ui.preferences.PreferencesFragment" splits down to
        // "PreferencesFragment". When opened from there, the preferences toolbar replaces the
        // update toolbar.
        if(arguments?.getString("source") == PreferencesFragment::class.java.name.split(".").last()){
            view.findViewById<View>(R.id.update_toolbar).visibility = View.GONE
            view.findViewById<View>(R.id.preferences_toolbar).visibility = View.VISIBLE
        }

        // Replays the current download state, so a download started before this screen opened
        // shows at once instead of waiting for the next event.
        if(Downloader.downloadStatus != Downloader.DownloadUpdateStatus.None) {
            refreshDownloadStatus(Downloader.downloadStatus to Downloader.downloadProgress)
        }
        // The network check runs off the main thread, and runBlocking inside checkForUpdates holds
        // this worker thread until the check finishes.
        thread {
            run {
                checkForUpdates(this, view)
            }
        }
    }

    /**
     * Status events may arrive on any thread, so the update is moved to the main dispatcher before
     * touching views.
     */
    private fun refreshDownloadStatus(status: Pair<Downloader.DownloadUpdateStatus, Int>) {
        ioSafe {
            main {
                DownloadStatusUpdate(this@PreferencesUpdate, status, this)(this)
            }
        }
    }
    companion object {
        /**
         * Set to true when the server demands a forced update; the shown code never sets it back
         * to false.
         */
        var isFA = false
        val downloadStatusUpdate = Event<Pair<Downloader.DownloadUpdateStatus, Int>>()

        /**
         * Returns only the arguments Bundle, which the caller attaches to the fragment.
         */
        fun newInstance(from: String): Bundle {
            val args = Bundle()
            args.putString("source", from)
            return args
        }

        // Loads the server status and fills in the changelog, version and download button
        private fun checkForUpdates(
            act: PreferencesUpdate,
            view: View
        ) = runBlocking {
            try {
                val status = NetworkCore.getServerStatus()
                main {
                    view.findViewById<TextView>(R.id.changelog_text).text = status.changelog.html()
                    if (status.forceUpdate) {
                        isFA = true
                        view.findViewById<View>(R.id.preferences_toolbar).visibility = View.GONE
                        view.findViewById<View>(R.id.update_toolbar).visibility = View.VISIBLE
                        // If this view is missing, the !! throws, and the catch below turns that
                        // into a toast and a page pop.
                        val buttonUpdateAvailable = view.findViewById<TextView?>(R.id.button_update_available)!!
                        buttonUpdateAvailable.visibility = View.VISIBLE
                        buttonUpdateAvailable.text = "Version ${status.latestVersion} is required"
                    }

                    val packageInfo = act.context?.packageManager?.getPackageInfo(act.context?.packageName ?: "", 0)
                    val version = packageInfo?.versionName ?: "1"
                    val versionInt = packageInfo?.versionCode ?: 0
                    // The screen reports no update only when the server's update flag is false and
                    // the latest code is no higher than the installed one. For example, installed
                    // 42 and latest 42 gives "No update available", while latest 43 goes to the
                    // download branch. Without package info, versionInt is 0, so any positive
                    // latest code takes the download branch.
                    if (!status.update && status.latestVersionInt <= versionInt) {
                        val download = view.findViewById<MaterialButton>(R.id.download_button)
                        download.text = "No update available"
                        download.icon = AppCompatResources.getDrawable(download.context, R.drawable.ic_feathericons_check_circle)
                    } else {
                        act.context?.let { with(Downloader) { it.notifyUpdateAvailable() } }
                        view.findViewById<View>(R.id.button_update_available).visibility = View.VISIBLE
                        val versionUpdate = view.findViewById<TextView>(R.id.version_update)
                        versionUpdate.text = "$version -> ${status.latestVersion}"
                        val download = view.findViewById<MaterialButton>(R.id.download_button)
                        download.text = act.getString(R.string.download)
                        download.icon = AppCompatResources.getDrawable(download.context, R.drawable.ic_google_download_2)
                        download.setOnClickListener(PreferencesFragmentUpdateClickListener(1, act, status, download))
                    }
                }
            } catch (e: Exception) {
                // Any failure, from the fetch or from the view updates, shows the exception text
                // and leaves the page.
                main {
                    CommonActivity.showToast(act.activity, e.toString())
                    act.activity?.popCurrentPage()
                }
            }
        }

        @JvmStatic
        fun onDownloadClick(act: PreferencesUpdate, status: NetworkCore.ServerStatus, download: MaterialButton, view: View) {
            // A download starts only when none has run or the last one failed, so a click during
            // any other state does nothing.
            if (Downloader.downloadStatus == Downloader.DownloadUpdateStatus.None) {
                act.activity?.let { it1 -> with(Downloader) { it1.downloadUpdate(status) } }
                download.text = "Downloading..."
            } else if (Downloader.downloadStatus == Downloader.DownloadUpdateStatus.Failed) {
                act.activity?.let { it1 -> with(Downloader) { it1.downloadUpdate(status) } }
                download.text = "Downloading..."
            }
        }

        @JvmStatic
        fun onBackClick(act: PreferencesUpdate, view: View) {
            act.activity?.popCurrentPage()
        }

    }
}
