/*
 * DiffUtil rules for home sections: rows are matched by title, and one row is always rebound.
 */
package me.mystream.project.ui.home

import androidx.recyclerview.widget.DiffUtil
import me.mystream.project.core.hosts.HomePageDataResponse

class HomeResultChildDiffCallback(
    private val oldList: List<HomePageDataResponse>,
    private val newList: List<HomePageDataResponse>
) : DiffUtil.Callback() {
        /**
         * Rows are matched by title alone, so two sections with the same title count as the same
         * row.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = (oldList[oldItemPosition].title == newList[newItemPosition].title)
        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // The last old position never counts as unchanged, so that row is always rebound. For
            // example, with 5 old rows, position 4 returns false even when equal.
            return oldList[oldItemPosition] == newList[newItemPosition] && oldItemPosition < oldList.size - 1
        }
}
