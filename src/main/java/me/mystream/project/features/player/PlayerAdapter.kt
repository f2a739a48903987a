/*
 * Shows stream choices as list rows, each with host, quality, an optional file size and a radio
 * button marking the selected item. Rows get DispatchClickListener and BoundClickListener. The
 * companion functions forward a click to the row, and for a stream item they refresh every row and
 * pass its extractor link to clickCallback. updateItems refills the shared backing list and then
 * tells the data change listener.
 */
package me.mystream.project.features.player

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import me.mystream.project.R
import me.mystream.project.core.extractor.ExtractorLink

class PlayerAdapter(
    context: Context,
    private var items: MutableList<StreamItem>,
    internal val clickCallback: (ExtractorLink) -> Unit,
    private val dataChangeListener: OnDataChangeListener?
) : ArrayAdapter<StreamItem>(context, 0, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        // A recycled row may be reused, so every text, check state and listener below is set again
        // on each call to drop state left by another position.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_stream, parent, false)

        val titleTextView = view.findViewById<TextView>(R.id.title)
        val subtitleTextView = view.findViewById<TextView>(R.id.subtitle)
        val radioButton = view.findViewById<RadioButton>(R.id.radio_button)
        val bodyButton = view.findViewById<LinearLayout>(R.id.body_button)

        titleTextView.text = item?.host
        // With quality 1080p and fileSize 1.2 GB the subtitle reads "1080p - 1.2 GB"; with no size
        // it is just the quality.
        subtitleTextView.text = if (item?.fileSize != null) "${item.quality} - ${item.fileSize}" else item?.quality

        radioButton.isChecked = item != null && item.isSelected

        radioButton.setOnClickListener(DispatchClickListener(view, 0))

        bodyButton.setOnClickListener(DispatchClickListener(view, 1))

        view.setOnClickListener(BoundClickListener(this, item, 0))

        return view
    }

    fun updateItems(newItems: List<StreamItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
        // Called after notifyDataSetChanged, so the listener runs once the adapter already holds
        // the new contents.
        dataChangeListener?.onDataChanged()
    }

    companion object {
        @JvmStatic
        fun onItemViewClick(row: View, view: View?) {
            row.performClick()
        }

        @JvmStatic
        fun onItemViewSecondaryClick(row: View, view: View?) = onItemViewClick(row, view)

        @JvmStatic
        fun onStreamItemClick(adapter: PlayerAdapter, item: StreamItem?, view: View?) {
            // Redraws all rows first so radio states update; an item without an extractor only
            // triggers the redraw.
            adapter.notifyDataSetChanged()
            item?.extractor?.let { adapter.clickCallback(it) }
        }
    }
}
