/*
 * Builds the settings screen's frame: a header with a back button, an update indicator, a download
 * progress row and a cloud-sync icon, with the Preferences list placed in a child container. Two
 * shared events in the companion feed the download row and the cloud icon. Their handlers are
 * added in onCreateView and removed in onDestroyView, and each handler switches through ioSafe to
 * main and touches the views only while binding is set. onViewCreated also pushes the current
 * Downloader and BackupUtils state through the same handlers once, so the screen shows state that
 * arrived before it subscribed.
 */
package me.mystream.project.ui.preferences

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.google.android.material.appbar.AppBarLayout
import me.mystream.project.R
import me.mystream.project.core.data.userdata.BackupUtils
import me.mystream.project.core.network.Downloader
import me.mystream.project.core.network.Downloader.DownloadUpdateStatus
import me.mystream.project.databinding.FragmentPreferenceBinding
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.Coroutines.main
import me.mystream.project.utils.Event
import me.mystream.project.utils.Log
import me.mystream.project.utils.ui.UIHelper
import kotlin.math.abs

@Suppress("DEPRECATION", "UNUSED_PARAMETER")
class PreferencesFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView, so event handlers and listeners reach it
     * with safe calls and do nothing once the view is gone.
     */
    var binding: FragmentPreferenceBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPreferenceBinding.inflate(inflater, container, false)
        // Handlers are added before the view is returned, and onDestroyView removes the same
        // function references, so events fire only into a live view.
        prefDownloadStatusUpdate += ::refreshDownloadLayout
        cloudSyncPrefMain += ::updateCloudSyncPrefMain
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        prefDownloadStatusUpdate -= ::refreshDownloadLayout
        cloudSyncPrefMain -= ::updateCloudSyncPrefMain
        val currentDestinationId = findNavController().currentDestination?.id
        // don't want to backup unless the user has finished preferences
        if (currentDestinationId !in setOf(
                R.id.navigation_settings_player,
                R.id.navigation_settings_decoder,
                R.id.navigation_settings_audio,
                R.id.navigation_settings_subtitle,
                R.id.navigation_settings_theme,
                R.id.navigation_settings_ui,
                R.id.navigation_settings_data,
                R.id.navigation_settings_account,
                R.id.navigation_settings_connection,
                R.id.navigation_settings_notification,
                R.id.navigation_settings_media,
                R.id.navigation_settings,
            )
        ) {
            // Runs only while an activity is attached. For example, leaving for a non-settings
            // page starts a cloud sync, while opening the player subpage does not.
            activity?.let {
                BackupUtils.syncDataOnCloud(it)
            }
        }
        // Cleared after the handlers are removed, so any callback already queued through
        // ioSafe/main finds null and skips its update.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fun navigate(navigationId: Int) {
            activity?.let { UIHelper.navigate(it, navigationId, Bundle()) }
        }

        UIHelper.hideKeyboard(this)
        UIHelper.fixPaddingStatusbar(binding?.resultTopBar)

        binding?.resultBack?.setOnClickListener(PreferencesFragmentClickListener(this, 0))
        binding?.settingsBanner?.setOnClickListener(PreferencesFragmentClickListener(this, 1))
        // Both branches show the button. Only the text and colour change: pink for an available
        // update, gray otherwise.
        if (Downloader.isUpdateAvailable) {
            binding?.buttonButtonUpdateAvailable?.setVisibility(View.VISIBLE)
            binding?.buttonButtonUpdateAvailable?.setText(getString(R.string.update_found))
            binding?.buttonButtonUpdateAvailable?.setTextColor(
                binding?.buttonButtonUpdateAvailable?.context!!.getColor(
                    R.color.colorPrimaryCarnationPink
                )
            )
        } else {
            binding?.buttonButtonUpdateAvailable?.setVisibility(View.VISIBLE)
            binding?.buttonButtonUpdateAvailable?.setText(getString(R.string.no_update_found))
            binding?.buttonButtonUpdateAvailable?.setTextColor(
                binding?.buttonButtonUpdateAvailable?.context!!.getColor(
                    R.color.grayTextColor
                )
            )
        }

        // Replays a download that is already under way. With None the handler would only hide the
        // row, which the layout already does.
        if (Downloader.downloadStatus != DownloadUpdateStatus.None) {
            refreshDownloadLayout(
                Pair(
                    Downloader.downloadStatus,
                    Downloader.downloadProgress
                )
            )
        }

        // Replayed with no condition, so the icon matches BackupUtils' current state as soon as
        // the view opens.
        updateCloudSyncPrefMain(BackupUtils.cloudSyncState)
        // A local copy, captured by the listener below, so the lambda uses this view's binding
        // rather than the field that onDestroyView clears.
        val binding = this.binding
        binding?.appBarLayout?.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val totalScrollRange = appBarLayout.totalScrollRange
                // The header fades as the bar collapses. With a totalScrollRange of 200 and an
                // offset of -50, alpha is 1 - 50/200 = 0.75. At -200 it is 0.
                val alpha = 1 - abs(verticalOffset).toFloat() / totalScrollRange
                binding.headerInfo.alpha = alpha
                if (alpha > 0) {
                    binding.headerInfo.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE, so the collapsed header keeps its space and the
                    // layout does not shift.
                    binding.headerInfo.visibility = View.INVISIBLE
                }
            }
        )

        // Manage preference menu
        childFragmentManager
            .beginTransaction()
            .replace(R.id.settings_container, Preferences())
            .commit()
    }

    /**
     * Shows the download row, sets its text from the status and its progress bar from the second
     * value of the pair. It is called from prefDownloadStatusUpdate and once from onViewCreated.
     */
    private fun refreshDownloadLayout(state: Pair<DownloadUpdateStatus, Int>) {
        ioSafe {
            main {
                binding?.let {
                    it.settingsDownload.visibility = View.VISIBLE
                    val settingsDownload = it.settingsDownload
                    // Replaced on every update, so a click acts on the latest state received.
                    settingsDownload.setOnClickListener(
                        PreferencesFragmentUpdateClickListener(0, state, settingsDownload, this@PreferencesFragment)
                    )
                    when (state.first) {
                        // None hides the row that was just made visible, so a reset download
                        // clears the indicator.
                        DownloadUpdateStatus.None -> it.settingsDownload.visibility = View.GONE
                        DownloadUpdateStatus.Downloading -> it.updateText.text =
                            "Downloading update..."
                        DownloadUpdateStatus.Success -> {
                            it.updateText.text = "Update ready to install"
                            it.updateProgress.progress = 100
                        }
                        DownloadUpdateStatus.Failed -> it.updateText.text = "Update failed!"
                    }
                    // Applied after the when for every status, using the progress value carried
                    // with the event.
                    it.updateProgress.progress = state.second
                }
            }
        }
    }

    /**
     * Sets the cloud icon from the state in the pair. The String part is not read here.
     */
    private fun updateCloudSyncPrefMain(data: Pair<BackupUtils.CloudState, String>) {
        ioSafe {
            main {
                // Stops if the fragment is detached, since both the preference lookup and
                // getString need a context.
                val ctx = activity ?: return@main
                // The cloud-backup setting is read with a default of true, so the icon is shown
                // until the user turns the feature off. When it is off, the icon's visibility and
                // image are not touched.
                val checkBox = PreferenceManager.getDefaultSharedPreferences(ctx)
                    .getBoolean(getString(R.string.cloud_backup_key), true)

                // don't update if the feature is disabled
                if (checkBox) {
                    binding?.cloudState?.isVisible = true
                    binding?.cloudStateImg?.let {
                        val state = data.first
                        it.setImageDrawable(
                            when (state) {
                                // READY, DOWNLOADING and UPLOADING each have their own icon. Any
                                // other state falls to the cloud-off icon.
                                BackupUtils.CloudState.READY -> ContextCompat.getDrawable(
                                    it.context, R.drawable.ic_google_cloud_done
                                )
                                BackupUtils.CloudState.DOWNLOADING -> ContextCompat.getDrawable(
                                    it.context,
                                    R.drawable.ic_google_cloud_download_24px
                                )
                                BackupUtils.CloudState.UPLOADING -> ContextCompat.getDrawable(
                                    it.context,
                                    R.drawable.ic_google_cloud_upload_24px
                                )
                                else -> ContextCompat.getDrawable(
                                    it.context,
                                    R.drawable.ic_google_cloud_off_24px
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    companion object {
        // The header's clicks, reached through PreferencesFragmentClickListener by kind.

        @JvmStatic
        fun onBackClick(fragment: PreferencesFragment, view: View) {
            // Goes back by popping the current page in the host activity. It does nothing if the
            // fragment is detached.
            fragment.activity?.let { activity -> UIHelper.popCurrentPage(activity) }
        }

        @JvmStatic
        fun onUpdateClick(fragment: PreferencesFragment, view: View) {
            // Opens the update page with arguments built by PreferencesUpdate.newInstance, passing
            // this screen's name.
            fragment.activity?.let { activity ->
                UIHelper.navigate(
                    activity,
                    R.id.navigation_update,
                    PreferencesUpdate.newInstance("PreferencesFragment"),
                )
            }
        }

        /**
         * Kept in the companion, so producers can post download and cloud updates without a
         * reference to any fragment instance. Each open view adds its own handler.
         */
        val prefDownloadStatusUpdate = Event<Pair<DownloadUpdateStatus, Int>>()
        val cloudSyncPrefMain = Event<Pair<BackupUtils.CloudState, String>>()

        /** The download row's tap: Success opens the downloaded file and Failed goes to the update page. */
        @JvmStatic
        fun onDownloadLayoutClick(
            state: Pair<DownloadUpdateStatus, Int>,
            settingsDownload: LinearLayout,
            fragment: PreferencesFragment,
            view: View
        ) {
            // Success opens Downloader.downloadFile through a file Uri. Downloading and None have
            // no branch, so a tap in those states does nothing.
            if (state.first == DownloadUpdateStatus.Success) {
                Downloader.openApk(
                    settingsDownload.context,
                    Uri.fromFile(Downloader.downloadFile)
                )
            } else if (state.first == DownloadUpdateStatus.Failed) {
                fragment.activity?.let { activity ->
                    UIHelper.navigate(
                        activity,
                        R.id.navigation_update
                    )
                }
            }
        }

        /**
         * Resolves a string resource id to a preference key and looks it up. Returns null for a
         * null receiver, and also when the lookup throws, after logging the error.
         */
        fun PreferenceFragmentCompat?.getPref(id: Int): Preference? {
            if (this == null) return null
            return try {
                this.findPreference(this.getString(id))
            } catch (e: Exception) {
                Log.logError(e)
                null
            }
        }
    }
}
