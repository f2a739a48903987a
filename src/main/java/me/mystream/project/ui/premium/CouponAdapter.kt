/*
 * Shows coupons as a single-choice list in which each row displays a title, a subtitle and a radio
 * button. The chosen position is kept in selectedIndex, where -1 means nothing is chosen. Tapping
 * a row toggles that choice and redraws every row, and getSelectedItem reads the choice back from
 * the items list.
 */
package me.mystream.project.ui.premium

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.TextView
import me.mystream.project.R

class CouponAdapter(
    context: Context,
    private var items: List<CouponItem>,
    private var selectedIndex: Int = -1
) : ArrayAdapter<CouponItem>(context, 0, items) {

    fun getSelectedItem(): CouponItem? {
        return if (selectedIndex != -1) items[selectedIndex] else null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false)

        val titleTextView = view.findViewById<TextView>(R.id.title)
        val subtitleTextView = view.findViewById<TextView>(R.id.subtitle)
        val radioButton = view.findViewById<RadioButton>(R.id.radio_button)

        titleTextView.text = item?.title
        subtitleTextView.text = item?.subtitle

        // Row views are recycled, so the check state must be set on every bind, not only when the
        // selection changes.
        radioButton.isChecked = position == selectedIndex
        radioButton.setOnClickListener(PremiumViewClickHandler(view, 1))

        view.setOnClickListener {
            // Tapping the row that is already chosen clears the choice. For example, with
            // selectedIndex 2, tapping row 2 gives -1 and tapping row 4 gives 4.
            selectedIndex = if (position == selectedIndex) -1 else position
            notifyDataSetChanged()
        }

        return view
    }

    companion object {
        @JvmStatic
        fun performViewClick(row: View, view: View) {
            // Clicking the row runs the listener set in getView, so this toggles the selection
            // just as a direct tap on the row does.
            row.performClick()
        }
    }

    fun updateItems(newItems: List<CouponItem>) {
        items = newItems
        // The selection resets to the first entry instead of to -1, and getSelectedItem reads from
        // the new list.
        selectedIndex = 0
        notifyDataSetChanged()
    }
}
