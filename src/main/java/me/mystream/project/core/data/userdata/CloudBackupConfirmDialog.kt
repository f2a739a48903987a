/*
 * Asks the user whether a local backup should replace the cloud copy, showing both sizes. Replace
 * starts replaceCloudBackup in the caller's scope through ioSafe, the neutral button turns the
 * cloud backup preference off, and cancel only closes the dialog. Nothing is uploaded unless
 * replace is tapped.
 */
package me.mystream.project.core.data.userdata

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import me.mystream.project.R
import me.mystream.project.core.common.Utils
import me.mystream.project.utils.Coroutines.ioSafe

internal suspend fun showCloudBackupConfirmDialog(
    activity: FragmentActivity,
    backupInfo: BackupUtils.CloudBackup,
    dataBackup: ByteArray,
    scope: CoroutineScope,
    context: Context,
    preferences: SharedPreferences
) {
    val builder = MaterialAlertDialogBuilder(activity)
    builder.setTitle(activity.getString(R.string.restore_replace_confirm_title))
    // The first size comes from backupInfo.message read as a byte count and the second from the
    // local byte array, so the string resource must take them in that order.
    builder.setMessage(
        activity.getString(
            R.string.restore_replace_confirm_desc,
            Utils.formatFileSize(backupInfo.message.toLong()),
            Utils.formatFileSize(dataBackup.size.toLong())
        )
    )
    builder.setPositiveButton(
        activity.getString(R.string.duplicate_replace)
    ) { _, _ ->
        scope.ioSafe {
            replaceCloudBackup(context, dataBackup, activity)
        }
    }

    // turns cloud backup off
    builder.setNeutralButton(
        activity.getString(R.string.restore_turn_off_cloud)
    ) { _, _ ->
        preferences.edit().putBoolean(
            activity.getString(R.string.cloud_backup_key), false
        ).apply()
    }

    builder.setNegativeButton(
        activity.getString(R.string.cancel)
    ) { _, _ -> }
    builder.show()
}
