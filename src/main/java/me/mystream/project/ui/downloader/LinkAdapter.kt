/*
 * Lists download links in a RecyclerView, one row per link, and hands a tapped row's link to
 * onLinkClick. updateLinks swaps in a new list and redraws every row.
 */
package me.mystream.project.ui.downloader

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.mystream.project.R
import me.mystream.project.core.extractor.ExtractorLink

/** One item_download row (name, quality) per link; a tap passes the link on. */
class LinkAdapter(
    private var links: List<ExtractorLink>,
    private val onLinkClick: (ExtractorLink) -> Unit
) : RecyclerView.Adapter<LinkAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.video_name)
        val quality: TextView = view.findViewById(R.id.quality_text)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateLinks(list: List<ExtractorLink>) {
        // A copy is kept, so later changes to the caller's list do not reach the adapter until the
        // next updateLinks.
        links = list.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_download, parent, false))

    override fun getItemCount() = links.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val link = links[position]
        // A link with no name shows its host. A link with no quality leaves the quality text
        // empty; 720 shows as "720p".
        holder.name.text = link.name ?: link.host
        holder.quality.text = link.quality?.let { "${it}p" } ?: ""
        // The listener captures the link at this position, so a recycled holder gets a new one at
        // each bind.
        holder.itemView.setOnClickListener { onLinkClick(link) }
    }
}
