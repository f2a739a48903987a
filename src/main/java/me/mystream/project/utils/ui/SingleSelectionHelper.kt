package me.mystream.project.utils.ui

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.AbsListView
import android.widget.ArrayAdapter
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import me.mystream.project.R
import me.mystream.project.databinding.BottomSelectionDialogBinding

object SingleSelectionHelper {
    /**
     * A bottom sheet listing items with selectedIndex checked (-1 checks none). Picking an item
     * reports its index to callback; without the apply row the sheet then closes, with it the
     * apply and cancel buttons close it. dismissCallback runs whenever the sheet goes away.
     */
    fun showDialog(
        activity: Activity,
        items: List<String>,
        selectedIndex: Int,
        name: String,
        showApply: Boolean,
        dismissCallback: () -> Unit,
        callback: (Int) -> Unit,
    ) {
        val binding = BottomSelectionDialogBinding.inflate(activity.layoutInflater)
        val dialog = BottomSheetDialog(activity)
        dialog.setContentView(binding.root)

        binding.text1.text = name
        binding.text1.isGone = name.isEmpty()
        binding.applyBttHolder.isVisible = showApply

        val listView = binding.listview1
        listView.adapter = ArrayAdapter(activity, R.layout.sort_bottom_single_choice, items)
        listView.choiceMode = AbsListView.CHOICE_MODE_SINGLE
        if (selectedIndex >= 0) listView.setItemChecked(selectedIndex, true)
        listView.setOnItemClickListener { _, _, position, _ ->
            callback(position)
            if (!showApply) dialog.dismiss()
        }

        binding.applyBtt.setOnClickListener(DialogButtonClickListener(dialog, activity, 0))
        binding.cancelBtt.setOnClickListener(DialogButtonClickListener(dialog, activity, 1))
        dialog.setOnDismissListener(DialogDismissListener(0, dismissCallback))
        dialog.show()
    }

    /**
     * The apply button: the choice was already reported when it was picked, so this closes the
     * sheet, unless its activity is going away.
     */
    @JvmStatic
    fun onConfirmClick(dialog: Dialog, activity: Activity, view: View) {
        if (!activity.isFinishing) dialog.dismiss()
    }

    @JvmStatic
    fun onCancelClick(dialog: Dialog, activity: Activity, view: View) =
        onConfirmClick(dialog, activity, view)

    @JvmStatic
    fun invokeOnDismiss(action: () -> Unit, dialog: DialogInterface) {
        action()
    }

    @JvmStatic
    fun notifyDismiss(action: () -> Unit, dialog: DialogInterface) = invokeOnDismiss(action, dialog)

    @JvmStatic
    fun handleDismiss(action: () -> Unit, dialog: DialogInterface) = invokeOnDismiss(action, dialog)
}
