package me.mystream.project.ui.premium

import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import me.mystream.project.R
import me.mystream.project.utils.ui.UIHelper

class PaymentRequiredDialog(private val fragment: FragmentPremiumExtension) {
    
    fun show() {
        // A detached fragment has no context, so nothing is shown and the page stays open.
        fragment.context?.let { context ->
            val builder = MaterialAlertDialogBuilder(context).apply {
                setTitle(fragment.getString(R.string.subscription_cannot_continue))
                setMessage(
                    "${fragment.getString(R.string.subscription_pay_required)}${fragment.getString(R.string.subscription_pay_required_guide)}"
                )
                setPositiveButton(R.string.ok) { _, _ -> }
                // The empty OK handler still closes the dialog. Every dismissal, whether by
                // button, back press or outside tap, then pops the current page.
                setOnDismissListener { popPageOnDismiss(fragment, it) }
            }
            builder.show()
        }
    }
    
    companion object {
        private fun popPageOnDismiss(fragment: FragmentPremiumExtension, di: DialogInterface) {
            fragment.activity?.let {
                UIHelper.popCurrentPage(it)
            }
        }
    }
}
