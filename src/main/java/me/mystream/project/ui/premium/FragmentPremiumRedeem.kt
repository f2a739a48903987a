/*
 * Shows the coupon redeem screen. The view binding exists only between onCreateView and
 * onDestroyView. onViewCreated sets the toolbar and the empty-state notice, and the redeem button
 * currently only shows a toast. On each resume a background thread runs a PremiumFragmentSupplier
 * built with this fragment. The companion's supplyValue starts an ioSafe block that calls
 * SubscriptionHelper.subSex with the fragment's context when there is one. confirmRedeem reads a
 * coupon code, shows a loading overlay and claims the coupon off the main thread; back on Main it
 * hides the overlay and either toasts that nothing was found or asks for confirmation in a dialog.
 */
package me.mystream.project.ui.premium

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.mystream.project.R
import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.databinding.FragmentRedeemBinding
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.PreferencesUtils
import me.mystream.project.utils.ui.UIHelper

class FragmentPremiumRedeem : Fragment() {

    private var _binding: FragmentRedeemBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRedeemBinding.inflate(inflater, container, false)
        val root = binding.root
        val binding = binding
        // Redeeming is currently disabled; only a notice is shown
        binding.redeemButton.setOnClickListener {
            context?.showToast("Fitur redeem belum tersedia saat ini")
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy reachable through the
        // binding.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        val supplier = PremiumFragmentSupplier(this, 1)
        // A new thread is started on every resume, so each return to this screen runs the supplier
        // again.
        thread { supplier.invoke() }
    }

    companion object {
        @JvmStatic
        fun onPositiveClick(di: DialogInterface, i: Int) {
        }

        @JvmStatic
        fun onNegativeClick(di: DialogInterface, i: Int) {
        }

        /** onResume's thread. */
        @JvmStatic
        fun supplyValue(fragment: FragmentPremiumRedeem) = fragment.ioSafe {
            val context = fragment.context
            // The fragment may be detached by the time the block runs, and a null context skips
            // the call.
            if (context != null) {
                FragmentPremium.SubscriptionHelper.subSex(context)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PreferencesUtils.setUpToolbar(this, R.string.redeem_coupon)

        // Only the empty-state notice is shown, and the list stays hidden.
        binding.noPointRedeem.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    private fun confirmRedeem(input: EditText, binding: FragmentRedeemBinding, di: DialogInterface, i: Int) {
        val inputText = input.text.toString()
        // Blank or whitespace-only input returns early, before the keyboard is hidden or the
        // overlay is shown.
        if (inputText.isBlank()) return
        UIHelper.hideKeyboard(input)

        activity?.let { UIHelper.loadingOverlayShow(it) }
        binding.ioSafe {
            val vouchers: ClaimCoupon? = FragmentPremium.SubscriptionHelper.claimCoupon(inputText)
            // The overlay, toast and dialog touch the UI, so the claimed result is handed back to
            // the main dispatcher here.
            withContext(Dispatchers.Main) {
                activity?.let { UIHelper.loadingOverlayHide(it) }
                // A null response and a response with null data are both treated as a coupon that
                // was not found.
                val voucherItem = vouchers?.data
                if (voucherItem == null) {
                    context?.showToast("Kupon tidak ditemukan")
                } else {
                    val alertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
                    alertDialogBuilder.setTitle(voucherItem.title)
                    alertDialogBuilder.setMessage("Ingin redeem voucher ${voucherItem.subtitle}?")
                    alertDialogBuilder.setPositiveButton(R.string.yes, PremiumDialogClickListener(9))
                    alertDialogBuilder.setNegativeButton(R.string.no, PremiumDialogClickListener(10))
                    alertDialogBuilder.show()
                }
            }
        }
    }

    private fun cancelDialog(dialog: DialogInterface, i: Int) {
        dialog.cancel()
    }
}
