/*
 * Backs a RecyclerView of history cards from the list it was given, which updateList refills in
 * place. Each bind hands ScheduleBuilder.bind the callback, the entry, its position and the card's
 * root view, so all filling and click reporting happen there.
 */
package me.mystream.project.ui.account

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.mystream.project.databinding.HomeResultGridBinding
import me.mystream.project.ui.dashboard.ScheduleBuilder
import me.mystream.project.utils.data.UserHistoryState

/** The Account tab's history row: one card per entry, bound and reported by the card binder. */
class HistoryChildItemAdapter(
    private val cardList: MutableList<UserHistoryState>,
    private val callback: (HistoryClickCallback) -> Unit,
) : RecyclerView.Adapter<HistoryChildItemAdapter.CardViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(newList: List<UserHistoryState>) {
        // The list passed in at construction is emptied and refilled, so the caller's MutableList
        // changes with it. Every row is then redrawn, since no per-item change is worked out.
        cardList.clear()
        cardList.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardViewHolder(
        HomeResultGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount(): Int = cardList.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        ScheduleBuilder.bind(callback, cardList[position], position, holder.binding.root)
    }

    class CardViewHolder(val binding: HomeResultGridBinding) : RecyclerView.ViewHolder(binding.root)
}
