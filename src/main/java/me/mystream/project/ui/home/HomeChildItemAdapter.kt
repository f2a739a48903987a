/*
 * Backs a row or grid of title cards from a list it owns and refills in place. Each bind passes
 * the binding, the entry, its position, the episode-progress text resource and the callback to
 * ResultBuilder.bind, which fills the card. A touch listener then goes on the card's background.
 * The holder's static onCardTouch forwards touches to Animations.handleTouch, which scales the
 * view.
 */
package me.mystream.project.ui.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import me.mystream.project.HomeDataResponse
import me.mystream.project.R
import me.mystream.project.databinding.HomeResultGridBinding
import me.mystream.project.ui.Animations
import me.mystream.project.ui.results.ResultBuilder

/** A row (or grid) of title cards; each tap, long press or focus goes to [callback] as a ClickCallback. */
class HomeChildItemAdapter(
    private val cardList: MutableList<HomeDataResponse>,
    @StringRes private val episodeProgressTextRes: Int = R.string.app_episode_number_text,
    private val callback: (ClickCallback) -> Unit,
) : RecyclerView.Adapter<HomeChildItemAdapter.CardViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(newList: List<HomeDataResponse>) {
        // The list given at construction is cleared and refilled, so the caller's list changes
        // too, and every row is redrawn.
        cardList.clear()
        cardList.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardViewHolder(
        HomeResultGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount(): Int = cardList.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        ResultBuilder.bind(holder.binding, cardList[position], position, episodeProgressTextRes, callback)
        // Set again at each bind, after the card has been filled.
        holder.binding.backgroundCard.setOnTouchListener(CardTouchListener())
    }

    class CardViewHolder(val binding: HomeResultGridBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * handleTouch returns false, so the touch still reaches the card's own click and
             * long-press handling.
             */
            @JvmStatic
            fun onCardTouch(view: View, event: MotionEvent): Boolean = Animations.handleTouch(view, event)
        }
    }
}
