/*
 * Shows a week's airing schedule as a row of day chips above a vertical list of per-day card
 * groups, and keeps the two in step. Loading starts on a background thread from onViewCreated, and
 * startIoWork sends the stored provider as JSON through airingProviderTaskEvent.
 * airingProviderTask parses that JSON into a map from day name to cards, builds the chips and the
 * card groups from that one map, and binds both lists on the main thread. Scrolling the cards
 * checks the chip at the first visible position, and tapping a chip scrolls the cards to the same
 * index. The static events are subscribed in onCreateView and unsubscribed in onDestroyView, so
 * only a fragment with a live view handles them.
 */
package me.mystream.project.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.core.type.TypeReference
import kotlin.concurrent.thread
import me.mystream.project.MainActivity
import me.mystream.project.HomeDataResponse
import me.mystream.project.R
import me.mystream.project.core.airing.Airing
import me.mystream.project.core.cache.CacheAiring
import me.mystream.project.core.data.extractors.mapper
import me.mystream.project.databinding.FragmentScheduleBinding
import me.mystream.project.ui.home.ClickCallback
import me.mystream.project.ui.results.ResultsFragmentEvent
import me.mystream.project.ui.results.ResultsType
import me.mystream.project.utils.AppUtils.toJson
import me.mystream.project.utils.Coroutines
import me.mystream.project.utils.Event
import me.mystream.project.utils.PreferencesUtils.setUpToolbarNoIcon
import me.mystream.project.utils.ui.UIHelper.navigate
import me.mystream.project.utils.ui.UIHelper.navigateWithSharedElement

class FragmentSchedule : Fragment(), ChipClickListener {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws.
     */
    private var _binding: FragmentScheduleBinding? = null
    private val binding get() = _binding!!

    private lateinit var random: TextView
    private lateinit var senin: TextView
    private lateinit var selasa: TextView
    private lateinit var rabu: TextView
    private lateinit var kamis: TextView
    private lateinit var jumat: TextView
    private lateinit var sabtu: TextView
    private lateinit var minggu: TextView

    companion object {
        /**
         * Carries the week as JSON, or null when there is none; it lives in the companion so the
         * loader can reach whichever fragment is subscribed.
         */
        val airingProviderTaskEvent = Event<String?>()
        val loadingTaskEvent = Event<String>()

        fun newInstance() = FragmentSchedule()

        /** A schedule card's tap: the title's page, its poster and title shared when it has them. */
        @JvmStatic
        fun navigateToResults(fragment: FragmentSchedule, callback: ClickCallback) {
            // With no thumbnail view there is nothing to animate, so this is plain navigation
            // without shared elements.
            if (callback.thumbnail == null)
                navigate(
                    fragment.activity,
                    R.id.navigation_results,
                    ResultsFragmentEvent.newInstance(
                        callback.card,
                        ResultsType.Url
                    )
                )
            else {
                // Names come from the card position, so position 3 gives "thumbnail_3" and
                // "title_3", which keeps them unique across visible cards.
                val thumbnailTransitionName = "thumbnail_" + callback.position
                val titleTransitionName = "title_" + callback.position

                callback.thumbnail.transitionName = thumbnailTransitionName
                callback.title?.transitionName = titleTransitionName

                val args = ResultsFragmentEvent.newInstance(
                    callback.card, ResultsType.Url
                ).apply {
                    // The results screen receives the same names so it can tag its own views to
                    // match these.
                    putString("thumbnailTransitionName", thumbnailTransitionName)
                    putString("titleTransitionName", titleTransitionName)
                }

                // listOfNotNull drops the title pair when the card has no title view, so only the
                // thumbnail is shared.
                val navigatorExtras = FragmentNavigatorExtras(
                    *(listOfNotNull(
                        callback.thumbnail to thumbnailTransitionName,
                        callback.title?.let {
                            it to titleTransitionName
                        })).toTypedArray()
                )

                fragment.activity?.navigateWithSharedElement(
                    R.id.navigation_results,
                    args,
                    navigatorExtras,
                )
            }
        }

        /** The page's start: the stored or fetched week, sent to the page through the event. */
        @JvmStatic
        fun startIoWork(binding: FragmentScheduleBinding) = Coroutines.ioSafe(binding) {
            // A null provider sends null, which airingProviderTask ignores.
            airingProviderTaskEvent(CacheAiring.getAiringProvider()?.toJson())
        }
    }

    private fun airingProviderTask(data: String?) {
        data ?: return
        // Parses off the main thread; chips and card groups below both come from iterating this
        // one map, so index i means the same day in both lists.
        val list = mapper.readValue(data, object : TypeReference<Map<String, List<HomeDataResponse>>>() {})

        // The first chip added is the selected one
        val chipArray = ArrayList<DayChipModel>()
        // isChecked is true only for the first entry, because chipArray is empty only before the
        // first add.
        list.map {
            chipArray.add(
                DayChipModel(
                    name = it.key,
                    isChecked = chipArray.size == 0,
                    isToday = Airing.formatDayTimestamp(System.currentTimeMillis()).lowercase() == it.key.lowercase()
                )
            )
        }
        val cardList: List<Pair<String, MutableList<HomeDataResponse>>> = list.map {
            // Each day keeps its name as the group header, paired with a mutable copy of its cards
            // for the adapter.
            it.key to it.value.toMutableList()
        }

        // View work moves to the main thread because the event arrives on the loading thread.
        Coroutines.main(this) {
            binding.apply {
                scheduleChipRecycler.adapter = SubCategoryAdapter(chipArray, this@FragmentSchedule)
                val provider = ScheduleAdapterParentProvider(
                    cardList, requireActivity(),
                    DashboardCallbackFunction(this@FragmentSchedule, 0) as (ClickCallback) -> Unit
                )

                val params = scheduleMainRecycler.layoutParams as? ViewGroup.MarginLayoutParams
                // The negative margin lets the list run under the bottom navigation by its height.
                params?.bottomMargin = -MainActivity.navigationHeight
                scheduleMainRecycler.layoutParams = params

                // Resumes any postponed enter transition once the list is about to draw, so shared
                // elements land on laid-out cards.
                scheduleMainRecycler.doOnPreDraw { startPostponedEnterTransition() }

                scheduleMainRecycler.adapter = provider

                scheduleMainRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        val scrollingLayout = scheduleMainRecycler.layoutManager
                        if (scrollingLayout != null) {
                            if (scrollingLayout is LinearLayoutManager) {
                                // The first visible group picks the chip, so with the third day's
                                // group at the top, chip 2 becomes checked.
                                val pos: Int = scrollingLayout.findFirstVisibleItemPosition()
                                (scheduleChipRecycler.adapter as? SubCategoryAdapter)?.updateCheckedState(pos)
                            }
                        }
                    }
                })

                // Hidden only after both adapters are set.
                resultLoading.isVisible = false
            }
        }
    }

    /**
     * Shows a progress message; null messages are ignored.
     */
    private fun loadingTaskTrigger(data: String?) {
        data ?: return
        Coroutines.main(this) {
            binding.apply {
                resultLoadingText.isVisible = true
                resultLoadingText.setText(data)
            }
        }
    }

    /**
     * Walks the laid-out children and returns the index of the one whose schedule_title matches
     * the text, ignoring case.
     */
    private fun getTopPositionByText(text: String): Int {
        val recyclerView = binding.scheduleMainRecycler
        val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
        var targetPosition = -1
        if (linearLayoutManager != null) {
            val itemCount = recyclerView.adapter?.itemCount ?: 0
            for (i in 0 until itemCount) {
                val itemView = linearLayoutManager.getChildAt(i)
                if (itemView is LinearLayout) {
                    val textView = itemView.findViewById<TextView>(R.id.schedule_title)
                    val itemText = textView.text.toString()
                    if (itemText.lowercase() == text.lowercase()) {
                        targetPosition = i
                        break
                    }
                }
            }
        }
        return targetPosition // Return -1 if the target view is not found
    }


    private fun setupClickListener(textView: TextView, text: String) {
        textView.setOnClickListener {
            // When no child matches, the -1 result leaves the list where it is.
            val targetPosition = getTopPositionByText(text)
            if (targetPosition >= 0) {
                val recyclerView = binding.scheduleMainRecycler
                recyclerView.smoothScrollToPosition(targetPosition)
            }
        }
    }

    override fun onChipClicked(index: Int) {
        binding.apply {
            // Chip index doubles as list position because both lists were built from the same map
            // in the same order.
            scheduleMainRecycler.smoothScrollToPosition(index)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScheduleBinding.inflate(inflater, container, false)

        // Subscribing before the view is returned lets the loading result reach this instance.
        airingProviderTaskEvent += ::airingProviderTask
        loadingTaskEvent += ::loadingTaskTrigger

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

        // Removing the handlers stops later events from reaching a fragment whose binding is
        // already gone.
        airingProviderTaskEvent -= ::airingProviderTask
        loadingTaskEvent -= ::loadingTaskTrigger
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbarNoIcon("Jadwal Rilis")

        // Loading starts on a plain background thread so the main thread stays free while the
        // schedule is gathered.
        thread(block = DashboardSupplier(binding, 0) as () -> Unit)
    }
} // End of Class
