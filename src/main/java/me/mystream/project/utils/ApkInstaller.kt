package me.mystream.project.utils

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInstaller
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import java.io.File

/**
 * Installs an APK through the system package installer: the file is written into an installer
 * session, which is committed. The installer then asks the user; its confirmation screen is kept
 * in delayedInstaller until the install ends.
 */
class ApkInstaller(private val context: Context) {
    /** An install that waits for the user: the installer's confirmation screen. */
    class DelayedInstaller(private val context: Context, private val intent: Intent) {
        /** Opens the confirmation screen; false when it cannot be opened. */
        fun startInstallation(): Boolean = try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: Exception) {
            Log.logError(e)
            false
        }
    }

    /** The installer's answers to a commit: waiting for the user, or the install's end. */
    private class StatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
                PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                    val confirm = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_INTENT, Intent::class.java)
                        ?: return
                    DelayedInstaller(context, confirm).also { delayedInstaller = it }.startInstallation()
                }
                else -> {
                    delayedInstaller = null
                    context.unregisterReceiver(this)
                    Log.d(LOG, "Install ended: ${intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)}")
                }
            }
        }
    }

    /** Writes file into a new installer session and commits it. */
    fun installApk(file: File) {
        val installer = context.packageManager.packageInstaller
        val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
        val sessionId = installer.createSession(params)
        installer.openSession(sessionId).use { session ->
            session.openWrite("update.apk", 0, file.length()).use { out ->
                file.inputStream().use { it.copyTo(out) }
                session.fsync(out)
            }
            val app = context.applicationContext
            ContextCompat.registerReceiver(
                app, StatusReceiver(), IntentFilter(ACTION_INSTALL_STATUS), ContextCompat.RECEIVER_NOT_EXPORTED
            )
            val status = PendingIntent.getBroadcast(
                app,
                sessionId,
                Intent(ACTION_INSTALL_STATUS).setPackage(app.packageName),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
            )
            session.commit(status.intentSender)
        }
    }

    companion object {
        private const val LOG = "ApkInstaller"
        private const val ACTION_INSTALL_STATUS = "me.mystream.project.INSTALL_STATUS"

        /** The install waiting for the user to confirm it; null when none waits. */
        var delayedInstaller: DelayedInstaller? = null
    }
}
