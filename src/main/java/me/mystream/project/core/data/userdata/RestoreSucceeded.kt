/*
 * Reports a successful restore with a toast. When needReload is true, it recreates the activity
 * through runOnUiThread, so it also works when called from a background coroutine.
 */
package me.mystream.project.core.data.userdata

import androidx.fragment.app.FragmentActivity
import me.mystream.project.CommonActivity

internal suspend fun showRestoreSucceeded(
    needReload: Boolean,
    activity: FragmentActivity
) {
    CommonActivity.showToast("Restore ok", 0)
    if (needReload) {
        activity.runOnUiThread {
            activity.recreate()
        }
    }
}
