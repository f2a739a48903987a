/*
 * Drives the notification features under Robolectric and checks what each path leaves behind.
 * Pushes go to NotificationService as RemoteMessages built from a Bundle. Results are read back
 * from the shadow NotificationManager, NotificationData's stored history and WorkManager's unique
 * work. A fresh WorkManager is put in place before each test, because the library keeps its
 * instance in statics. Tests that wait on background work poll through until, which sleeps and
 * drains the main looper in turn. Screen checks go through page, which hosts a NavHostFragment on
 * the app's graph at a chosen start destination, and through systemList, which opens the inbox's
 * second tab and lays its list out by hand.
 */
package me.mystream.project.features.notification

import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import me.mystream.project.HomeDataResponse
import me.mystream.project.ui.notifications.NotificationsLayoutFragment
import org.robolectric.shadows.ShadowDialog
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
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
import kotlinx.coroutines.runBlocking
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.core.hosts.MainHost
import me.mystream.project.core.hosts.Otakudesu
import me.mystream.project.toHomeDataResponse
import me.mystream.project.utils.AppUtils.intentHostFromUrl
import me.mystream.project.utils.base64Encode
import server.Catalogue
import server.StubServer
import me.mystream.project.ForegroundService
import me.mystream.project.OpenedActivities
import me.mystream.project.R
import me.mystream.project.features.notification.data.NotificationData
import me.mystream.project.features.notification.data.NotificationData.NotificationHistory
import me.mystream.project.features.notification.data.NotificationData.NotificationType
import me.mystream.project.features.notification.data.onNotificationReceived
import org.junit.Assert.assertEquals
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

/** Pushes, the subscription check and its service, as Play services and Settings start them. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @get:Rule
    val opened = OpenedActivities()

    /**
     * A getter rather than a stored value, so each use gets RuntimeEnvironment's application for
     * the test now running.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Every notification posted to the shadow NotificationManager so far; it is read again on each
     * access, so assertions see the current list.
     */
    private val shown get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Runs every task queued on the paused main looper, including ones that background threads
     * posted there.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits for work of WorkManager's threads (and what they post to the main thread). */
    private fun until(done: () -> Boolean) {
        // Makes at most 100 checks about 50 ms apart, roughly 5 s in all; each miss sleeps so
        // worker threads can move, then drains the main looper.
        repeat(100) { if (!done()) { Thread.sleep(50); idle() } }
        // A last check fails the test if the condition never held.
        assertTrue(done())
    }

    /**
     * WorkManager as its startup initializer (the manifest's) starts it with the app: Robolectric
     * runs no providers, and the library keeps its instance in statics, so each test starts afresh.
     * The app's process is named as its package, as on a device (Robolectric leaves it unset).
     */
    @Before
    fun startWorkManager() {
        context.applicationInfo.processName = context.packageName
        // Clears the static default instance by reflection; initialize would otherwise find the
        // instance left by an earlier test and refuse to run again.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        // Drops any delegate so that getInstance hands back the instance made on the next line.
        WorkManagerImpl.setDelegate(null)
        // With the default configuration, work runs on WorkManager's own threads, which is why the
        // tests poll with until instead of asserting at once.
        WorkManager.initialize(context, Configuration.Builder().build())
    }

    /** The message a push carries, as Play services hands it to the messaging service. */
    private fun push(sentTime: Long, vararg data: Pair<String, String>) {
        // The sent time goes under google.sent_time, the key RemoteMessage reads for its sent
        // time; each data pair becomes a plain string extra.
        val bundle = Bundle().apply {
            putLong("google.sent_time", sentTime)
            data.forEach { (key, value) -> putString(key, value) }
        }
        // Makes a new service per push and calls onCreate through Robolectric, then hands it the
        // message directly.
        Robolectric.buildService(NotificationService::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
    }

    /** The page of a destination of the app's graph, in an activity's nav host. */
    private fun page(destination: Int): Fragment {
        // setup takes the activity through create, start and resume, so the fragment transaction
        // below can commit.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The container takes the nav host's id, so the replace below has a view to put the host
        // in.
        activity.setContentView(FragmentContainerView(activity).apply { id = R.id.nav_host_fragment })
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its navController exists on the next line.
        activity.supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, host)
            .setPrimaryNavigationFragment(host).commitNow()
        // The graph is inflated and its start destination changed before it is set, so setting it
        // opens the wanted page directly.
        host.navController.graph = host.navController.navInflater.inflate(R.navigation.mobile_navigation)
            .apply { setStartDestination(destination) }
        // Lets navigation's fragment transaction run on the main looper.
        idle()
        // Once that transaction has run, the destination's fragment is the host's primary
        // navigation fragment.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun aPushShowsANotificationAndEntersTheSystemInbox() {
        // Collects what the onNotificationReceived event hands its listeners, to compare with the
        // stored entry.
        val received = mutableListOf<NotificationHistory>()
        onNotificationReceived += { received += it }
        push(1000L, "title" to "Maintenance", "body" to "Tonight", "url" to "https://news.example/post")

        val notification = shown.single()
        assertEquals("Maintenance", shadowOf(notification).contentTitle)
        assertEquals("Tonight", shadowOf(notification).contentText)
        val history = NotificationData.allNotificationHistory.single()
        // The expected entry uses the sent time twice: as the id "1000" and as the timestamp
        // 1000L. The url comes from the data, and the entry is unread and of SYSTEM type.
        assertEquals(NotificationHistory("1000", "Maintenance", "Tonight", null, 1000L, "https://news.example/post", false, null, NotificationType.SYSTEM), history)
        assertEquals(listOf(history), received)
    }

    @Test
    fun aSyncPushStartsTheCheckAlone() {
        // A url of notification_sync_gms marks a sync push: nothing is shown or stored, and
        // exactly one start work is queued under its unique name.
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
        // While the preference is still off, runService starts nothing.
        ForegroundService.runService(activity)
        assertNull(app.nextStartedService)

        val settings = page(R.id.navigation_settings_notification) as PreferenceFragmentCompat
        val switch = settings.findPreference<SwitchPreference>("foreground_service2_key")!!
        // The click turns the switch on; the service start and the stored true that follow are
        // both checked.
        switch.performClick()
        val started = app.nextStartedService
        assertEquals(ForegroundService::class.java.name, started.component!!.className)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("foreground_service2_key", false))
        // Now that the preference is on, runService starts the service itself.
        ForegroundService.runService(activity)
        assertEquals(ForegroundService::class.java.name, app.nextStartedService.component!!.className)

        // Built from the recorded start intent, then created and given a start command, as the
        // system would do after startService.
        val service = Robolectric.buildService(ForegroundService::class.java, started).create().startCommand(0, 1).get()
        assertEquals(getString(R.string.foreground_service_running), shadowOf(shadowOf(service).lastForegroundNotification).contentTitle)
        // A lambda, so each call reads the current state of the single periodic unique work.
        val work = { WorkManager.getInstance(context).getWorkInfosForUniqueWork(SUBSCRIPTION_WORK_NAME).get().single() }
        assertEquals(WorkInfo.State.ENQUEUED, work().state)

        // Turning the switch off stops the service at once, but the periodic work is cancelled on
        // a worker thread, so that state is polled.
        switch.performClick()
        assertEquals(ForegroundService::class.java.name, app.nextStoppedService.component!!.className)
        until { work().state == WorkInfo.State.CANCELLED }
    }

    @Test
    fun theCheckAlertsOnceForTheTitleWithANewEpisode() {
        StubServer.start()
        // Subscribes to two titles found by search, each stored under the host key taken from its
        // details url.
        listOf("langit", "kapal").forEach { query ->
            val details = runBlocking { MainHost.loadDetails(Otakudesu.search(query)!!.single().url)!! }
            UserData.setSubscribeData(details.url.intentHostFromUrl(), details.toHomeDataResponse())
        }
        // One run of the check: it starts the check now and waits until the unique start work has
        // succeeded.
        val check = {
            NotificationSync.startNow(context)
            val work = { WorkManager.getInstance(context).getWorkInfosForUniqueWork(SUBSCRIPTION_WORK_START_NAME).get().single() }
            until { work().state == WorkInfo.State.SUCCEEDED }
        }
        // Langit Senja gets episode 13 before the first check, so only that title has something
        // new.
        Catalogue.publish("langit-senja", 13)
        try {
            check()
            // A single alert: the other subscribed title has no new episode.
            val alert = shown.single()
            assertEquals(SUBSCRIPTION_CHANNEL_ID, alert.channelId)
            assertEquals("Langit Senja", shadowOf(alert).contentTitle)
            assertEquals(context.getString(R.string.subscription_new_episode, 13), shadowOf(alert).contentText)
            val history = NotificationData.allNotificationHistory.single()
            assertEquals(NotificationType.SUBSCRIPTION, history.type)
            assertTrue(history.data!!.startsWith("mystream://"))

            // A second check against the same catalogue shows and stores nothing more, so each new
            // episode alerts once.
            check()
            assertEquals(1, shown.size)
            assertEquals(1, NotificationData.allNotificationHistory.size)
        } finally {
            // Set back to 12 even when an assertion fails, so later tests see the catalogue as it
            // was.
            Catalogue.publish("langit-senja", 12)
        }
    }

    /** The inbox's second tab, the app's own notifications, laid out. */
    private fun systemList(inbox: Fragment): RecyclerView {
        // Moving the pager creates that tab's fragment, and idle lets the creation run.
        inbox.requireView().findViewById<ViewPager2>(R.id.notifications_pager).currentItem = 1
        idle()
        // The newest NotificationsLayoutFragment is the tab just created. The list is measured and
        // laid out at 1000 by 2000 so that its rows exist as children.
        return inbox.requireActivity().supportFragmentManager.fragments.filterIsInstance<NotificationsLayoutFragment>()
            .last().requireView().findViewById<RecyclerView>(R.id.recyclerView).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
    }

    @Test
    fun theInboxListsPinnedThenNewestOpensAnEntryAndPinsOrDeletes() {
        fun entry(id: String, time: Long, pinned: Boolean? = null) = NotificationHistory(
            id, "title $id", "body", null, time, "https://news.example/$id", false, pinned, NotificationType.SYSTEM
        )
        // The entries are added out of time order, and the pinned one's time of 2 falls between
        // the other two.
        listOf(entry("old", 1L), entry("new", 3L), entry("pinned", 2L, true)).forEach { NotificationData.addNotificationHistory(it) }
        val inbox = page(R.id.navigation_notifications)
        // The Subscription tab comes first, and has nothing yet.
        val empty = inbox.requireActivity().supportFragmentManager.fragments.filterIsInstance<NotificationsLayoutFragment>().single()
        assertTrue(empty.requireView().findViewById<View>(R.id.no_notifications).isShown)

        val list = systemList(inbox)
        // Reads the titles of the rows now laid out, from top to bottom.
        val titles = { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.item_notification_title).text.toString() } }
        // Pinned entries come first, then the rest by newest timestamp: pinned (2), then new (3),
        // then old (1).
        assertEquals(listOf("title pinned", "title new", "title old"), titles())

        // Row 1 is "new". Tapping it starts an activity on its url and marks the entry read.
        list.getChildAt(1).performClick()
        assertEquals("https://news.example/new", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        assertEquals(true, NotificationData.allNotificationHistory.first { it.id == "new" }.isRead)

        // Long-presses a row, picks an option from the dialog, then lays the list out again so the
        // new order shows.
        fun longPress(position: Int, option: Int) {
            list.getChildAt(position).performLongClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.listView.performItemClick(dialog.listView.getChildAt(option), option, 0L)
            idle()
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        }
        // Option 0 on row 2, which is "old", pins it. It then sits after "pinned" (time 2 before
        // 1) and above the unpinned "new".
        longPress(2, 0)
        assertEquals(listOf("title pinned", "title old", "title new"), titles())
        assertEquals(true, NotificationData.allNotificationHistory.first { it.id == "old" }.isPinned)
        // Option 1 on row 2, now "new", deletes it from both the list and the store.
        longPress(2, 1)
        assertEquals(listOf("title pinned", "title old"), titles())
        assertEquals(listOf("old", "pinned"), NotificationData.allNotificationHistory.map { it.id }.sorted())
    }

    @Test
    fun anEntryOfNoKnownSourceOpensNothingAndHidesTheLoadingOverlay() {
        // The link carries the base64 form of a url on a host the app has no source for.
        val link = "mystream://" + base64Encode("https://unknown.example/anime/x/".toByteArray())
        NotificationData.addNotificationHistory(NotificationHistory("x", "x", data = link, timestamp = 1L, isRead = false, type = NotificationType.SYSTEM))
        val inbox = page(R.id.navigation_notifications)
        systemList(inbox).getChildAt(0).performClick()
        // Polls until the latest dialog, the loading overlay, is no longer showing.
        until { ShadowDialog.getLatestDialog()?.isShowing == false }
        // No navigation took place: the inbox is still the current destination.
        assertEquals(R.id.navigation_notifications, NavHostFragment.findNavController(inbox).currentDestination?.id)
    }

    @Test
    fun historyKeepsOneEntryPerIdAndTheRecordGoesWithItsSubscription() {
        val first = NotificationHistory("a", "first", timestamp = 1L, isRead = false, type = NotificationType.SYSTEM)
        NotificationData.addNotificationHistory(first)
        // The same id added again replaces the stored entry with the new title and timestamp,
        // while the copy with id b adds a second entry.
        NotificationData.addNotificationHistory(first.copy(title = "again", timestamp = 2L))
        NotificationData.addNotificationHistory(first.copy(id = "b"))
        // Both entries are unread and come newest first: "again" (2), then b's "first" (1).
        assertEquals(listOf("again", "first"), NotificationData.allUnreadNotifications.map { it.title })
        NotificationData.markNotificationsAsRead()
        assertTrue(NotificationData.allUnreadNotifications.isEmpty())
        NotificationData.delNotificationHistory("a")
        assertEquals(listOf("b"), NotificationData.allNotificationHistory.map { it.id })

        // Subscribing under the key "title" creates a notification record under that key, and
        // unsubscribing removes it again.
        UserData.setSubscribeData("title", HomeDataResponse(name = "Title", url = "https://otakudesu.example/anime/title/"))
        assertEquals(listOf("title"), NotificationData.allNotificationData.map { it.first })
        UserData.unSubscribeData("title")
        assertTrue(NotificationData.allNotificationData.isEmpty())
    }

    private fun getString(id: Int) = context.getString(id)
}
