/*
 * Shows sync search results as checkable cards and keeps at most one chosen result, tracked by its
 * syncId. submitList replaces every row and keeps the choice only if a row with that id is still
 * present; otherwise it clears the choice. Tapping a row calls select. Both paths report the
 * current choice through onSelectionChanged and redraw all rows.
 */
package me.mystream.project.ui.results

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import me.mystream.project.R
import me.mystream.project.sync.SyncAPI

class AniListSearchAdapter(
    private val onSelectionChanged: (SyncAPI.SyncSearchResult?) -> Unit
) : RecyclerView.Adapter<AniListSearchAdapter.AniListSearchViewHolder>() {
    private val items = mutableListOf<SyncAPI.SyncSearchResult>()
    /**
     * The choice is kept by id rather than by object, so it survives a new list that holds a
     * result with the same id; null means nothing is chosen.
     */
    private var selectedId: String? = null

    /**
     * Worked out on each read, giving the first item with the chosen id, or null.
     */
    val selected: SyncAPI.SyncSearchResult?
        get() = items.firstOrNull { it.syncId == selectedId }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newItems: List<SyncAPI.SyncSearchResult>) {
        items.clear()
        items.addAll(newItems)
        // For example, if "5" is chosen and the new ids are "3" and "7", the choice is cleared and
        // null is reported; if "5" is still present, the new matching object is reported.
        if (newItems.none { it.syncId == selectedId }) {
            selectedId = null
            onSelectionChanged(null)
        } else {
            onSelectionChanged(selected)
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun select(item: SyncAPI.SyncSearchResult) {
        selectedId = item.syncId
        notifyDataSetChanged()
        onSelectionChanged(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AniListSearchViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return AniListSearchViewHolder(
            inflater.inflate(
                R.layout.item_anilist_search_result,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AniListSearchViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, item.syncId == selectedId)
        // The listener captures the item bound here, so it is set again on every bind to follow
        // recycled holders.
        holder.itemView.setOnClickListener {
            select(item)
        }
    }

    class AniListSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val cardView = itemView as MaterialCardView
        private val title: TextView = itemView.findViewById(R.id.edit_anilist_result_title)
        private val subtitle: TextView = itemView.findViewById(R.id.edit_anilist_result_subtitle)

        fun bind(item: SyncAPI.SyncSearchResult, isSelected: Boolean) {
            cardView.isChecked = isSelected
            title.text = item.name
            subtitle.text = cardView.context.getString(
                R.string.result_edit_anilist_id_format,
                item.syncId
            )
        }
    }
}
