/*
 * Shows the exception text as a toast, formatted into the restore-failed string resource.
 */
package me.mystream.project.core.data.userdata

import androidx.fragment.app.FragmentActivity
import me.mystream.project.CommonActivity
import me.mystream.project.R

fun showRestoreFailure(activity: FragmentActivity, e: Exception) {
    val errorMsg = activity.getString(R.string.restore_failed_format).format(e.toString())
    CommonActivity.showToast(errorMsg)
}
