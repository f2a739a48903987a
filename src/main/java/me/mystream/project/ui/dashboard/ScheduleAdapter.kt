/*
 * Shows airing schedule entries as grid cards with a cover image, a title and an episode label.
 * onCreateViewHolder inflates a card layout for each holder, and onBindViewHolder gives the holder
 * the entry at the bound position to fill in.
 */
package me.mystream.project.ui.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import me.mystream.project.core.airing.AiringAiringSchedule
import me.mystream.project.databinding.HomeResultGridBinding
import me.mystream.project.ui.home.ClickCallback
import me.mystream.project.utils.ui.UIHelper

class ScheduleAdapter(
    var pages: List<AiringAiringSchedule>,
    val currActivity: FragmentActivity,
    val clickCallback: (ClickCallback) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val unbound = mutableSetOf<Int>()

    /**
     * Reads pages on each call, so assigning a new list changes the count that RecyclerView sees
     * the next time it asks.
     */
    override fun getItemCount(): Int = pages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CardViewHolder)
            holder.bind(pages[position], unbound.remove(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CardViewHolder(
            HomeResultGridBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            pages,
            currActivity,
            clickCallback,
            itemCount
        )

    class CardViewHolder(
        val binding: HomeResultGridBinding,
        private val pages: List<AiringAiringSchedule>,
        private val activity: FragmentActivity,
        private val clickCallback: (ClickCallback) -> Unit,
        var itemCount: Int,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(curr: AiringAiringSchedule, rebound: Boolean, position: Int) {
            val card = binding
            val media = curr.media
            UIHelper.setImage(card.imageView, media?.coverImage?.extraLarge)
            // Uses the romaji title first, then English, then native. If media or all three titles
            // are null, the text is set to null and the view shows nothing.
            card.imageText.text = curr.media?.title?.romaji
                ?: curr.media?.title?.english
                        ?: curr.media?.title?.native
            card.textEpisodeNumber.text = "Episode ${curr.episode}"
        }
    }
}
