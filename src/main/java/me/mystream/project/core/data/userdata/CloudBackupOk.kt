/*
 * Reports the result of a cloud backup. When status is true, it saves the current time, shows a
 * toast and marks the sync state READY with that time. A null backup or a false status only shows
 * an error toast.
 */
package me.mystream.project.core.data.userdata

import android.content.Context
import androidx.fragment.app.FragmentActivity
import java.text.SimpleDateFormat
import java.util.Date
import me.mystream.project.CommonActivity
import me.mystream.project.R
import me.mystream.project.utils.data.DataStore

internal suspend fun showCloudBackupOk(
    backup: BackupUtils.CloudBackup?,
    activity: FragmentActivity,
    context: Context
) {

    if (backup?.status == true) {
        val currentTime = System.currentTimeMillis()
        DataStore.setKey(activity, "CLOUD_BACKUP_TIME", currentTime)

        CommonActivity.showToast("Backup ok", 0)

        // Uses the same currentTime as the saved key, so the shown time matches the stored one.
        BackupUtils.cloudSyncState = (BackupUtils.CloudState.READY to
                context.getString(R.string.pref_data_backup_cloud_desc).format(
                    SimpleDateFormat("HH:mm dd/MM/yyyy").format(Date(currentTime))
                )
        )
    } else {
        CommonActivity.showToast("Backup error", 0)
    }
}
