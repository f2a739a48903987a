/*
 * Binds subscription extension options into a RecyclerView, showing each option's duration and
 * price and passing taps to the supplied callback. When an item has a nonzero disc percentage, a
 * percent label is shown and the undiscounted price appears in a separate holder. A reduced price
 * is shown only when disc is above 1. Otherwise both discount views stay hidden.
 */
package me.mystream.project.ui.premium

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.mystream.project.R
import me.mystream.project.utils.AppUtils

class ExtensionAdapter(
    private val extensionList: List<ExtensionItem>,
    private val clickListener: (ExtensionItem) -> Unit
) : RecyclerView.Adapter<ExtensionAdapter.ExtensionViewHolder>() {

    /**
     * Looks up each child view once per holder, so that binding does not repeat the findViewById
     * calls.
     */
    class ExtensionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val duration: TextView = itemView.findViewById(R.id.extension_duration)
        val price: TextView = itemView.findViewById(R.id.extension_price)
        val discHolder: FrameLayout = itemView.findViewById(R.id.disc_holder)
        val priceDisc: TextView = itemView.findViewById(R.id.extension_price_strip)
        val discLabelHolder : LinearLayout = itemView.findViewById(R.id.disc_label_holder)
        val discLabel: TextView = itemView.findViewById(R.id.disc_label)
    }

    override fun getItemCount(): Int = extensionList.size

    override fun onBindViewHolder(holder: ExtensionViewHolder, position: Int) {
        val item = extensionList[position]
        holder.duration.text = item.duration
        // A null or empty disc counts as 0, i.e. no discount.
        val disc = if (!item.disc.isNullOrEmpty()) item.disc.toInt() else 0
        // The reduction applies only when disc is above 1. For example, disc 20 and price 50000
        // give (1 - 0.2) * 50000 = 40000 before formatting.
        holder.price.text = if (disc > 1) {
            // toInt truncates the floating-point result, so any fractional part is dropped rather
            // than rounded.
            AppUtils.formatToRupiah("${((1 - (disc * 0.01)) * item.price.toInt()).toInt()}")
        } else {
            AppUtils.formatToRupiah(item.price)
        }
        // Both discount views are hidden first because a recycled holder may still be showing the
        // previous item's discount.
        holder.discHolder.visibility = View.GONE
        holder.discLabelHolder.visibility = View.GONE
        item.disc?.let { discValue ->
            if (discValue.isNotEmpty() && discValue.toInt() != 0) {
                holder.discHolder.visibility = View.VISIBLE
                // The undiscounted price goes into the strip view, next to the reduced price.
                holder.priceDisc.text = AppUtils.formatToRupiah(item.price)
                holder.discLabelHolder.visibility = View.VISIBLE
                holder.discLabel.text = "${item.disc}%"
            }
        }
        // The listener captures the item bound at this position, so a tap reports exactly that
        // item.
        holder.itemView.setOnClickListener { clickListener(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtensionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_subscription_extension, parent, false)
        return ExtensionViewHolder(view)
    }
}
