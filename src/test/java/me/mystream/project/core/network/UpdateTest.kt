/*
 * Each test starts from the stub server, no download status, no progress, and an app server
 * preference that Network.initServer reads again. activityWith adds fragments to a bare
 * AppCompatActivity, and settingsWith opens the settings page in a nav host built from the app's
 * graph. waitFor lets main-thread posts run while polling for a result. Downloader's static
 * status, progress and file carry results from the download code to the assertions, which is why
 * they are reset before each test.
 */
package me.mystream.project.core.network

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import me.mystream.project.AcraApplication
import me.mystream.project.MainActivity
import me.mystream.project.OpenedActivities
import me.mystream.project.R
import me.mystream.project.ui.preferences.PreferencesFragment
import me.mystream.project.ui.preferences.PreferencesUpdate
import me.mystream.project.utils.NetworkCore
import me.mystream.project.utils.data.DataStore.getKey
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import server.StubServer
import java.io.File
import java.net.ServerSocket
import java.net.SocketTimeoutException

/**
 * The self-update: the update screen, the download through the installer service or in-process,
 * the installer's intent and the clean-up after the app was replaced.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    @get:Rule
    val opened = OpenedActivities()

    private val context: Context get() = RuntimeEnvironment.getApplication()

    // The status the update screen's download button passes on.
    private val status = NetworkCore.ServerStatus(200, "", update = true, latestVersion = "1.5.0", download = "/download")

    @Before
    fun reset() {
        StubServer.start()
        // Status and progress are static, so a previous test's result would otherwise still be
        // visible here.
        Downloader.downloadStatus = Downloader.DownloadUpdateStatus.None
        Downloader.downloadProgress = 0
        // apply() is enough here, because the in-memory preferences change at once, before
        // initServer reads them.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("app_server_key", "http://localhost").apply()
        Network.initServer(context)
    }

    /**
     * Overwrites Build.SUPPORTED_ABIS, so the download asks the stub for that architecture's
     * build.
     */
    private fun abi(abi: String) = ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", arrayOf(abi))

    private fun activityWith(vararg fragments: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches each fragment before the next line, so its views exist when the test
        // reads them.
        fragments.forEach { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
        return activity
    }

    /** The settings page as the app's graph opens it, in a nav host beside [fragments]: it reads the host's destination as it closes. */
    private fun settingsWith(vararg fragments: Fragment): Pair<AppCompatActivity, PreferencesFragment> {
        val host = NavHostFragment()
        val activity = activityWith(host, *fragments)
        // Setting the graph with settings as the start destination creates the settings page, and
        // idling the looper lets the navigation finish.
        host.navController.graph = host.navController.navInflater.inflate(R.navigation.mobile_navigation)
            .apply { setStartDestination(R.id.navigation_settings) }
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails unless the nav host's primary fragment is the settings page.
        return activity to host.childFragmentManager.primaryNavigationFragment as PreferencesFragment
    }

    private fun waitFor(done: () -> Boolean) {
        // Runs at most 200 rounds of 25 ms, about five seconds. If done() never holds, it returns
        // quietly and leaves the assertions after it to fail.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        // A last idle runs whatever was posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Key 0: the button's download runs in PackageInstallerService, as the app starts it. */
    private fun downloadThroughService(activity: AppCompatActivity) {
        // Installer key 0 selects the service path, so downloadUpdate only starts the service.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putInt(context.getString(R.string.apk_installer_key), 0).apply()
        with(Downloader) { activity.downloadUpdate(status) }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        // Robolectric records a started service without running it, so the test builds the service
        // from that intent and starts it, with no flags and start id 1.
        Robolectric.buildService(PackageInstallerService::class.java, intent).create().startCommand(0, 1)
        // Success and Failed are the two end states; waiting for either lets each test assert
        // which one it reached.
        waitFor { Downloader.downloadStatus == Downloader.DownloadUpdateStatus.Success || Downloader.downloadStatus == Downloader.DownloadUpdateStatus.Failed }
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun updateScreenAtTheWallToastsTheErrorAndLeaves() {
        val activity = activityWith(PreferencesUpdate())
        // Without the native library, opening the update screen fails with UnsatisfiedLinkError.
        // The screen shows the error in a toast and finishes its activity.
        waitFor { ShadowToast.getLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("UnsatisfiedLinkError"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun serviceDownloadFillsAnInstallerSessionAndTheTapOpensTheInstaller() {
        abi("arm64-v8a")
        val update = PreferencesUpdate()
        val (activity, settings) = settingsWith(update)
        downloadThroughService(activity)

        assertEquals(Downloader.DownloadUpdateStatus.Success, Downloader.downloadStatus)
        val build = javaClass.getResourceAsStream("/server/update-arm64.apk")!!.readBytes()
        // The downloaded file must equal the stub's arm64 build byte for byte, and the download
        // opens exactly one installer session.
        assertArrayEquals(build, Downloader.downloadFile!!.readBytes())
        assertEquals(1, context.packageManager.packageInstaller.allSessions.size)
        // The button text changes on the main thread after the service finishes, so the test waits
        // for it.
        waitFor { update.text(R.id.download_button) == "Click here to install" }
        assertEquals("Update ready to install", settings.text(R.id.update_text))
        assertEquals(100, settings.requireView().findViewById<ProgressBar>(R.id.update_progress).progress)
        assertEquals("Click here to install", update.text(R.id.download_button))

        // The settings row's tap hands the file to the installer through the provider.
        settings.requireView().findViewById<android.view.View>(R.id.settings_download).performClick()
        val view = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The file reaches the installer through the app's provider under its cache path, as a
        // content url with read permission granted.
        assertEquals("content://me.mystream.project.provider/cache/${Downloader.downloadFile!!.name}", view.data.toString())
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The tap also saves version/isUpdate, which the package-replaced broadcast clears again.
        assertEquals(true, context.getKey<Boolean>("version/isUpdate"))
    }

    @Test
    fun anArchTheServerLacksEndsFailedWithItsNotification() {
        abi("armeabi-v7a")
        // No update screen is added here, so the settings page and the notification are the only
        // places that report the failure.
        val (activity, settings) = settingsWith()
        downloadThroughService(activity)

        assertEquals(Downloader.DownloadUpdateStatus.Failed, Downloader.downloadStatus)
        // The screens take the status on the main thread, and the service's notification follows it.
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // single() also checks that the service posted exactly one notification.
        val title = { shadowOf(notifications.allNotifications.single()).contentTitle }
        val failed = context.getString(R.string.update_notification_failed)
        // The screen and the notification change separately, so the test waits until both show the
        // failure.
        waitFor { settings.text(R.id.update_text) == "Update failed!" && title() == failed }
        assertEquals("Update failed!", settings.text(R.id.update_text))
        assertEquals(failed, title())
    }

    @Test
    fun theDefaultInProcessPathSendsNoRequestWithoutTheNativeKey() {
        abi("arm64-v8a")
        // ServerSocket(0) opens a free local port, and fetchedServer points the download there, so
        // any request would show up as a connection.
        ServerSocket(0).use { server ->
            Network.fetchedServer = "http://127.0.0.1:${server.localPort}"
            // With no installer key saved in this test, downloadUpdate takes its default
            // in-process path and first toasts that the download started.
            with(Downloader) { activityWith().downloadUpdate(status) }
            assertEquals(context.getString(R.string.download_started), ShadowToast.getTextOfLatestToast())
            // The app header's key hash comes from the native library, absent here: the download
            // stops before its request.
            server.soTimeout = 1000
            // accept() times out after one second without a connection, which shows that no
            // request was sent.
            assertTrue(runCatching { server.accept() }.exceptionOrNull() is SocketTimeoutException)
            // The status stays None: the stopped download records neither success nor failure.
            assertEquals(Downloader.DownloadUpdateStatus.None, Downloader.downloadStatus)
        }
    }

    @Test
    fun replacingThePackageDeletesQueuedFilesAndClearsTheUpdateFlag() {
        // A queued file and a set update flag are what a finished update leaves behind.
        val old = File(context.cacheDir, "old.apk").apply { writeText("old") }
        MainActivity.deleteFileOnExit(old)
        AcraApplication.setKey("version", "isUpdate", true)

        // The broadcast is limited to this package, and idling the main looper delivers it to the
        // app's receiver.
        context.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(context.packageName))
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(old.exists())
        // The flag is removed, not set to false, so getKey gives null.
        assertNull(context.getKey<Boolean>("version/isUpdate"))
    }
}
