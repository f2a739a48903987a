package me.mystream.project

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import me.mystream.project.core.network.Downloader
import me.mystream.project.utils.AppUtils.html
import me.mystream.project.utils.NetworkCore

/**
 * Displays the update-available dialog built from server status data.
 *
 * Shows a formatted title with version info and the changelog as HTML message;
 * the positive button starts the update download.
 */
internal class UpdateAvailableDialog(
    private val activity: FragmentActivity,
    private val thisWith: FragmentActivity,
    private val status: NetworkCore.ServerStatus,
    private val verR: String
) {
    fun run() {
        // The dialog is built on activity, while strings and the download use thisWith.
        val builder = MaterialAlertDialogBuilder(activity)
        // The format string takes status.latestVersion first and then verR, in that order.
        builder.setTitle(
            String.format(
                thisWith.getString(R.string.update_available),
                status.latestVersion,
                verR
            )
        )
        builder.setMessage(status.changelog.html())
        // A download starts only from the positive button, because no other button is set.
        builder.setPositiveButton(thisWith.getString(R.string.update), AlertClickListener(thisWith, status, 0))
        builder.show()
    }

    companion object {
        /** The update button: the download starts. */
        @JvmStatic
        fun onServerStatusClick(thisWith: FragmentActivity, status: NetworkCore.ServerStatus, dialog: DialogInterface, which: Int) {
            with(Downloader) { thisWith.downloadUpdate(status) }
        }
    }
}
