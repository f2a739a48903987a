/*
 * Fills a grid cell for each card in cardList: the title, source and score labels (shown only when
 * set), and the poster. A tap sends ClickCallback action 0 and a long press action 1, each with
 * the card, its position, the list's id and the image and title views.
 */
package me.mystream.project.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import me.mystream.project.HomeDataResponse
import me.mystream.project.databinding.SearchResultGridExpandedBinding
import me.mystream.project.ui.home.ClickCallback
import me.mystream.project.utils.ui.UIHelper

/** A grid of found titles (search_result_grid_expanded); a tap hands the card to [callback]. */
class SearchAdapter(
    val cardList: MutableList<HomeDataResponse>,
    private val recyclerView: RecyclerView,
    private val callback: (ClickCallback) -> Unit,
) : RecyclerView.Adapter<SearchAdapter.CardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardViewHolder(
        SearchResultGridExpandedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount(): Int = cardList.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val card = cardList[position]
        val b = holder.binding
        b.imageText.text = card.name
        // Visibility is set on every bind because holders are reused and would otherwise keep a
        // previous card's state.
        b.textQuality.isVisible = card.source != null
        b.textQuality.text = card.source
        b.textRating.isVisible = card.score != null
        b.textRating.text = card.score?.toString()
        UIHelper.setImage(b.imageView, card.posterUrl, card.posterHeaders)
        b.backgroundCard.setOnClickListener {
            // bindingAdapterPosition is read at click time, so it stays current after items move.
            callback(ClickCallback(0, card, holder.bindingAdapterPosition, recyclerView.id, b.imageView, b.imageText))
        }
        b.backgroundCard.setOnLongClickListener {
            callback(ClickCallback(1, card, holder.bindingAdapterPosition, recyclerView.id, b.imageView, b.imageText))
            // Returning true consumes the long press, so no tap follows it.
            true
        }
    }

    class CardViewHolder(val binding: SearchResultGridExpandedBinding) : RecyclerView.ViewHolder(binding.root)
}
