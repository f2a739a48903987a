package me.mystream.project.core.data.userdata

import android.content.Context
import androidx.fragment.app.FragmentActivity
import me.mystream.project.utils.Log

/**
 * The confirm dialog's Replace: sends the backup again, asking the server to overwrite the one it
 * holds, and reports the outcome.
 */
internal suspend fun replaceCloudBackup(context: Context, dataBackup: ByteArray, activity: FragmentActivity) {
    BackupUtils.cloudSyncState = BackupUtils.CloudState.UPLOADING to ""
    try {
        val result = BackupUtils.uploadCloudBackup(context, dataBackup, replace = true)
        if (result?.status != true) {
            BackupUtils.cloudSyncState = BackupUtils.CloudState.FAILED to (result?.message ?: "")
        }
        // On success the reply's message is the size of the backup now held.
        showCloudBackupResult(result, activity, result ?: BackupUtils.CloudBackup(false, 0, "0"), dataBackup, context)
    } catch (e: Throwable) {
        Log.logError(e)
        BackupUtils.cloudSyncState = BackupUtils.CloudState.FAILED to e.toString()
        showCloudBackupSyncError(activity)
    }
}
