/*
 * Fills banner pages from a fixed list. Each bind sets the name, the tags and the poster, loaded
 * with its headers, and attaches a click listener built from the card, this adapter and 2.
 * onImageClick passes a card to the onClick callback.
 */
package me.mystream.project.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.mystream.project.HomeDataResponse
import me.mystream.project.databinding.HomeBannerBinding
import me.mystream.project.utils.ui.UIHelper

/** Home's banner pages (home_banner): each title's poster, name and tags; a tap hands the title to [onClick]. */
class ImageAdapter(
    private val list: List<HomeDataResponse>,
    private val onClick: (HomeDataResponse) -> Unit,
) : RecyclerView.Adapter<ImageAdapter.BannerViewHolder>() {

    /**
     * Returns null for a position outside the list, e.g. position 5 in a list of three.
     */
    fun getItem(position: Int): HomeDataResponse? = list.getOrNull(position)

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BannerViewHolder(
        HomeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val card = list[position]
        holder.binding.homeScrollPreviewTitle.text = card.name
        // Tags ["Action", "Drama"] show as "Action • Drama"; null tags set the text to null.
        holder.binding.homeScrollPreviewTags.text = card.tags?.joinToString(" • ")
        UIHelper.setImage(holder.binding.homeScrollPreview, card.posterUrl, card.posterHeaders)
        // A new listener is made at each bind, so a recycled holder carries the card now at this
        // position.
        holder.binding.root.setOnClickListener(HomeLinkClickListener(card, this, 2))
    }

    fun onImageClick(card: HomeDataResponse, view: View) = onClick(card)

    class BannerViewHolder(val binding: HomeBannerBinding) : RecyclerView.ViewHolder(binding.root)
}
