/*
 * Turns each library list into a page holding its own card grid, and all pages share one click
 * callback. LibraryFragment swaps pages and calls notifyDataSetChanged. Each page that is bound
 * again then reuses its grid's PageAdapter and refills it.
 */
package me.mystream.project.ui.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.mystream.project.databinding.LibraryViewpagerPageBinding
import me.mystream.project.sync.SyncAPI

/** The library's pages, one list each (library_viewpager_page), its cards on a PageAdapter. */
class ViewpagerAdapter(
    var pages: List<SyncAPI.LibraryList>,
    private val clickCallback: (LibraryClickCallback) -> Unit,
) : RecyclerView.Adapter<ViewpagerAdapter.PageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageViewHolder(
        LibraryViewpagerPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount(): Int = pages.size

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val items = pages[position].items
        // A holder keeps its PageAdapter across binds. Only the first bind creates one, and it
        // gets a copy of the items because PageAdapter clears its list on update.
        val adapter = holder.binding.pageRecyclerview.adapter as? PageAdapter
        if (adapter == null) {
            holder.binding.pageRecyclerview.adapter = PageAdapter(items.toMutableList(), clickCallback)
        } else {
            adapter.updateList(items)
        }
    }

    class PageViewHolder(val binding: LibraryViewpagerPageBinding) : RecyclerView.ViewHolder(binding.root)
}
