/*
 * Supplies the rows of a home-screen schedule widget from the subscribed dashboard's airing data.
 * fetchUpdatedData flattens the day-grouped schedule into one list and stamps each item with its
 * day label in posterHeaders, which getViewAt later reads to build the status line. onCreate and
 * onDataSetChanged refresh scheduleList. When nothing is scheduled, onDataSetChanged puts in a
 * single placeholder whose name is the literal "null", and getViewAt renders it as the no-schedule
 * message. Each row is also themed from the widget_theme preference.
 */
package me.mystream.project.ui.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import androidx.preference.PreferenceManager

import me.mystream.project.HomeDataResponse
import me.mystream.project.R
import me.mystream.project.ui.dashboard.FragmentSubscribed
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.AppUtils.isDarkMode
import me.mystream.project.utils.AppUtils.parseDayRemainingTime
import me.mystream.project.utils.AppUtils.parseRemainingTime
import me.mystream.project.utils.AppUtils.parseTimestamp
import me.mystream.project.utils.TvType

class ScheduleRemoteViewsFactory(
    private val context: Context, intent: Intent
) : RemoteViewsService.RemoteViewsFactory {
    /**
     * Replaced as a whole on refresh. After onCreate with no data it stays empty, so getCount is 0
     * until onDataSetChanged adds the placeholder.
     */
    private var scheduleList: List<HomeDataResponse> = arrayListOf()

    private fun fetchUpdatedData(): List<HomeDataResponse> {
        val schedule: MutableList<HomeDataResponse> = arrayListOf()
        FragmentSubscribed.scheduleAiring.apply {
            if (isNotEmpty()) {
                forEach { main ->
                    if (isNotEmpty() && main.second.isNotEmpty()) {
                        main.second.forEach {
                            // Overwrites the item's existing posterHeaders so getViewAt can tell
                            // which day group the item came from.
                            it.posterHeaders = mapOf("schedule" to main.first)
                            schedule.add(it)
                        }
                    }
                }
            }
        }

        return schedule
    }

    override fun onCreate() {
        val data = fetchUpdatedData()
        if (data.isNotEmpty()) {
            scheduleList = data
        }
    }

    override fun onDestroy() {}

    override fun onDataSetChanged() {
        val data = fetchUpdatedData()
        // A one-item placeholder keeps the list non-empty, so the widget shows its no-schedule
        // view rather than nothing. Its name "null" is the marker getViewAt checks.
        scheduleList = if (data.isEmpty()) {
            mutableListOf(
                HomeDataResponse(
                    "null",
                    "null",
                    0,
                    TvType.Anime,
                    "null",
                    emptyMap()
                )
            )
        } else {
            data
        }
    }

    override fun getCount(): Int {
        return scheduleList.size
    }

    override fun getViewAt(position: Int): RemoteViews {
        val data = scheduleList[position]
        val widgetView = RemoteViews(context.packageName, R.layout.widget_schedule)
        if (data.name == "null") {
            widgetView.setViewVisibility(R.id.no_schedule, View.VISIBLE)
            widgetView.setViewVisibility(R.id.schedule, View.GONE)
        } else {
            widgetView.setViewVisibility(R.id.no_schedule, View.GONE)
            widgetView.setViewVisibility(R.id.schedule, View.VISIBLE)

            if (data.name?.isNotEmpty() == true) {
                widgetView.setViewVisibility(R.id.name, View.VISIBLE)
                widgetView.setTextViewText(R.id.name, data.name)
            }

            if (data.airingAt != null) {
                widgetView.setViewVisibility(R.id.date, View.VISIBLE)
                widgetView.setTextViewText(R.id.date, parseTimestamp(data.airingAt!!, "HH:mm"))
                val dayName = data.posterHeaders?.get("schedule")
                val timeLeft = parseDayRemainingTime(data.airingAt!!)
                // Only the "Hari ini" group joins its label with the day countdown, as "Hari ini
                // (X)". Other groups show the countdown alone, and for "Hari ini" the label stands
                // by itself when the countdown is null.
                val airingTimeLeft = if (dayName == "Hari ini") {
                    if (timeLeft != null) {
                        "$dayName ($timeLeft)"
                    } else {
                        dayName
                    }
                } else {
                    timeLeft
                }
                // The time left in milliseconds, as parseRemainingTime takes it (not the airing time itself).
                val remainingTime = parseRemainingTime((data.airingAt!! - AppUtils.unixTime) * 1000L)?.asString(context)
                // The remaining time is added only when its text is non-empty, giving "<day part>
                // - <remaining>". Otherwise the day part is the whole status.
                val status = if (!remainingTime.isNullOrEmpty()) {
                    "$airingTimeLeft - $remainingTime"
                } else {
                    airingTimeLeft
                }
                widgetView.setViewVisibility(R.id.status, View.VISIBLE)
                widgetView.setTextViewText(R.id.status, status)
            }

            (data.nextAiringEpisode ?: data.episode?.plus(1))?.let {
                widgetView.setViewVisibility(R.id.episode, View.VISIBLE)
                widgetView.setTextViewText(R.id.episode, "Episode $it")
            } ?: kotlin.run {
                widgetView.setViewVisibility(R.id.episode, View.GONE)
            }

            val fillItemIntent = Intent()
            fillItemIntent.putExtra("WIDGET_DATA", "OPEN")
            fillItemIntent.putExtra("WIDGET_URL", data.url)
            // These extras are merged into the collection's click template, so tapping a row
            // carries the OPEN marker and this item's url.
            widgetView.setOnClickFillInIntent(R.id.schedule, fillItemIntent)
        }

        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // "Light" and "Dark" force the theme. Any other stored value, or the default "System" when
        // the preference is unset, follows the device's dark mode through isDarkMode.
        val theme: Boolean = preferences.getString(
            "widget_theme",
            "System"
        ).let { key ->
            when (key) {
                "Light" -> {
                    false
                }
                "Dark" -> {
                    true
                }
                else -> {
                    isDarkMode(context)
                }
            }
        }
        val textColor = if (theme) {
            widgetView.setInt(R.id.root_widget, "setBackgroundResource", R.drawable.background_widget_dark)
            "#e9eaee"
        } else {
            widgetView.setInt(R.id.root_widget, "setBackgroundResource", R.drawable.background_widget)
            "#202125"
        }.let {
            Color.parseColor(it)
        }
        // Every text field, including the no-schedule message, gets the colour picked to contrast
        // with the chosen background.
        arrayOf(R.id.name, R.id.status, R.id.episode, R.id.date, R.id.no_schedule).forEach {
            widgetView.setTextColor(it, textColor)
        }

        return widgetView
    }

    /**
     * Returning null lets the host use its default loading view.
     */
    override fun getLoadingView(): RemoteViews? {
        return null
    }

    override fun getViewTypeCount(): Int {
        // The single layout, widget_schedule, serves both real rows and the placeholder.
        return 1
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }
}
