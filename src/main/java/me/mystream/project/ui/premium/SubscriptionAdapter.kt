/*
 * Shows payment invoices as rows in a RecyclerView. onCreateViewHolder inflates item_subscription
 * and the holder keeps its three text views. onBindViewHolder fills those views from the list
 * entry at that position and passes a click on the row to the callback.
 */
package me.mystream.project.ui.premium

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Date

import me.mystream.project.R

class SubscriptionAdapter(
    private val subscriptionList: List<PaymentInvItem>,
    private val clickListener: (PaymentInvItem) -> Unit
) : RecyclerView.Adapter<SubscriptionAdapter.SubscriptionViewHolder>() {

    /**
     * Finds each view once per inflated row, so a recycled row is rebound without new lookups.
     */
    class SubscriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val duration: TextView = itemView.findViewById(R.id.subscription_duration)
        val date: TextView = itemView.findViewById(R.id.subscription_date)
        val status: TextView = itemView.findViewById(R.id.subscription_status)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_subscription,
            parent,
            false
        )
        return SubscriptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        val subscription = subscriptionList[position]
        holder.duration.text = subscription.extension.duration
        // Date reads time as milliseconds since the epoch.
        val date = Date(subscription.time)
        // Formats in the device's default time zone and locale. Because HH is the 24-hour hour,
        // 14:30 is shown as 14:30.
        val sdf = SimpleDateFormat("HH:mm dd-MM-yyyy")
        val formattedDate = sdf.format(date)
        holder.date.text = formattedDate
        // The status is mapped to a string resource id, which is then resolved with the row's
        // context.
        holder.status.text = holder.status.context.getString(subscription.status.toInvStatus())

        // Biểu thức Lambda cho sự kiện click cho toàn bộ item
        holder.itemView.setOnClickListener {
            // Passes the entry bound here. A recycled row replaces this listener on its next bind.
            clickListener(subscription)
        }
    }

    override fun getItemCount() = subscriptionList.size
}
