/*
 * Shows one library list as a grid of cards and turns each card tap into a LibraryClickCallback
 * for the owner's callback. ViewpagerAdapter creates one of these per page and later refills it
 * through updateList. The holder sets the title, poster and click listener again on every bind,
 * and the companion's onItemClick builds the callback from the item and the tapped view.
 */
package me.mystream.project.ui.library

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.mystream.project.databinding.HomeResultGridBinding
import me.mystream.project.sync.SyncAPI
import me.mystream.project.ui.dashboard.DashboardItemClickListener
import me.mystream.project.utils.ui.UIHelper.setImage

/** The cards of one library list (one page of the library), each reporting its tap. */
class PageAdapter(
    private val items: MutableList<SyncAPI.LibraryItem>,
    val clickCallback: (LibraryClickCallback) -> Unit,
) : RecyclerView.Adapter<PageAdapter.LibraryItemViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(newList: List<SyncAPI.LibraryItem>) {
        // The list is cleared in place, so this adapter must own it. ViewpagerAdapter hands over a
        // fresh copy, because clearing a list shared with a page would empty that page as well.
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LibraryItemViewHolder(
        HomeResultGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LibraryItemViewHolder, position: Int) {
        holder.bind(this, items[position], position)
    }

    class LibraryItemViewHolder(val binding: HomeResultGridBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(adapter: PageAdapter, item: SyncAPI.LibraryItem, position: Int) {
            binding.imageText.text = item.name
            binding.imageView.setImage(item.posterUrl, item.posterHeaders)
            // Both are hidden on every bind rather than once, so a reused holder shows neither.
            binding.textEpisodeNumber.visibility = View.GONE
            binding.anilistBadge.visibility = View.GONE
            // A new listener on each bind carries this bind's position and item, so a recycled
            // holder reports the card it now shows.
            binding.backgroundCard.setOnClickListener(DashboardItemClickListener(adapter, this, position, item))
        }

        companion object {
            /** A card's tap (DashboardItemClickListener 1). */
            @JvmStatic
            fun onItemClick(adapter: PageAdapter, holder: LibraryItemViewHolder, position: Int, item: SyncAPI.LibraryItem, view: View) {
                adapter.clickCallback(LibraryClickCallback(item, view))
            }
        }
    }
}
