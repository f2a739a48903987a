/*
 * Shows schedule categories as rows, each a title above its own nested RecyclerView of items. Each
 * element of pages pairs a category name with its items. onBindViewHolder splits the pair at the
 * bound position and hands both to the holder. The holder sets the title and installs a
 * ScheduleAdapterProvider for that category's items, passing the category name on as its schedule
 * day.
 */
package me.mystream.project.ui.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import me.mystream.project.HomeDataResponse
import me.mystream.project.databinding.ScheduleRecyclerBinding
import me.mystream.project.ui.home.ClickCallback

class ScheduleAdapterParentProvider(
    var pages: List<Pair<String, List<HomeDataResponse>>>,
    val currActivity: FragmentActivity,
    val clickCallback: (ClickCallback) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val unbound = mutableSetOf<Int>()

    override fun getItemCount(): Int = pages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CardViewHolder){
            // The first part of the pair is the heading text and the second is the list shown in
            // the nested RecyclerView.
            val (categoryName, itemList) = pages[position]
            holder.bind(categoryName, itemList, unbound.remove(position), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CardViewHolder(
            ScheduleRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            pages,
            currActivity,
            clickCallback,
            itemCount
        )


    class CardViewHolder(
        val binding: ScheduleRecyclerBinding,
        private val pages: List<Pair<String, List<HomeDataResponse>>>,
        private val currActivity: FragmentActivity,
        private val clickCallback: (ClickCallback) -> Unit,
        var itemCount: Int,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(categoryName: String, itemList: List<HomeDataResponse>, rebound: Boolean, position: Int) {
            // Now we have the category name and the list of items for this category
            binding.scheduleTitle.text = categoryName

            val scheduleRecycler = binding.scheduleRecycler
            // A new child adapter is built on every bind, so a recycled row never keeps the
            // previous category's items. toMutableList copies the list before it is handed over.
            val adapter = ScheduleAdapterProvider(itemList.toMutableList(), categoryName, currActivity, clickCallback)
            scheduleRecycler.adapter = adapter
        }
    }

}
