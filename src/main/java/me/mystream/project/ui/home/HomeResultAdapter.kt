/*
 * Adapter for home page sections: each card becomes one row, drawn by HomeResultBuilder.
 * updateList replaces the list in place and lets DiffUtil work out the row changes.
 */
package me.mystream.project.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import me.mystream.project.core.hosts.HomePageDataResponse
import me.mystream.project.databinding.HomeResultBinding

class HomeResultAdapter(
    private val cardList: MutableList<HomePageDataResponse>,
    private val clickCallback: (HomeClickCallback) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        class CardViewHolder(val binding: HomeResultBinding,
                             private val clickCallback: (HomeClickCallback) -> Unit,
                             var itemCount: Int) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * All drawing, including the inner row adapter and click wiring, happens in
             * HomeResultBuilder.bind.
             */
            fun bind(card: HomePageDataResponse) {
                HomeResultBuilder.bind(clickCallback, card, itemView)
            }
        }
        override fun getItemCount(): Int = cardList.size
        /**
         * Any holder that is not a CardViewHolder is left unbound; onCreateViewHolder only creates
         * CardViewHolder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is CardViewHolder -> {
                    holder.bind(cardList[position])
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // itemCount is the adapter's size at the time the holder is created, and it is not
            // refreshed later.
            return CardViewHolder(
                HomeResultBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), clickCallback, itemCount
            )
        }

        /**
         * The diff is computed before cardList is cleared. The callback holds the same list object
         * as oldList, so clearing first would compare the new list against itself.
         */
        fun updateList(newList: List<HomePageDataResponse>) {
            val diffResult = DiffUtil.calculateDiff(HomeResultChildDiffCallback(this.cardList, newList));
            cardList.clear()
            cardList.addAll(newList)
            diffResult.dispatchUpdatesTo(this)
        }
}
