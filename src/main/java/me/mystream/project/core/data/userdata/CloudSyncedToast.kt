/*
 * Shows a fixed toast saying the cloud data is synced.
 */
package me.mystream.project.core.data.userdata

import me.mystream.project.CommonActivity

internal suspend fun showCloudSyncedToast() {
    CommonActivity.showToast("Cloud synced", 0)
}
