package me.mystream.project.ui.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.RecyclerView
import me.mystream.project.HomeDataResponse
import me.mystream.project.R
import me.mystream.project.databinding.ScheduleGridMinimalBinding
import me.mystream.project.ui.home.ClickCallback
import me.mystream.project.ui.results.ResultsFragmentEvent
import me.mystream.project.ui.results.ResultsType
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.ui.UIHelper

/**
 * Cards for a single category. scheduleDay receives the category name from the parent row.
 */
class ScheduleAdapterProvider(
    var pages: List<HomeDataResponse>,
    val scheduleDay: String,
    val currActivity: FragmentActivity,
    val clickCallback: (ClickCallback) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val unbound = mutableSetOf<Int>()
    override fun getItemCount(): Int = pages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CardViewHolder)
            holder.bind(pages[position], unbound.remove(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CardViewHolder(
            ScheduleGridMinimalBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            pages,
            currActivity,
            clickCallback,
            itemCount
        )


    class CardViewHolder(
        val binding: ScheduleGridMinimalBinding,
        private val pages: List<HomeDataResponse>,
        private val currActivity: FragmentActivity,
        private val clickCallback: (ClickCallback) -> Unit,
        var itemCount: Int,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(curr: HomeDataResponse, rebound: Boolean, position: Int) {
            // Step 1: Generate and set transition names
            binding.imageView.transitionName =
                "thumbnail_${curr.name.hashCode()}_$position" // Thumbnail transition name
            binding.imageText.transitionName =
                "title_${curr.name.hashCode()}_$position"         // Title transition name

            // Set the image and text values
            UIHelper.setImage(binding.imageView, curr.posterUrl)
            binding.imageText.text = curr.name
            // This writes back into the shared item, so later binds see the count. For example,
            // episode 0 with 12 entries in episodes becomes 12, and the next episode shown is 13.
            if (curr.episode == 0) {
                curr.episode = curr.episodes.size
            }
            // nextAiringEpisode wins. Otherwise episode + 1 is used. If both are null the label is
            // hidden.
            val nextEpNumber = curr.nextAiringEpisode ?: (curr.episode?.plus(1))
            if (nextEpNumber != null) {
                // Visibility is set on both branches because recycled views would otherwise keep
                // the previous item's state.
                binding.textEpisodeNumber.visibility = View.VISIBLE
                binding.textEpisodeNumber.text = "Episode $nextEpNumber"
            } else {
                binding.textEpisodeNumber.visibility = View.GONE
            }

            if (curr.airingAt != null) {
                binding.scheduleTime.visibility = View.VISIBLE
                // 24-hour clock, e.g. "21:30".
                binding.scheduleTime.text =
                    AppUtils.parseTimestamp(curr.airingAt!!, "HH:mm")
            } else {
                binding.scheduleTime.visibility = View.GONE

            }

            // The listener is replaced on each bind and captures this bind's item and position.
            binding.scheduleGridItem.setOnClickListener(DashboardItemClickListener(position, binding, curr, this))
        }

        companion object {
            /** A card's tap: the title's page, its poster and title shared. */
            @JvmStatic
            fun onItemClick(position: Int, binding: ScheduleGridMinimalBinding, curr: HomeDataResponse, holder: CardViewHolder, view: View) {
                // Generate unique transition names for both thumbnail and title
                val thumbnailTransitionName = "thumbnail_$position" // Thumbnail transition name
                val titleTransitionName = "title_$position"        // Title transition name

                // Assign transition names to the respective views
                binding.imageView.transitionName =
                    thumbnailTransitionName // Set transition name for thumbnail
                binding.imageText.transitionName =
                    titleTransitionName         // Set transition name for title
                // Create a bundle to pass transition names to the destination fragment
                val bundle = ResultsFragmentEvent.newInstance(curr, ResultsType.Url).apply {
                    putString(
                        "thumbnailTransitionName",
                        thumbnailTransitionName
                    ) // Pass thumbnail transition name
                    putString("titleTransitionName", titleTransitionName) // Pass title transition name
                }

                // Define the FragmentNavigatorExtras with both the image and the text to animate
                val extras = FragmentNavigatorExtras(
                    binding.imageView to thumbnailTransitionName, // Animate thumbnail (image view)
                    binding.imageText to titleTransitionName         // Animate title (text view)
                )

                // Navigate using the helper function, passing in the activity, destination ID, bundle, and extras
                UIHelper.navigateWithSharedElement(
                    holder.currActivity,
                    R.id.navigation_results,
                    bundle,
                    extras
                )
            }
        }
    }
}
