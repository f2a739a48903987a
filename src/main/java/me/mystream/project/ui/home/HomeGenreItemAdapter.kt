/*
 * Genre chip row in which one chip at a time is checked; the selection index is kept in a
 * top-level variable.
 */
package me.mystream.project.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import me.mystream.project.R

/**
 * -1 means no chip is selected. Being top-level, the value is shared across adapter instances and
 * outlives any one adapter.
 */
var selectedItemPosition = -1

class HomeGenreItemAdapter(
    private val items: List<Genre>,
    private val itemClickListener: (Genre) -> (Unit)
    ) : RecyclerView.Adapter<HomeGenreItemAdapter.ItemViewHolder>() {
        class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val title: Chip = view.findViewById(R.id.title)
        }
        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            with(items[position]) {
                holder.title.text = this.title
                // Rebinding sets each chip's checked state from the shared index, so recycled
                // chips never keep a stale check.
                holder.title.isChecked = position == selectedItemPosition
                holder.title.setOnClickListener(HomeNotificationClickListener(2, holder, this@HomeGenreItemAdapter, this))
            }
        }

        /**
         * Rebinds the old and the new positions so that only the new chip shows as checked, then
         * passes the genre on. For example, moving from 3 to 5 rebinds 3 unchecked and 5 checked.
         */
        fun onGenreClick(holder: ItemViewHolder, genre: Genre, view: View) {
            val copy = selectedItemPosition
            selectedItemPosition = holder.adapterPosition
            notifyItemChanged(copy)
            notifyItemChanged(selectedItemPosition)
            itemClickListener.invoke(genre)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.genre_button_list, parent, false)
            )
        }
}
