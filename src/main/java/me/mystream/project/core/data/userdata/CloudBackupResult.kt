/*
 * Handles the reply after the cloud copy has been replaced. On success it works like the plain
 * backup path, but the toast names both sizes. A null result counts as a failure.
 */
package me.mystream.project.core.data.userdata

import android.content.Context
import androidx.fragment.app.FragmentActivity
import java.text.SimpleDateFormat
import java.util.Date
import me.mystream.project.CommonActivity
import me.mystream.project.R
import me.mystream.project.core.common.Utils
import me.mystream.project.utils.data.DataStore

/**
 * Passed as the second argument of showToast for the success message, while the other toasts here
 * pass 0.
 */
private const val BACKUP_SUCCESS_NOTIFICATION = 1

internal suspend fun showCloudBackupResult(
    result: BackupUtils.CloudBackup?,
    activity: FragmentActivity,
    backupInfo: BackupUtils.CloudBackup,
    dataBackup: ByteArray,
    context: Context
) {

    if (result?.status == true) {
        val currentTime = System.currentTimeMillis()
        DataStore.setKey(activity, "CLOUD_BACKUP_TIME", currentTime)

        CommonActivity.showToast(
            activity.getString(
                R.string.restore_replace_always_success,
                Utils.formatFileSize(backupInfo.message.toLong()),
                Utils.formatFileSize(dataBackup.size.toLong())
            ),
            BACKUP_SUCCESS_NOTIFICATION
        )

        // Pairs READY with the description text, filled with the saved time in the pattern
        // hours:minutes day/month/year. The pattern uses the device's default locale and time
        // zone.
        BackupUtils.cloudSyncState = (BackupUtils.CloudState.READY to
                context.getString(R.string.pref_data_backup_cloud_desc).format(
                        SimpleDateFormat("HH:mm dd/MM/yyyy").format(Date(currentTime))))
    } else {
        CommonActivity.showToast("Backup error", 0)
    }
}
