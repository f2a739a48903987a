/*
 * Shows the cloud sync error as a toast, with its text taken from a string resource.
 */
package me.mystream.project.core.data.userdata

import androidx.fragment.app.FragmentActivity
import me.mystream.project.CommonActivity
import me.mystream.project.R

internal suspend fun showCloudBackupSyncError(activity: FragmentActivity) {
    CommonActivity.showToast(activity.getString(R.string.backup_cloud_sync_error), 0)
}
