/*
 * Checks the schedule widget under Robolectric: the provider's layout, and the rows
 * ScheduleRemoteViewsService's factory builds from subscriptions. It also checks each row's status
 * text, its theme colours, and the tap that opens a title in MainActivity. Subscriptions come
 * either from a ResultsPage or straight through UserData with a chosen airing time. Rows are
 * RemoteViews, so helpers apply them into real views to read their text and dig the fill-in intent
 * out by reflection. A factory is made after subscribing, or is told to read its rows again.
 */
package me.mystream.project.ui.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import me.mystream.project.MainActivity
import me.mystream.project.OpenedActivities
import me.mystream.project.R
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.core.hosts.Otakudesu
import me.mystream.project.ui.results.ResultsPage
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.AppUtils.intentHostFromUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer

/** The launcher widget: its provider, the rows its service's factory gives, a row's tap. */
@RunWith(RobolectricTestRunner::class)
class ScheduleWidgetTest {
    @get:Rule
    val opened = OpenedActivities()

    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        StubServer.start()
    }

    /** Subscribes as the title's page does, under its id; gives the id. */
    private fun subscribe(query: String, airingAt: Long): String {
        // single() fails unless the search gives exactly one card.
        val card = runBlocking { Otakudesu.search(query)!!.single() }
        card.airingAt = airingAt
        card.nextAiringEpisode = 5
        // The subscription is stored under the key intentHostFromUrl makes from the card's URL,
        // and that same key is returned.
        return card.url.intentHostFromUrl().also { UserData.setSubscribeData(it, card) }
    }

    /**
     * Calls onCreate then onDataSetChanged before any count or getViewAt is read.
     */
    private fun factory() = Robolectric.setupService(ScheduleRemoteViewsService::class.java)
        .onGetViewFactory(Intent()).apply { onCreate(); onDataSetChanged() }

    /**
     * Inflates the RemoteViews under a throwaway FrameLayout so its views can be found by id.
     */
    private fun RemoteViews.shown(): View = apply(context, FrameLayout(context))

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The fill-in intent a row's tap adds to the widget's template. */
    private fun RemoteViews.fillIn(): Intent {
        // Reads every field of o, its superclasses' fields included, each made accessible first.
        fun fields(o: Any) = generateSequence<Class<*>>(o.javaClass) { it.superclass }
            .flatMap { it.declaredFields.asSequence() }.map { it.isAccessible = true; it.get(o) }
        // mActions is a private field of RemoteViews, and RemoteResponse below is a framework
        // class, so this depends on the internals of the android.jar the test runs on.
        val actions = RemoteViews::class.java.getDeclaredField("mActions").apply { isAccessible = true }.get(this) as List<*>
        // Takes each action's fields, opens RemoteResponse values one level further, and keeps
        // only intents; single() requires exactly one.
        return actions.filterNotNull().flatMap { fields(it).toList() }
            .flatMap { if (it != null && it.javaClass.simpleName == "RemoteResponse") fields(it).toList() else listOf(it) }
            .filterIsInstance<Intent>().single()
    }

    @Test
    fun theWidgetListsTheTitlesSubscribedFromTheirPagesAndARowOpensItsTitle() {
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        val id = manager.createWidget(ScheduleWidgetProvider::class.java, R.layout.widget_layout)
        val widget = manager.getViewFor(id)
        // With no rows, the list shows widget_empty.
        assertEquals(R.id.widget_empty, widget.findViewById<ListView>(R.id.widget_list).emptyView.id)

        // Monday's and Friday's ongoing titles and a finished one, subscribed from their pages.
        val page = ResultsPage(android.os.Bundle(), R.id.navigation_schedule)
        val cards = runBlocking { listOf("langit", "hutan", "kapal").map { Otakudesu.search(it)!!.single() } }
        // toggleSubscribe on a title not yet subscribed subscribes it; further down, the same call
        // removes one.
        cards.forEach(page::toggleSubscribe)
        val rows = factory()
        // Joins each row's name and episode with a space, read from the applied views.
        fun shown() = (0 until rows.count).map { rows.getViewAt(it).shown().let { row -> "${row.text(R.id.name)} ${row.text(R.id.episode)}" } }
        // A row for each ongoing title with the episode after those out; the finished one has none.
        assertEquals(setOf("Langit Senja Episode 13", "Hutan Sunyi Episode 6"), shown().toSet())
        val first = rows.getViewAt(0).shown().text(R.id.name)

        // The row's tap: MainActivity gets the template's intent with the row's extras.
        val intent = Intent(context, MainActivity::class.java).apply { fillIn(rows.getViewAt(0).fillIn(), 0) }
        MainActivity.handleAppIntentUrl(page.activity, null, false, intent)
        // Runs up to 200 rounds, each idling the main looper by 100 ms and sleeping 25 ms on a
        // miss, until the page shows the first row's title.
        assertTrue((1..200).any {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (page.fragment?.resultTitle?.text == first).also { if (!it) Thread.sleep(25) }
        })

        // Unsubscribed from its page, which has the widget read its rows again: the title is gone.
        page.toggleSubscribe(cards[1])
        // The factory keeps its old rows until told to read them again.
        rows.onDataSetChanged()
        assertEquals(listOf("Langit Senja Episode 13"), shown())
    }

    @Test
    fun noSubscriptionGivesThePlaceholderRow() {
        val rows = factory()
        // With nothing subscribed there is still one row, the placeholder, not an empty list.
        assertEquals(1, rows.count)
        val row = rows.getViewAt(0).shown()
        assertTrue(row.findViewById<View>(R.id.no_schedule).visibility == View.VISIBLE)
        assertTrue(row.findViewById<View>(R.id.schedule).visibility == View.GONE)
    }

    @Test
    fun onlyTodaysRowSaysHariIniAndEachCountsDownToItsTime() {
        subscribe("langit", AppUtils.unixTime + 3600)
        // This airs 3 × 86400 + 3600 = 262800 s ahead, which the status should read as three days
        // away.
        subscribe("hutan", AppUtils.unixTime + 3 * 86400 + 3600)
        val rows = factory()
        val today = rows.getViewAt(0).shown().text(R.id.status)
        val later = rows.getViewAt(1).shown().text(R.id.status)
        // The status string doubles as the assertion message, so a failure shows it.
        assertTrue(today, today.startsWith("Hari ini ("))
        assertFalse(later, later.contains("Hari ini"))
        assertTrue(later, later.startsWith("3 hari lagi - 3 hari "))
    }

    @Test
    fun theWidgetThemeSetsTheRowColours() {
        subscribe("langit", AppUtils.unixTime + 3600)
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // commit() writes at once, and a new factory is made for each theme.
        fun row(theme: String?) = prefs.edit().putString("widget_theme", theme).commit().let { factory().getViewAt(0).shown() }
        fun colour(theme: String?) = row(theme).findViewById<TextView>(R.id.name).currentTextColor
        val light = android.graphics.Color.parseColor("#202125")
        assertEquals(light, colour("Light"))
        assertEquals(android.graphics.Color.parseColor("#e9eaee"), colour("Dark"))
        // The row's own background turns dark under its light text.
        assertEquals(android.graphics.Color.parseColor("#202125"), (row("Dark").background as android.graphics.drawable.GradientDrawable).color!!.defaultColor)
        // System follows the device, light here.
        assertEquals(light, colour("System"))
        // With no preference value at all, the colours are the same as for System.
        assertEquals(light, colour(null))
    }
}
