/*
 * Shows the player screen's episode list as a row of chips inside a RecyclerView. On each bind the
 * adapter starts a background coroutine that hands a CardViewHolder its episode and a rebound
 * flag. The holder clears its chip container and builds one chip for every episode in pages, doing
 * all view work on the main thread. The chip whose episode number matches episodeResponse is the
 * current one: it gets the checked colours and is scrolled to the centre. Tapping any other chip
 * opens the player on that episode.
 */
package me.mystream.project.features.player.model

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import me.mystream.project.R
import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.data.extractors.PlayerEpisode
import me.mystream.project.core.data.extractors.toPlayerEpisode
import me.mystream.project.databinding.PlayerChipViewpagerBinding
import me.mystream.project.ui.home.ClickCallback
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.Coroutines.ioWork
import me.mystream.project.utils.Coroutines.mainWork
import me.mystream.project.utils.Episode
import me.mystream.project.utils.Themes
import me.mystream.project.utils.ui.UIHelper

class PlayerSeasonAdapter(
    var pages: List<Episode>,
    val dataResponse: PlayerDataResponse?,
    val episodeResponse: PlayerEpisode?,
    val currentActivity: FragmentActivity?,
    val scrollCallback: (Boolean) -> (Unit),
    val clickCallback: (ClickCallback) -> (Unit),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions waiting for a rebind. onBindViewHolder takes the position out of this set and
     * passes whether it was there as the rebound flag.
     */
    val unbound = mutableSetOf<Int>()

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CardViewHolder -> {
                // Binding runs in a coroutine, so onBindViewHolder returns before the chips exist.
                // bind moves the view changes back to the main thread.
                ioSafe {
                    val curr = pages[position]
                    val rebound = unbound.remove(position)
                    holder.bind(curr, rebound, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each holder gets the pages list and item count as they are at creation. If pages is
        // replaced later, holders that already exist keep the old list.
        return CardViewHolder(
            PlayerChipViewpagerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            pages,
            dataResponse,
            episodeResponse,
            currentActivity,
            clickCallback,
            itemCount
        )
    }

    class CardViewHolder(
        val binding: PlayerChipViewpagerBinding,
        private val pages: List<Episode>,
        private val dataResponse: PlayerDataResponse?,
        val episodeResponse: PlayerEpisode?,
        private val currentActivity: FragmentActivity?,
        private val clickCallback: (ClickCallback) -> (Unit),
        var itemCount: Int,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Builds one styled chip on the main thread. A chip counts as current when its episode
         * number equals episodeResponse's, so a null episodeResponse makes no chip current.
         */
        private suspend fun createChip(context: Context, resultEpisode: Episode): Chip {
            return mainWork {
                val chip = Chip(context)
                val drawable = ChipDrawable.createFromAttributes(
                    context, null,
                    0, R.style.ChipFilled
                )
                chip.setChipDrawable(drawable)
                chip.isChecked = resultEpisode.episode == episodeResponse?.episode
                chip.text = resultEpisode.episode.toString()
                // With Monet theming, the current chip uses the black attribute for its text and
                // icon. Every other chip uses textColor.
                if (Themes.isUsingMonet && chip.isChecked) {
                    chip.setTextColor(
                        ColorStateList.valueOf(
                            UIHelper.colorFromAttribute(
                                context,
                                R.attr.black
                            )
                        )
                    )
                    chip.setChipIconTint(
                        ColorStateList.valueOf(
                            UIHelper.colorFromAttribute(
                                context,
                                R.attr.black
                            )
                        )
                    )
                } else {
                    chip.setTextColor(
                        UIHelper.colorFromAttribute(
                            context,
                            R.attr.textColor
                        )
                    )
                    chip.setChipIconTint(
                        ColorStateList.valueOf(
                            UIHelper.colorFromAttribute(
                                context,
                                R.attr.textColor
                            )
                        )
                    )
                }
                // Tapping does not toggle the chip. It stays clickable so the listener set in bind
                // still receives taps.
                chip.isCheckable = false
                chip.isFocusable = true
                chip.isClickable = true
                return@mainWork chip
            }
        }


        suspend fun bind(
            curr: Episode,
            rebound: Boolean,
            position: Int
        ) {

            mainWork {
                // Clearing first stops chips from an earlier bind of a recycled holder from piling
                // up.
                binding.episodeList.removeAllViews()
                // Every holder renders the whole pages list, not only the entry at its position,
                // and adds the chips in list order.
                pages.map { episode ->
                    val chip = ioWork {
                        createChip(itemView.context, episode)
                    }
                    chip.setOnClickListener {
                        // Tapping the current episode, or any chip when dataResponse or
                        // episodeResponse is null, does nothing.
                        if (episode.episode != episodeResponse?.episode && dataResponse != null && episodeResponse != null) {
                            itemView.context?.let {
                                // Opens the player on the tapped episode, turned into a
                                // PlayerEpisode from episodeResponse, together with the same
                                // dataResponse.
                                AppUtils.startPlayerActivity(
                                    it,
                                    Pair(dataResponse, episode.toPlayerEpisode(episodeResponse!!)),
                                    true
                                )
                            }
                        }
                    }
                    binding.episodeList.addView(chip)
                    if (episode.episode == episodeResponse?.episode) {
                        // Center the current episode's chip in the scroll view once it has been laid out
                        currentActivity?.runOnUiThread {
                            // Before layout, chip.left and chip.width still read zero. The 500 ms
                            // delay lets the row be laid out before the offset is computed.
                            binding.episodeList.postDelayed({
                                currentActivity?.runOnUiThread {
                                    // The offset puts the chip's centre at the middle of the
                                    // scroll view. For example, with chip.left 800, chip width 100
                                    // and scroll width 400, the target x is 800 - (400 - 100) / 2
                                    // = 650.
                                    binding.episodeScroll.smoothScrollTo(
                                        chip.left - (binding.episodeScroll.width - chip.width) / 2,
                                        0
                                    )
                                }
                            }, 500)
                        }
                    }
                    binding
                }
            }
        }
    }
}
