package me.mystream.project

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import me.mystream.project.utils.Log
import me.mystream.project.utils.NetworkCore
import me.mystream.project.utils.data.DataStore
import me.mystream.project.utils.data.DataStore.getKey
import me.mystream.project.utils.data.DataStore.removeKey
import java.io.File

/**
 * Asks the server's status and, when it offers a newer build than this one, shows the update
 * dialog. A status that cannot be had is logged.
 */
suspend fun FragmentActivity.runAutoUpdate() {
    val status = try {
        NetworkCore.getServerStatus()
    } catch (e: Exception) {
        Log.logError(e)
        return
    }
    val packageInfo = packageManager.getPackageInfo(packageName, 0)
    @Suppress("DEPRECATION")
    if (status.update || status.latestVersionInt > packageInfo.versionCode) {
        runOnUiThread { UpdateAvailableDialog(this, this, status, packageInfo.versionName ?: "").run() }
    }
}

/**
 * Runs after this app was replaced by a newer build: ends what the update left behind.
 */
class AppUpdateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_MY_PACKAGE_REPLACED) {
            Handler(Looper.getMainLooper()).post(ActionRunnable(context, 0))
        }
    }

    companion object {
        /**
         * Clears the flag Downloader.openApk set and deletes the files MainActivity.deleteFileOnExit
         * queued.
         */
        @JvmStatic
        fun handleUpdate(context: Context) {
            context.removeKey(DataStore.getFolderName("version", "isUpdate"))
            context.getKey<Set<String>>(FILES_TO_DELETE_KEY)?.forEach { File(it).delete() }
            context.removeKey(FILES_TO_DELETE_KEY)
        }

        // Where MainActivity keeps the paths deleteFileOnExit queues.
        private const val FILES_TO_DELETE_KEY = "FILES_TO_DELETE_KEY"
    }
}
