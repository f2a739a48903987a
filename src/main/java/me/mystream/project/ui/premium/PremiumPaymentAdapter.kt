/*
 * Shows a fixed list of payment options, one row each with a name and an icon, and passes the
 * tapped item to a callback.
 */
package me.mystream.project.ui.premium

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import me.mystream.project.R
import me.mystream.project.utils.ui.UIHelper

/**
 * The list is read by position on every bind, so it should not change unless the adapter is told.
 */
class PremiumPaymentAdapter(
    private val paymentList: List<PaymentItem>,
    private val clickListener: (PaymentItem) -> Unit
) : RecyclerView.Adapter<PremiumPaymentAdapter.PaymentViewHolder>() {

    override fun getItemCount(): Int {
        return paymentList.size
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        val currentItem = paymentList[position]
        holder.method.text = currentItem.method
        UIHelper.setImage(holder.icon, currentItem.icon)
        // The listener captures the item bound at this moment, so a recycled row reports its
        // current item and not an earlier one.
        holder.itemView.setOnClickListener {
            clickListener(currentItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_payment, parent, false)
        return PaymentViewHolder(view)
    }

    /**
     * The views are found once when the holder is created, so binding does no lookups.
     */
    class PaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val method: TextView = itemView.findViewById(R.id.payment_method)
        val icon: ImageView = itemView.findViewById(R.id.icon)
    }
}
