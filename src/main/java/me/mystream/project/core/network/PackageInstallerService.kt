package me.mystream.project.core.network

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import androidx.core.app.ServiceCompat
import me.mystream.project.MainActivity
import me.mystream.project.R
import me.mystream.project.app
import me.mystream.project.core.network.Downloader.DownloadUpdateStatus
import me.mystream.project.core.network.Downloader.createNotification
import me.mystream.project.ui.preferences.PreferencesFragment
import me.mystream.project.ui.preferences.PreferencesUpdate
import me.mystream.project.utils.ApkInstaller
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.Log
import okhttp3.Request
import okio.buffer
import okio.sink
import java.io.File
import java.io.IOException

/**
 * Downloads an update in the foreground (its notification shows the progress) into
 * Downloader.downloadFile in the cache dir, then hands it to the package installer.
 */
class PackageInstallerService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = createNotification().setProgress(100, 0, true).build()
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        val url = intent?.getStringExtra(EXTRA_URL)
        ioSafe {
            if (url != null) download(url)
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    private fun report(status: DownloadUpdateStatus) {
        Downloader.downloadStatus = status
        PreferencesFragment.prefDownloadStatusUpdate.invoke(Pair(status, Downloader.downloadProgress))
        PreferencesUpdate.downloadStatusUpdate.invoke(Pair(status, Downloader.downloadProgress))
    }

    private fun download(url: String) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        try {
            Log.d(LOG, "Downloading update: $url")
            // old files
            cacheDir.listFiles()?.filter { it.name.startsWith(FILE_PREFIX) && it.extension == "apk" }
                ?.forEach { MainActivity.deleteFileOnExit(it) }
            val file = File.createTempFile(FILE_PREFIX, ".apk", cacheDir)
            Downloader.downloadFile = file
            app.baseClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Download failed: ${response.code}")
                val body = ProgressResponseBody(response.body!!, object : ProgressListener {
                    override fun onProgress(progress: Long, total: Long) {
                        if (total <= 0) return
                        val percent = (100 * progress / total).toInt()
                        if (percent == Downloader.downloadProgress) return
                        Downloader.downloadProgress = percent
                        Downloader.downloadProgressTotal = 100
                        report(DownloadUpdateStatus.Downloading)
                        notificationManager.notify(
                            NOTIFICATION_ID,
                            createNotification().setProgress(100, percent, false).build()
                        )
                    }
                })
                file.sink().buffer().use { it.writeAll(body.source()) }
            }
            ApkInstaller(this).installApk(file)
            report(DownloadUpdateStatus.Success)
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_DETACH)
            Downloader.notifyUpdateInstall(this, notificationManager)
            return
        } catch (e: Exception) {
            Log.logError(e)
        }
        report(DownloadUpdateStatus.Failed)
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_DETACH)
        notificationManager.notify(
            NOTIFICATION_ID,
            createNotification()
                .setContentTitle(getString(R.string.update_notification_failed))
                .setSmallIcon(R.drawable.ic_google_download_failed)
                .setAutoCancel(true)
                .build()
        )
    }

    companion object {
        private const val LOG = "PackageInstallerService"
        private const val EXTRA_URL = "url"
        private const val FILE_PREFIX = "update"
        // The update notifications' id, as Downloader posts them.
        const val NOTIFICATION_ID = -23457126

        fun getIntent(context: Context, url: String): Intent =
            Intent(context, PackageInstallerService::class.java).putExtra(EXTRA_URL, url)
    }
}
