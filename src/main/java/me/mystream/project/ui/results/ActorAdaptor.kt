/*
 * Lists the cast rows. Each ActorData is wrapped in an ActorMetaData whose swapped flag picks
 * which picture is the large one. updateList diffs the old wrappers against the new ones, and
 * every new wrapper starts unswapped. handleItemClick flips a wrapper's flag and redraws one row,
 * and that row's bind reads the flag again.
 */
package me.mystream.project.ui.results

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import me.mystream.project.databinding.CastItemBinding
import me.mystream.project.utils.ActorData
import me.mystream.project.utils.ui.UIHelper

/** The cast row (cast_item): each character with its role and voice actor; a tap swaps the two pictures. */
class ActorAdaptor : RecyclerView.Adapter<ActorAdaptor.CardViewHolder>() {
    /**
     * swapped is changed in place by handleItemClick. When true and a voice actor exists, the
     * voice actor takes the main slot and the character moves to the small one.
     */
    data class ActorMetaData(var swapped: Boolean, val actor: ActorData)

    private val actors = mutableListOf<ActorMetaData>()

    fun updateList(newList: List<ActorData>) {
        val next = newList.map { ActorMetaData(false, it) }
        /**
         * A copy of the current list is taken before clear(), because clearing would otherwise
         * empty the list the diff compares against.
         */
        val diff = DiffUtil.calculateDiff(ActorDiffCallback(actors.toList(), next))
        actors.clear()
        actors.addAll(next)
        /**
         * Updates are sent only after actors holds the new items, so the adapter's callbacks see
         * the new size.
         */
        diff.dispatchUpdatesTo(this)
    }

    fun handleItemClick(position: Int, clicked: Int) {
        // A clicked index outside the list is ignored, but the row at position is still redrawn.
        actors.getOrNull(clicked)?.let { it.swapped = !it.swapped }
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardViewHolder(
        CastItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount(): Int = actors.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // Each bind creates a new callback that carries this row's position at bind time.
        holder.bind(actors[position], position, { AdapterPositionCallback(this, position, 0).invoke(it) })
    }

    class CardViewHolder(val binding: CastItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ActorMetaData, position: Int, callback: (Int) -> Unit) {
            val data = item.actor
            // With no voice actor, the flag has no effect and the character stays in the main
            // slot.
            val (main, other) = if (item.swapped && data.voiceActor != null) data.voiceActor to data.actor else data.actor to data.voiceActor
            binding.actorName.text = main.name
            // The role text comes from roleString first and falls back to the role's name.
            binding.actorExtra.text = data.roleString ?: data.role?.name
            UIHelper.setImage(binding.actorImage, main.image)
            // The small holder is hidden whenever there is no second person to show.
            binding.voiceActorImageHolder.isVisible = other != null
            binding.voiceActorName.text = other?.name
            UIHelper.setImage(binding.voiceActorImage, other?.image)
            binding.episodeHolder.setOnClickListener(CardClickListener(position, 0, callback))
            // Selection follows focus, so drawables keyed on the selected state mark the focused
            // card.
            binding.episodeHolder.onFocusChangeListener = CardFocusChangeListener(this, 0)
        }

        fun onCardFocusChanged(view: View, hasFocus: Boolean) {
            view.isSelected = hasFocus
        }

        companion object {
            @JvmStatic
            fun onCardClicked(callback: (Int) -> Unit, position: Int, view: View) = callback(position)

            @JvmStatic
            fun bindCardView(view: View): CastItemBinding = CastItemBinding.bind(view)
        }
    }

    companion object {
        @JvmStatic
        fun bindItemView(view: View): CastItemBinding = CastItemBinding.bind(view)
    }
}
