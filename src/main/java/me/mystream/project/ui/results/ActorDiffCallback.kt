/*
 * Tells DiffUtil how two snapshots of actor metadata differ, so the RecyclerView updates only the
 * rows that changed.
 */
package me.mystream.project.ui.results

import androidx.recyclerview.widget.DiffUtil

class ActorDiffCallback(
    private val oldList: List<ActorAdaptor.ActorMetaData>,
    private val newList: List<ActorAdaptor.ActorMetaData>
) : DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Rows count as the same item when their nested actor names match, so two actors with one
        // name share one identity.
        return oldList[oldItemPosition].actor.actor.name == newList[newItemPosition].actor.actor.name
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }
}
