/*
 * Reports a failed restore with a toast. When needReload is true, it also recreates the activity,
 * posted to the UI thread.
 */
package me.mystream.project.core.data.userdata

import androidx.fragment.app.FragmentActivity
import me.mystream.project.CommonActivity

internal suspend fun showRestoreFailed(
    needReload: Boolean,
    activity: FragmentActivity
) {
    CommonActivity.showToast("Restore failed", 0)
    if (needReload) {
        activity.runOnUiThread {
            activity.recreate()
        }
    }
}
