/*
 * Lists the character cards, and a tap shows the voice actor instead of the character. The rows
 * are the items list plus a set of indices currently showing the voice actor. updateList replaces
 * both and redraws everything. handleItemClick toggles one index and redraws one row, and
 * onBindViewHolder reads the set to choose the name and picture.
 */
package me.mystream.project.ui.results

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.mystream.project.databinding.CharacterItemBinding
import me.mystream.project.utils.ActorData
import me.mystream.project.utils.ui.UIHelper

/** The characters row (character_item): a tap shows the voice actor in the character's place, a second tap turns it back. */
class CharactersAdaptor : RecyclerView.Adapter<CharactersAdaptor.CardViewHolder>() {
    private val items = mutableListOf<ActorData>()
    /**
     * Indices into items, not identities, so every updateList clears the set: the same index would
     * otherwise point at a different character.
     */
    private val showVoiceActor = mutableSetOf<Int>()

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(newList: List<ActorData>) {
        items.clear()
        items.addAll(newList)
        showVoiceActor.clear()
        // The list is replaced without a diff, so every row is rebound.
        notifyDataSetChanged()
    }

    fun handleItemClick(position: Int, clicked: Int) {
        // remove returns false when the index was absent, so one line toggles it. For example, the
        // first tap at 3 adds 3 and a second tap removes it.
        if (!showVoiceActor.remove(clicked)) showVoiceActor.add(clicked)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardViewHolder(
        CharacterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val item = items[position]
        // A character without a voice actor falls back to itself, so a tap on it changes nothing
        // visible, although its index still toggles.
        val shown = if (position in showVoiceActor) item.voiceActor ?: item.actor else item.actor
        holder.bind(shown.name, shown.image, position, { AdapterPositionCallback(this, position, 1).invoke(it) })
    }

    class CardViewHolder(val binding: CharacterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(name: String, image: String?, position: Int, callback: (Int) -> Unit) {
            binding.imageText.text = name
            UIHelper.setImage(binding.imageView, image)
            binding.backgroundCard.setOnClickListener(CardClickListener(position, 1, callback))
            binding.backgroundCard.onFocusChangeListener = CardFocusChangeListener(this, 1)
        }

        fun onCardFocusChanged(view: View, hasFocus: Boolean) {
            // A focused card grows to 1.05 times its size over 150 ms and shrinks back to 1 when
            // it loses focus.
            val scale = if (hasFocus) 1.05f else 1f
            view.animate().scaleX(scale).scaleY(scale).setDuration(150).start()
        }

        companion object {
            @JvmStatic
            fun onCardClicked(callback: (Int) -> Unit, position: Int, view: View) = callback(position)

            @JvmStatic
            fun bindCardView(view: View): CharacterItemBinding = CharacterItemBinding.bind(view)
        }
    }

    companion object {
        @JvmStatic
        fun bindItemView(view: View): CharacterItemBinding = CharacterItemBinding.bind(view)
    }
}
