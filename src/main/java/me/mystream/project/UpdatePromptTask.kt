/*
 * Shows a dialog that offers an update. Its title carries the latest and current versions, and its
 * message shows the server changelog as HTML. The positive button gets an AlertClickListener built
 * from the activity, the status and 1.
 */
package me.mystream.project

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import me.mystream.project.core.network.Downloader
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.NetworkCore

class UpdatePromptTask(
    private val context: MainActivity,
    private val activity: MainActivity,
    private val status: NetworkCore.ServerStatus,
    private val currentVersion: String
) {
    fun run() {
        MaterialAlertDialogBuilder(context).apply {
            setTitle(String.format(activity.getString(R.string.update_available), status.latestVersion, currentVersion))
            setMessage(AppUtils.html(status.changelog))
            setPositiveButton(activity.getString(R.string.update), AlertClickListener(activity, status, 1))
            show()
        }
    }

    companion object {
        /**
         * Starts the update download for the given server status by calling Downloader's
         * downloadUpdate on the activity.
         */
        @JvmStatic
        fun onUpdateClicked(activity: MainActivity, status: NetworkCore.ServerStatus) {
            with(Downloader) { activity.downloadUpdate(status) }
        }
    }
}
