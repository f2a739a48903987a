/*
 * Shows a row of day chips from dataList and tracks one checked chip by its index. On each bind, a
 * holder paints its chip from the model at its layout position. It picks colors from the checked
 * flag, the today flag and two Monet preferences. Taps are only forwarded to chipClickListener
 * with the adapter position; the checked state changes only through updateCheckedState, which
 * moves the flag in dataList and rebinds the old and new rows.
 */
package me.mystream.project.ui.dashboard

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView

import me.mystream.project.R
import me.mystream.project.databinding.ScheduleChipBinding
import me.mystream.project.utils.ui.UIHelper

class SubCategoryAdapter(var dataList:ArrayList<DayChipModel>, private val chipClickListener: ChipClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This starts at 0 whatever the models' own isChecked values are, so the first change clears
     * item 0 even if another item was the one marked.
     */
    private var checkedIndex: Int = 0 // Initialize the checkedIndex with default value 0

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder this adapter creates is a SubCategoryViewHolder, so this check only guards
        // the cast.
        if (holder is SubCategoryViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ScheduleChipBinding = ScheduleChipBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SubCategoryViewHolder(binding)
    }

    fun updateCheckedState(newCheckedIndex: Int) {
        // Both indices must lie inside dataList or the list access throws. Example: going from 0
        // to 3 unchecks item 0, checks item 3, rebinds rows 0 and 3 and sets checkedIndex to 3;
        // asking for the current index does nothing.
        if (checkedIndex != newCheckedIndex) {
            // Update the data list with the new checked state
            dataList[checkedIndex].isChecked = false
            dataList[newCheckedIndex].isChecked = true

            // Notify the adapter that the data has changed
            notifyItemChanged(checkedIndex)
            notifyItemChanged(newCheckedIndex)

            // Update the checkedIndex with the new value
            checkedIndex = newCheckedIndex
        }
    }

    inner class SubCategoryViewHolder(val view: ScheduleChipBinding) :
        RecyclerView.ViewHolder(view.root), View.OnClickListener {

        init {
            // The listener is attached once, when the holder is created; bind only repaints the
            // chip.
            view.dayChip.setOnClickListener(this)
        }

        fun bind() {

            val prefs = PreferenceManager.getDefaultSharedPreferences(view.dayChip.context)
            // Monet coloring is on if either flag is set; the first defaults to true, so it is on
            // when neither flag is stored.
            val isMonetEnable =  prefs.getBoolean("custom_color_monet", true) ||
                    prefs.getBoolean("custom_color_monet_2", false)

            // layoutPosition selects the model that this holder currently shows.
            val chipData: DayChipModel? = dataList[layoutPosition]
            chipData?.let {
                view.dayChip.text = it.name

                // Checked takes priority over today, so a checked chip that is also today gets the
                // checked colors.
                if (it.isChecked) {
                    view.dayChip.chipBackgroundColor = ColorStateList.valueOf(
                        UIHelper.colorFromAttribute(view.dayChip.context, R.attr.colorPrimary)
                    )
                    view.dayChip.setTextColor(
                        UIHelper.colorFromAttribute(view.dayChip.context, R.attr.black)
                    )
                } else {
                    if(it.isToday){
                        view.dayChip.chipBackgroundColor = ColorStateList.valueOf(
                            if(isMonetEnable) UIHelper.colorFromAttribute(view.dayChip.context, R.attr.colorPrimaryDark)
                            else UIHelper.colorFromAttribute(view.dayChip.context, R.attr.colorAccent)
                        )
                        view.dayChip.setTextColor(
                            if(isMonetEnable) UIHelper.colorFromAttribute(view.dayChip.context, R.attr.white)
                            else UIHelper.colorFromAttribute(view.dayChip.context, R.attr.black)
                        )
                    }
                    else{
                        // Ordinary days get a gray background with primary-colored text.
                        view.dayChip.chipBackgroundColor = ColorStateList.valueOf(
                            UIHelper.colorFromAttribute(view.dayChip.context, R.attr.primaryGrayBackground)
                        )
                        view.dayChip.setTextColor(
                            UIHelper.colorFromAttribute(view.dayChip.context, R.attr.colorPrimary)
                        )
                    }
                }
            }
        }

        override fun onClick(view: View) {
            val position = bindingAdapterPosition
            // A holder with no adapter position, such as one being removed, drops the tap.
            if (position != RecyclerView.NO_POSITION) {
                chipClickListener.onChipClicked(position)
            }
        }
    }
}
