/*
 * Shows the alert with the wait-required message on the extension page. popPageOnDismiss then pops
 * the current page if the fragment's activity is still attached.
 */
package me.mystream.project.ui.premium

import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import me.mystream.project.R
import me.mystream.project.utils.ui.UIHelper

class WaitRequiredDialog(private val fragment: FragmentPremiumExtension) {
    
    fun show() {
        // Without an attached context no dialog is built, and the dismiss listener is never
        // registered.
        fragment.context?.let { context ->
            val builder = MaterialAlertDialogBuilder(context).apply {
                setTitle(fragment.getString(R.string.subscription_cannot_continue))
                setMessage(fragment.getString(R.string.subscription_wait_required))
                setPositiveButton(R.string.ok, PremiumDialogClickListener(2))
                setOnDismissListener(PremiumExtensionDismissListener(fragment, 1))
            }
            builder.show()
        }
    }
    companion object {
        @JvmStatic
        fun onPositiveClick(di: DialogInterface, i: Int) {
        }

        @JvmStatic
        fun popPageOnDismiss(fragment: FragmentPremiumExtension, di: DialogInterface) {
            // Nothing is popped once the fragment has lost its activity.
            fragment.activity?.let {
                UIHelper.popCurrentPage(it)
            }
        }
    }
}
