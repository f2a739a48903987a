package me.mystream.project.ui.premium

import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import me.mystream.project.R
import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.core.network.Network
import me.mystream.project.core.network.gms.Firebase
import me.mystream.project.databinding.FragmentPremiumConfirmBinding
import me.mystream.project.features.notification.NotificationCustom
import me.mystream.project.ui.BasicBrowserEvent
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.AppUtils.setDefaultFocus
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.Coroutines.main
import me.mystream.project.utils.ui.UIHelper.checkStorage
import me.mystream.project.utils.ui.UIHelper.navigate
import me.mystream.project.utils.ui.UIHelper.popCurrentPage
import me.mystream.project.utils.ui.UIHelper.requestRW

class FragmentPremiumPayment : Fragment() {

    private var _binding: FragmentPremiumConfirmBinding? = null
    var invoiceId: PaymentInvItem? = null
    private var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    internal val binding get() = this._binding!!

    var proofOfPayment: String? = null

    /**
     * Returns the file-system path stored in the MediaStore DATA column, or null when the resolver
     * or cursor is unavailable or the query returns no rows.
     */
    private fun getFilePathFromUri(uri: Uri): String? {
        var filePath: String? = null
        val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
        val cursor = context?.contentResolver?.query(uri, projection, null, null, null)
        cursor?.apply {
            if (moveToFirst()) {
                val columnIndex = getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                filePath = getString(columnIndex)
            }
            // Closes the cursor whether or not a row was found.
            close()
        }
        return filePath
    }

    private fun photoPicker() {
        pickMedia?.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPremiumConfirmBinding.inflate(inflater, container, false)
        // Registered while the view is created, before the fragment is started, which
        // registerForActivityResult requires.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            uri?.apply {
                val pickedFile = getFilePathFromUri(this)?.let { File(it) }
                // The proof is accepted only when the path resolves to an existing file. A picked
                // item with no readable path is silently ignored.
                if (pickedFile != null && pickedFile.exists()) {
                    // Stores the path string rather than the File. showConfirmDialog later checks
                    // only that this string is non-empty.
                    proofOfPayment = getFilePathFromUri(this)
                    this@FragmentPremiumPayment.main {
                        uploadProofFile(pickedFile)
                    }
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun openTermsOfService(view: View) {
        activity?.apply {
            val fmt = getString(R.string.setup_snk_tos)
            val url = "${Network.fetchedServer}/terms-of-service"
            navigate(
                R.id.navigation_basic_browser,
                BasicBrowserEvent.newInstance(fmt, url)
            )
        }
    }

    private fun openHowToPay(item: PaymentItem, view: View) {
        activity?.apply {
            val fmt = getString(R.string.subscription_how_to_pay)
            // The method name is sent both in the query string and as the argument that fills the
            // placeholder in the title format.
            val url = "${Network.fetchedServer}/how-to-pay?method=${item.method}"
            navigate(
                R.id.navigation_basic_browser,
                BasicBrowserEvent.newInstance(fmt.format(item.method), url)
            )
        }
    }

    private fun showCancelDialog(view: View) {
        val ctx = context ?: return
        val alertDialog = MaterialAlertDialogBuilder(ctx).apply {
            setTitle(getString(R.string.subscription_cancel_payment))
            setMessage(getString(R.string.subscription_cancel_payment_desc))
            // The buttons are reversed: the positive button is "no" and only dismisses the dialog.
            setPositiveButton(R.string.no) { _, _ ->

            }
            setNegativeButton(R.string.yes) { _, _ ->
                this@apply.ioSafe {
                    cancelPaymentRequest(this@apply, invoiceId)
                }
                // The page is popped right away. The cancel request runs in the background and is
                // not awaited.
                activity?.popCurrentPage()
            }
        }
        alertDialog.show()
    }

    private fun copyPaymentId(account: Firebase.GoogleAccount, view: View) {
        context?.let {
            AppUtils.setClipboardContent(it, account.id.toString())
        }
        context?.showToast("ID Pembayaran disalin")
    }

    private fun selectProofImage(view: View) {
        // A null activity gives null here, so the else branch runs. The toast needs a context and
        // the permission request needs the activity, so with no activity neither happens.
        when (activity?.checkStorage()) {
            true -> photoPicker()
            else -> {
                context?.showToast("Aplikasi memerlukan izin penyimpanan")
                activity?.requestRW()
            }
        }
    }

    private fun pickProofImage(view: View) {
        when (activity?.checkStorage()) {
            true -> photoPicker()
            else -> {
                context?.showToast("Aplikasi memerlukan izin penyimpanan")
                activity?.requestRW()
            }
        }
    }

    private fun showConfirmDialog(binding: FragmentPremiumConfirmBinding, view: View) {
        // Checked before the dialog opens and again when Send is pressed, so no request goes out
        // without a proof path.
        if (!proofOfPayment.isNullOrEmpty()) {
            context?.let { ctx ->
                val alertDialog = MaterialAlertDialogBuilder(ctx).apply {
                    setTitle(getString(R.string.subscription_confirm_payment))
                    setMessage(R.string.subscription_confirm_payment_desc)
                    setPositiveButton(R.string.subscription_send) { _, _ ->
                        NotificationCustom(this.context).applyPrm()
                        if (proofOfPayment?.isNotEmpty() == true) {
                            this@apply.ioSafe {
                                sendProofRequest(this@apply, invoiceId)
                            }
                        } else {
                            this.context.showToast("Kamu belum upload bukti pembayaran")
                        }
                    }
                    setNeutralButton(R.string.cancel) { _, _ -> }
                }
                // Focus can only be set once show() has created the dialog.
                val alert = alertDialog.show()
                alert.setDefaultFocus()
            }
        } else {
            context?.showToast("Kamu belum upload bukti pembayaran")
        }
    }
}
