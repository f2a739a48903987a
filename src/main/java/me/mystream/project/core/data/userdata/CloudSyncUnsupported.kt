/*
 * Shows a fixed toast asking the user to update the app for cloud sync.
 */
package me.mystream.project.core.data.userdata

import me.mystream.project.CommonActivity

internal suspend fun showCloudSyncUnsupported() {
    CommonActivity.showToast("Please update app to using cloud sync", 0)
}
