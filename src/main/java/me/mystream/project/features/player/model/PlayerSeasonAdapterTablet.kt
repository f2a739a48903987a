/*
 * Shows a player's episodes as a RecyclerView list whose rows are CardViewHolder instances built
 * from one PlayerEpisodesBinding each. onCreateViewHolder passes every holder the adapter's
 * episode list, response objects, activity and click callback. onBindViewHolder looks up the
 * episode and a one-shot "rebound" flag from unbound, then calls the suspending bind inside an
 * ioSafe coroutine. The holder's createChip builds a numbered Chip on mainWork, highlighting the
 * chip whose number matches the current episode.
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
import me.mystream.project.databinding.PlayerEpisodesBinding
import me.mystream.project.ui.home.ClickCallback
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.Coroutines.mainWork
import me.mystream.project.utils.Episode
import me.mystream.project.utils.Themes
import me.mystream.project.utils.ui.UIHelper.colorFromAttribute

class PlayerSeasonAdapterTablet(
    var pages: List<Episode>, val dataResponse: PlayerDataResponse?,
    val episodeResponse: PlayerEpisode?,
    val currentActivity: FragmentActivity?,
    val scrollCallback : (Boolean) -> Unit,
    val clickCallback: (ClickCallback) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = pages.size

    /**
     * Positions recorded here are reported to bind as rebound; remove() clears the mark, so a
     * position reads true once and then false until it is added again.
     */
    internal val unbound = mutableSetOf<Int>()
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CardViewHolder -> {
                // Binding runs inside an ioSafe coroutine, so it finishes after onBindViewHolder
                // returns; bind hands its view work back through mainWork.
                ioSafe {
                    val currentItem = pages[position]
                    val rebound = unbound.remove(position)
                    holder.bind(currentItem, rebound, position)
                }
            }
        }
    }

    /**
     * The holder keeps the list reference and itemCount as they are now, so if pages is reassigned
     * later, holders already created still see the old list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CardViewHolder(
            PlayerEpisodesBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            pages,
            dataResponse,
            episodeResponse,
            currentActivity,
            clickCallback,
            itemCount
        )

    }

    class CardViewHolder
    constructor(
        val binding: PlayerEpisodesBinding,
        private val pages: List<Episode>,
        private val dataResponse: PlayerDataResponse?,
        private val episodeResponse: PlayerEpisode?,
        private val currentActivity: FragmentActivity?,
        private val clickCallback: (ClickCallback) -> Unit,
        var itemCount:Int
    ) : RecyclerView.ViewHolder(binding.root){

        // A chip is checked when its episode number equals the playing episode's. For example,
        // episode 3 of a list, with episodeResponse at episode 3, gets a checked chip.
        private suspend fun createChip(context:Context, resultEpisode: Episode): Chip {
            return mainWork {
                val chip = Chip(context)
                chip.setChipDrawable(
                    ChipDrawable.createFromAttributes(
                        context, null, 0, R.style.ChipFilled
                    )
                )
                chip.isChecked = resultEpisode.episode == episodeResponse?.episode
                chip.text = "${resultEpisode.episode}"

                // Checked chips get black text and icon only under the Monet theme; every other
                // chip, checked or not, uses the theme's textColor.
                if (Themes.isUsingMonet && chip.isChecked) {
                    chip.setTextColor(
                        ColorStateList.valueOf(colorFromAttribute(context,R.attr.black))
                    )
                    chip.chipIconTint = ColorStateList.valueOf(colorFromAttribute(context,R.attr.black))
                } else {
                    chip.setTextColor(
                            colorFromAttribute(context,R.attr.textColor)
                    )
                    chip.chipIconTint = ColorStateList.valueOf(colorFromAttribute(context,R.attr.textColor))
                }

                // isChecked is set first and checkable is turned off afterwards, so tapping the
                // chip does not toggle its checked state.
                chip.isCheckable = false
                chip.isFocusable = true
                chip.isClickable = true
                chip
            }
        }


        // Takes the episode for this row, the rebound flag taken from unbound and the adapter
        // position.
        suspend fun bind(
            curr: Episode,
            rebound: Boolean,
            position: Int
        ) {
            mainWork {
                pages.map { }
            }
        }

    }
}
