/*
 * Downloads an app update APK, reports its progress, and hands the finished file to the system
 * package installer. The entry point is downloadUpdate on an Activity. It builds an
 * architecture-specific URL and lets a pending delayed installer go first. Then, depending on a
 * stored installer preference, it either starts PackageInstallerService or runs downloadingUpdate
 * on an IO coroutine. downloadingUpdate moves the shared downloadStatus and downloadProgress
 * fields through Downloading to Success or Failed, pushes each change to two preference screens,
 * and posts every notification under PackageInstallerService.NOTIFICATION_ID, so each new one
 * replaces the last.
 */
package me.mystream.project.core.network

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.preference.PreferenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import me.mystream.project.AcraApplication
import me.mystream.project.CommonActivity
import me.mystream.project.MainActivity
import me.mystream.project.R
import me.mystream.project.ui.preferences.PreferencesFragment
import me.mystream.project.ui.preferences.PreferencesUpdate
import me.mystream.project.utils.ApkInstaller
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.AppUtils.createNotificationChannel
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.Log
import me.mystream.project.utils.NetworkCore
import me.mystream.project.utils.ProjectUtils
import me.mystream.project.utils.ui.UIHelper.colorFromAttribute
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.buffer
import okio.sink
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

object Downloader {
    /**
     * Lifecycle of a direct download. None holds until the first progress callback with a known
     * length sets Downloading.
     */
    enum class DownloadUpdateStatus {
        None,
        Downloading,
        Success,
        Failed,
    }

    /**
     * Held around the HTTP call, file write and installer launch, so two concurrent
     * downloadingUpdate calls write and open their files one after the other. The cleanup and
     * first notification before it run unlocked.
     */
    private val updateLock = Mutex() // prevent multiple updates downloads at the same time
    var downloadStatus: DownloadUpdateStatus = DownloadUpdateStatus.None
    /**
     * Whole percent from 0 to 100, taken from the last distinct value seen in onProgress. It is
     * not reset when a new download starts.
     */
    var downloadProgress = 0
    /**
     * Stays 0 until bytes arrive with a known length, then becomes 100. With 0 and 0 the
     * notification shows an indeterminate bar.
     */
    var downloadProgressTotal = 0
    /**
     * Assigned only after the response body was fully written without an exception.
     */
    var downloadFile: File? = null
    /**
     * Set to true by notifyUpdateAvailable. Nothing in this object sets it back to false.
     */
    var isUpdateAvailable = false

    private const val LOG = "Downloader"

    /**
     * Base builder on the "animestream.updates" channel that downloadUpdate creates. It is silent
     * and alerts only once, so frequent progress re-posts make no sound. Callers override the
     * title, icon or tap intent, and tapping by default opens MainActivity.
     */
    fun Context.createNotification(): NotificationCompat.Builder {
        val launchIntent = Intent(this, MainActivity::class.java)

        return NotificationCompat.Builder(this, "animestream.updates")
            .setAutoCancel(false)
            .setColorized(true)
            .setOnlyAlertOnce(true)
            .setSilent(true)
            .setPriority(Notification.PRIORITY_DEFAULT)
            .setColor(colorFromAttribute(R.attr.colorPrimary))
            .setContentTitle(getString(R.string.update_notification_downloading))
            .setContentIntent(
                PendingIntent.getActivity(
                    this,
                    0,
                    launchIntent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
                )
            )
            .setSmallIcon(R.drawable.ic_google_download_update)
    }

    fun Context.notifyUpdateAvailable() {
        isUpdateAvailable = true
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val dataN = Uri.parse("animestream://update")
        val updateNowIntent = Intent(this, MainActivity::class.java)
        updateNowIntent.data = dataN
        // NEW_TASK lets the activity start from a non-activity context, and CLEAR_TASK drops
        // whatever task was already running.
        updateNowIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val notifyUpdateIntent = PendingIntent
            .getActivity(
                this, 0,
                updateNowIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
            )

        val notification = createNotification()
            .setContentTitle(getString(R.string.update_found))
            .setContentText(getString(R.string.update_notification_ready_body))
            .setSmallIcon(R.drawable.ic_google_apk_install)
            .setContentIntent(notifyUpdateIntent)
            .build()
        // Shares the ID with the progress notifications, so it replaces any of them still showing.
        notificationManager.notify(PackageInstallerService.NOTIFICATION_ID, notification)
    }

    internal fun notifyUpdateInstall(context: Context, notificationManager: NotificationManager) {
        val dataN = Uri.parse("animestream://installupdate")
        val installUpdateIntent = Intent(context, MainActivity::class.java)
        installUpdateIntent.data = dataN
        installUpdateIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val notifyInstallIntent = PendingIntent
            .getActivity(context, 0, installUpdateIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0)

        val notification = context.createNotification()
            .setContentTitle(context.getString(R.string.update_notification_ready))
            .setContentText(context.getString(R.string.update_notification_ready_body))
            .setSmallIcon(R.drawable.ic_google_apk_install)
            .setContentIntent(notifyInstallIntent)
            .build()
        notificationManager.notify(PackageInstallerService.NOTIFICATION_ID, notification)
    }

    fun openApk(context: Context, uri: Uri) {
        try {
            AcraApplication.setKey("version", "isUpdate", true)
            val filePath = uri.path ?: return
            val file = File(filePath)
            val id: Uri? =
                FileProvider.getUriForFile(context, "me.mystream.project.provider", file)
            val intent = Intent(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
                .setData(id)

            context.startActivity(intent)
        } catch (e: Exception) {
            Log.logError(e)
        }
    }

    /**
     * Returns true once the file is written and openApk has been called. Any exception in between
     * reaches the failure block, which posts a failure notification and returns false, so callers
     * see no exception.
     */
    private suspend fun downloadingUpdate(activity: Activity, url: String): Boolean {
        val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clears an earlier update notification before the progress one replaces it.
        notificationManager.cancel(PackageInstallerService.NOTIFICATION_ID)

        try {
            Log.d(LOG, "Downloading update: $url")

            // old files
			val cacheDirectory = activity.cacheDir
			// listFiles returns null if the cache directory can't be read, in which case cleanup
			// is skipped.
			val listFiles = cacheDirectory.listFiles()
            if (listFiles != null) {
                listFiles.filter { "NyankoStream" in it.name.toString() }
                    .filter { it.extension == "apk" }
                    .forEach { MainActivity.deleteFileOnExit(it) }
            }

			val file = withContext(Dispatchers.IO) {
				// The prefix and suffix match the filter above, so the next run finds this file
				// and removes it.
				File.createTempFile("NyankoStream", ".apk")
			}
	
            // URL-encoded because OkHttp rejects header values containing non-ASCII characters.
            val tRex = withContext(Dispatchers.IO) {
                URLEncoder.encode(ProjectUtils.getTRex(activity), StandardCharsets.UTF_8.toString())
            }

			// Falls back to "0.0.0" and 0 when package info is unavailable, so the headers are
			// still built.
			val versionNameVar = activity.packageManager?.getPackageInfo(activity.packageName ?: "", 0)?.versionName ?: "0.0.0"
            val versionCodeVar = activity.packageManager?.getPackageInfo(activity.packageName ?: "", 0)?.versionCode ?: 0

            val headerMap = mapOf(
                "app" to tRex,
                "version" to versionNameVar,
                "versionCode" to versionCodeVar.toString(),
            )

			// Shows an indeterminate bar until the first real percentage arrives.
			val notificationNormal = activity.createNotification()
				.setContentTitle(activity.getString(R.string.update_notification_downloading))
				.setProgress(downloadProgressTotal, downloadProgress, true)
				.build()

			notificationManager.notify(PackageInstallerService.NOTIFICATION_ID, notificationNormal)
			
            // The network interceptor wraps the body in ProgressResponseBody, so onProgress fires
            // while writeAll below reads the stream.
            val client =
                OkHttpClient.Builder().addNetworkInterceptor { chain ->
                    val originalResponse = chain.proceed(chain.request())
                    originalResponse.newBuilder().body(
                        ProgressResponseBody(
							originalResponse.body!!,
                            object : ProgressListener {
                                var progressListener: Int = 0
                                override fun onProgress(progress: Long, total: Long) {
                                    // Total is 0 or -1 when the server sends no content length.
                                    // Returning early avoids dividing by zero and leaves the
                                    // status unchanged.
                                    if (total <= 0) return
                                    // Multiplying before dividing keeps precision in Long. For
                                    // example, progress 512000 of total 2048000 gives 51200000 /
                                    // 2048000 = 25.
                                    val progressTotal = (100 * progress / total)
                                    downloadProgressTotal = 100
									downloadStatus =  DownloadUpdateStatus.Downloading
                                    // Acts only when the whole percent changes, which keeps
                                    // notification and callback updates to about 101 per download.
                                    if (progressTotal.toInt() != progressListener) {
                                        progressListener = progressTotal.toInt()
                                        Log.d(LOG, "Download Progress: $progressTotal%")
										downloadProgress = progressListener
										PreferencesFragment.prefDownloadStatusUpdate.invoke(Pair(downloadStatus, downloadProgress))
										PreferencesUpdate.downloadStatusUpdate.invoke(Pair(downloadStatus, downloadProgress))
                                        val notification = activity.createNotification()
                                            .setContentTitle(activity.getString(R.string.update_notification_downloading))
                                            .setProgress(downloadProgressTotal, downloadProgress, false)
                                            .build()
										notificationManager.notify(PackageInstallerService.NOTIFICATION_ID, notification)
                                    }
                                }
                            },
                        )
                    ).build()
                }.build()
                // The request executes synchronously inside the lock on the calling coroutine's
                // thread.
                updateLock.withLock {
                    val response: Response = client.newCall(
                        Request.Builder()
                            .url(url)
                            .headers(headerMap.toHeaders())
							.build()
                    ).execute()
					response.use {
						// A non-2xx code throws and ends in the failure path. The use block closes
						// the response either way.
						if (!response.isSuccessful) throw IOException("Unexpected response code ${response.code}")
						// The buffered sink is closed by use, which flushes the last bytes to the
						// file.
						file.sink().buffer().use { sink ->
							sink.writeAll(response.body!!.source())
						}
					}

				downloadFile = file
				openApk(activity, Uri.fromFile(file))

			}
				
			// Reached only when the locked block finished without throwing, so Success is never
			// reported for a failed write.
			downloadStatus =  DownloadUpdateStatus.Success
			PreferencesFragment.prefDownloadStatusUpdate.invoke(Pair(downloadStatus, downloadProgress))
			PreferencesUpdate.downloadStatusUpdate.invoke(Pair(downloadStatus, downloadProgress))
			// Removes the progress notification before the install prompt is posted under the same
			// ID.
			notificationManager.cancel(PackageInstallerService.NOTIFICATION_ID)
			notifyUpdateInstall(activity, notificationManager)
			
            return true
        } catch (e: Exception) {
            // fall through to the failure notification
        }

        // Failure path: downloadProgress keeps its last value, so listeners receive Failed
        // together with the percent reached.
        downloadStatus =  DownloadUpdateStatus.Failed
        PreferencesFragment.prefDownloadStatusUpdate.invoke(Pair(downloadStatus, downloadProgress))
        PreferencesUpdate.downloadStatusUpdate.invoke(Pair(downloadStatus, downloadProgress))
        notificationManager.cancel(PackageInstallerService.NOTIFICATION_ID)
        val notification = activity.createNotification()
            .setContentTitle(activity.getString(R.string.update_notification_failed))
			.setSmallIcon(R.drawable.ic_google_download_failed)
            .setAutoCancel(true)
            .build()
        notificationManager.notify(PackageInstallerService.NOTIFICATION_ID, notification)
        return false
    }

    /**
     * Downloads the update build for this device's architecture, either through the package
     * installer service or directly, depending on the apk installer preference.
     */
    fun Activity.downloadUpdate(update: NetworkCore.ServerStatus) {
        // The channel must exist before notifications can post to it on Android 8 and later.
        // Creating it again with the same ID is harmless.
        createNotificationChannel(
            "animestream.updates",
            "App Updates",
            "App updates notification channel",
        )

        val deviceArchitecture = AppUtils.getDeviceArchitecture()

        // Maps the detected architecture to the arch query value. An unrecognised name falls back
        // to "universal", for example "mips" gives ?arch=universal.
        val arch = when (deviceArchitecture) {
            "x86_64" -> {
                "x86_64"
            }
            "ARM64" -> {
                "arm64"
            }
            "ARM" -> {
                "armeabi"
            }
            "x86" -> {
                "x86"
            }
            else -> {
                "universal"
            }
        }

        val url = Network.fetchedServer + update.download + "?arch=" + arch

        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)

        val delayedInstaller = ApkInstaller.delayedInstaller
        // If startInstallation returns true, an earlier download is being installed, so no new
        // download starts and no toast is shown.
        if (delayedInstaller != null &&
            delayedInstaller.startInstallation()
        ) {
            return // Installing an update
        }

        CommonActivity.showToast(this, R.string.download_started, Toast.LENGTH_LONG)

        // getInt throws ClassCastException when the key holds another type. Removing the key lets
        // the default below apply.
        try {
            sharedPref.getInt(getString(R.string.apk_installer_key), -1)
        } catch (e: Exception) {
            sharedPref.edit().remove(getString(R.string.apk_installer_key)).apply()
        }

        // On MIUI the stored choice is overwritten with 1, which forces the direct download path.
        if (isMiUi()) {
            sharedPref.edit().putInt(getString(R.string.apk_installer_key), 1).apply()
        }
        // A missing key defaults to 1. Values other than 0 or 1 start nothing.
        when (sharedPref.getInt(getString(R.string.apk_installer_key), 1)) {
            0 -> {
                ContextCompat.startForegroundService(this, PackageInstallerService.getIntent(this, url))
            }
            1 -> {
                // ioSafe runs the download off the main thread. The failure toast must be posted
                // back through runOnUiThread.
                ioSafe {
					val isSuccess = downloadingUpdate(this@downloadUpdate, url)
					if (!isSuccess)
                        this@downloadUpdate.runOnUiThread {
                            CommonActivity.showToast(R.string.download_failed, Toast.LENGTH_LONG)
                        }
                }
            }
        }
    }
    /**
     * Runs the getprop shell command and returns its first output line. It returns null on
     * IOException or when there is no output.
     */
    private fun getSystemProperty(propName: String): String? {
        return try {
            val process = Runtime.getRuntime().exec("getprop $propName")
            val reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
            reader.use { it.readLine() }
        } catch (e: IOException) {
            null
        }
    }

    private fun isMiUi(): Boolean {
        // A null or empty property value means the device is not treated as MIUI.
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))
    }
}
