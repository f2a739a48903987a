/*
 * Builds a daily-activity screen from locally cached watch data. setupAccount fills the profile
 * and then calls setupCharts, which in turn fills today's proportional colour bar and per-category
 * list (setupBars), the badge for the top category (setupHighest), and a weekly column chart of
 * minutes per day. Chart data is pushed through a CartesianChartModelProducer in a coroutine, and
 * the bottom axis maps column indices to weekday names. alreadySetup keeps these steps from
 * running twice on the same view.
 */
package me.mystream.project.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.data.columnSeries
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import me.mystream.project.core.cache.CacheActivity
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.databinding.FragmentMyActivityBinding
import me.mystream.project.databinding.ItemWatchTimeBinding
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.PreferencesUtils.setUpToolbar
import me.mystream.project.utils.ui.UIHelper
import me.mystream.project.utils.ui.UIHelper.setImage
import me.mystream.project.utils.ui.UiText
import me.mystream.project.utils.ui.setText

class MyActivityFragment : Fragment() {
    /**
     * The fragment instance outlives its view, so this tracks whether setupAccount has run for the
     * current view. It is reset when the view is destroyed so a recreated view is populated again.
     */
    private var alreadySetup = false

    private var _binding: FragmentMyActivityBinding? = null

    /**
     * Kept for the fragment's lifetime and attached to the chart each time setupCharts runs.
     */
    private var watchTimeChartModelProducer: CartesianChartModelProducer =
        CartesianChartModelProducer()

    /**
     * Parses the cache's date keys; dayNameFormat turns a parsed date into a full weekday name in
     * the device locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val dayNameFormat = SimpleDateFormat("EEEE", Locale.getDefault())

    private val binding get() = _binding!!

    /**
     * Any parse failure becomes null instead of an exception.
     */
    private fun parseDate(dateString: String): Date? {
        return try {
            dateFormat.parse(dateString)
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Wraps the x value around the list size, e.g. with 7 days x = 8 maps to index 1.
     */
    private fun createAxisValueFormatter(indicesToDays: List<String>) =
        CartesianValueFormatter { _, x, _ ->
            val index = x.toInt() % indicesToDays.size
            indicesToDays[index] // Get corresponding day name
        }

    // Fungsi untuk membangun produksi chart
    private fun buildChartTransaction(
        avgSeconds: ArrayList<Long>, transaction: CartesianChartModelProducer.Transaction
    ) {
        // Untuk setiap data, tambahkan ke seri kolom
        transaction.columnSeries { addColumnSeries(avgSeconds) }
    }

    // Untuk menambah series ke layer kolom
    private fun ColumnCartesianLayerModel.BuilderScope.addColumnSeries(
        avgSeconds: ArrayList<Long>
    ) {
        // Adds a single column series: one column per day, in list order.
        series(avgSeconds)
    }

    private fun setupAccount() {
        val account = UserData.getAccount()
        val binding = binding
        binding.settingsProfilePic.setImage(
            account?.photo
        )
        binding.settingsProfileText.text = account?.name

        // Must follow the account fields because it fills the rest of the view, including the bars
        // and badge.
        setupCharts()
    }

    private fun setupBars() {
        val binding = binding
        val colorBar = binding.colorBar

        // Data is read from CacheActivity on the main thread each time.
        val arrData = CacheActivity.WeeklyDataStorage().getTodayData()
        // placer sepi
        if (arrData != null && arrData.isEmpty()) {
            // An empty day shows zero time and hides the bar, and no rows are added to the
            // activity list.
            binding.timeWatch.text = "0 mnt"
            colorBar.visibility = View.GONE
            return
        }

        // Ambil list nama aktivitas yang terdaftar
        val validActivityNames = CacheActivity.getActivityCategory()
            .map { it.name }
            .toSet()

        // Saring kategori yang tidak valid
        val filteredData = arrData?.filterKeys { it in validActivityNames }

        // The total sums every category, including ones not in the registered list, converted
        // seconds to milliseconds, e.g. 90 s + 30 s gives 120000.
        val parseTime = AppUtils.parseRemainingTimeSec(
            (arrData?.values?.filterNotNull()?.sum()?.times(1000L) ?: 0L)
        )
        binding.timeWatch.setText(parseTime)

        // Colour bar
        filteredData?.forEach { (kategori, _) ->
            // Set properti color bar
            colorBar.addView(
                TextView(context).apply {
                    // Atur layout parameter (lebar dinamis)
                    layoutParams = LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        filteredData[kategori]!!.toFloat()
                    )

                    // Set warna latar belakang
                    val colorHex = CacheActivity.getColorForCategory(kategori)
                    // Each category view has zero width and a weight equal to its seconds, so 90 s
                    // and 30 s fill three quarters and one quarter; parseColor throws if the
                    // category's colour string is not a valid colour.
                    setBackgroundColor(Color.parseColor(colorHex))
                }
            )
        }

        val inflater = LayoutInflater.from(context)
        val activityContainer = binding.activityList

        // Rows are added in map iteration order, with one row per registered category.
        filteredData?.forEach { (name, dataTime) ->
            val container = ItemWatchTimeBinding.inflate(inflater, activityContainer, false)

            // Set aktivitas nama
            container.name.text = name

            // Hitung dan set durasi
            val timeText = AppUtils.parseRemainingTime((dataTime * 1000L)) ?: "$dataTime dtk"
            // The value is either the seconds fallback string or a UiText from parseRemainingTime,
            // so each takes its own setText path.
            if (timeText is String) {
                container.time.text = timeText
            } else {
                container.time.setText(timeText as UiText)
            }

            // Set warna background untuk color indicator
            val colorHex = CacheActivity.getColorForCategory(name)
            container.color.setBackgroundColor(Color.parseColor(colorHex))

            // Tambahkan elemen baru
            activityContainer.addView(container.root)
        }
    }

    private fun setupCharts() {
        // The producer must be attached before the transaction below runs so the chart receives
        // its model.
        binding.weeklyChart.modelProducer = watchTimeChartModelProducer
        // Process weekly data to get the watch time for each day
        val weeklyDataStorage = CacheActivity.WeeklyDataStorage()
        val weeklyData = weeklyDataStorage.getAllData()

        // Bars and badge are filled before the empty check, so they still appear when the weekly
        // chart is hidden.
        setupBars()
        setupHighest(weeklyDataStorage)

        // Marks setup done even on this early exit, so a second onViewCreated on the same view
        // does not re-add bars.
        if (weeklyData != null && weeklyData.isEmpty()) {
            binding.weeklyChart.visibility = View.GONE
            alreadySetup = true
            return
        }

        val daysIndices = mutableListOf<String>()  // Mapping of indices to day names
        val averageScreenTimePerDay = mutableMapOf<String, Map<String, Long>>() // Map of date -> Map<category, duration>

        // mutableMapOf keeps insertion order, so the column at index i belongs to the weekday in
        // daysIndices at index i.
        weeklyData?.forEach { (dateString, platforms) ->
            val date = parseDate(dateString) ?: return
            val dayOfWeek = dayNameFormat.format(date)

            daysIndices.add(dayOfWeek) // Track the date and day name
            averageScreenTimePerDay[dateString] = platforms
        }

        val axisFormatter = createAxisValueFormatter(daysIndices)

        // Total watch time for each day across all categories, in minutes
        val avgSeconds = arrayListOf<Long>()
        averageScreenTimePerDay.forEach { (_, platformData) ->
            val totalDuration = platformData.values.sum()
            // Integer division truncates to whole minutes, e.g. 3725 s across all categories gives
            // 62.
            val averageDuration = totalDuration / 60
            avgSeconds.add(averageDuration)
        }

        // Check if avgTime is valid before building the chart
        if (avgSeconds.isNotEmpty()) {
            // Menjalankan produksi transaksi untuk perubahan bersamaan
            lifecycleScope.launch {
                // runTransaction suspends, hence the launch on the lifecycle scope; the chart
                // updates when it completes.
                watchTimeChartModelProducer.runTransaction {
                    buildChartTransaction(
                        avgSeconds,
                        this
                    )
                }
            }
        }

        // Replaces the chart with a copy whose bottom axis uses the weekday formatter; the cast
        // assumes the bottom axis is a HorizontalAxis, and a null chart stays null.
        binding.weeklyChart.chart = binding.weeklyChart.chart?.run {
            copy(bottomAxis = (bottomAxis as HorizontalAxis<Axis.Position.Horizontal.Bottom>).copy(valueFormatter = axisFormatter))
        }

        alreadySetup = true
    }

    private fun setupHighest(storage: CacheActivity.WeeklyDataStorage) {
        // The first element of the returned pair is the category name used to look up a badge.
        val data = storage.getHighestData()
        if (data != null) {
            binding.run {
                val badge = CacheActivity.getBadgeByName(data.first)
                // A category with no badge shows the same fallback text as having no data at all.
                if (badge == null) {
                    settingsProfileUid.text = "Belum cukup data"
                    badgeInformation.text = "Kembali lagi nanti ya"
                    return@run
                }

                settingsProfileUid.text = "Si " + badge.title
                badgeInformation.text = badge.description
                userBadgeIcon.run {
                    visibility = View.VISIBLE
                    text = badge.emoji
                }
            }
        } else {
            binding.run {
                settingsProfileUid.text = "Belum cukup data"
                badgeInformation.text = "Kembali lagi nanti ya"
            }
        }
    }

    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Always inflates a new binding, unlike the subscription screen, which reuses a held one.
        _binding = FragmentMyActivityBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        alreadySetup = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar("Aktivitas Harian")
        UIHelper.fixPaddingStatusbar(binding.statusBar)

        // Only a view that has not been populated yet is filled, which avoids adding duplicate bar
        // segments and list rows.
        if (!alreadySetup) setupAccount()
    }
}
