package me.mystream.project.features.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.RemoteMessage
import me.mystream.project.ForegroundService
import me.mystream.project.R
import me.mystream.project.features.notification.data.NotificationData
import me.mystream.project.features.notification.data.NotificationData.NotificationHistory
import me.mystream.project.features.notification.data.NotificationData.NotificationType
import me.mystream.project.features.notification.data.onNotificationReceived
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pushes, the subscription check and its service, as Play services and Settings start them. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val shown get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits for work of WorkManager's threads (and what they post to the main thread). */
    private fun until(done: () -> Boolean) {
        repeat(100) { if (!done()) { Thread.sleep(50); idle() } }
        assertTrue(done())
    }

    /**
     * WorkManager as its startup initializer (the manifest's) starts it with the app: Robolectric
     * runs no providers, and the library keeps its instance in statics, so each test starts afresh.
     */
    @Before
    fun startWorkManager() {
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().build())
    }

    /** The message a push carries, as Play services hands it to the messaging service. */
    private fun push(sentTime: Long, vararg data: Pair<String, String>) {
        val bundle = Bundle().apply {
            putLong("google.sent_time", sentTime)
            data.forEach { (key, value) -> putString(key, value) }
        }
        Robolectric.buildService(NotificationService::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
    }

    private fun settings(): PreferenceFragmentCompat {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(FragmentContainerView(activity).apply { id = R.id.nav_host_fragment })
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, host)
            .setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.navigation.mobile_navigation)
            .apply { setStartDestination(R.id.navigation_settings_notification) }
        idle()
        return host.childFragmentManager.primaryNavigationFragment as PreferenceFragmentCompat
    }

    @Test
    fun aPushShowsANotificationAndEntersTheSystemInbox() {
        val received = mutableListOf<NotificationHistory>()
        onNotificationReceived += { received += it }
        push(1000L, "title" to "Maintenance", "body" to "Tonight", "url" to "https://news.example/post")

        val notification = shown.single()
        assertEquals("Maintenance", shadowOf(notification).contentTitle)
        assertEquals("Tonight", shadowOf(notification).contentText)
        val history = NotificationData.allNotificationHistory.single()
        assertEquals(NotificationHistory("1000", "Maintenance", "Tonight", null, 1000L, "https://news.example/post", false, null, NotificationType.SYSTEM), history)
        assertEquals(listOf(history), received)
    }

    @Test
    fun aSyncPushStartsTheCheckAlone() {
        push(2000L, "url" to "notification_sync_gms")
        assertTrue(shown.isEmpty())
        assertTrue(NotificationData.allNotificationHistory.isEmpty())
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(SUBSCRIPTION_WORK_START_NAME).get()
        assertEquals(1, work.size)
    }

    @Test
    fun theSettingsSwitchRunsAndStopsTheServiceAndItsPeriodicCheck() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        ForegroundService.runService(activity)
        assertNull(app.nextStartedService)

        val switch = settings().findPreference<SwitchPreference>("foreground_service2_key")!!
        switch.performClick()
        val started = app.nextStartedService
        assertEquals(ForegroundService::class.java.name, started.component!!.className)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("foreground_service2_key", false))
        ForegroundService.runService(activity)
        assertEquals(ForegroundService::class.java.name, app.nextStartedService.component!!.className)

        val service = Robolectric.buildService(ForegroundService::class.java, started).create().startCommand(0, 1).get()
        assertEquals(getString(R.string.foreground_service_running), shadowOf(shadowOf(service).lastForegroundNotification).contentTitle)
        val work = { WorkManager.getInstance(context).getWorkInfosForUniqueWork(SUBSCRIPTION_WORK_NAME).get().single() }
        assertEquals(WorkInfo.State.ENQUEUED, work().state)

        switch.performClick()
        assertEquals(ForegroundService::class.java.name, app.nextStoppedService.component!!.className)
        until { work().state == WorkInfo.State.CANCELLED }
    }

    private fun getString(id: Int) = context.getString(id)
}
