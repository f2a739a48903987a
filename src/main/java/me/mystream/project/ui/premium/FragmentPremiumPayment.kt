/*
 * This is a payment page for a premium plan. It reads the chosen extension, payment method and
 * optional coupon from its arguments, fills in the order summary and asks the server for an
 * invoice. It then shows that invoice, or a dialog when the server returns none, returns one
 * already awaiting confirmation, or returns one for another plan or method. A picked proof image's
 * path is kept in proofOfPayment and later sent with the invoice, while cancelling asks the server
 * to drop the invoice and leaves the page. Network calls run through ioSafe, and view work is
 * switched back to the main dispatcher.
 */
package me.mystream.project.ui.premium

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import me.mystream.project.R
import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.core.network.Network
import me.mystream.project.core.data.extractors.mapper
import me.mystream.project.core.data.userdata.UserData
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
import me.mystream.project.wkwk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.mystream.project.ui.premium.PaymentInvoiceView.show

open class FragmentPremiumPayment : Fragment() {

    /**
     * Set to null in onDestroyView, so coroutines that finish after the view is gone check this
     * field before drawing anything.
     */
    internal var _binding: FragmentPremiumConfirmBinding? = null
    /**
     * This holds the whole invoice, not just an id, and only showInvoice's last branch sets it.
     * Cancel and send pass it to the server as is, so it is null when no matching invoice was
     * accepted.
     */
    var invoiceId: PaymentInvItem? = null
    /**
     * Registered in onCreateView, so photoPicker does nothing before that point.
     */
    private var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    internal val binding get() = this._binding!!

    /**
     * Holds the picked image's file path. onPhotoPicked sets it only when that file exists on
     * disk, and showConfirmDialog and sendProof do nothing with the server while it is null or
     * empty.
     */
    var proofOfPayment: String? = null

    /**
     * Reads the DATA column of the first row for the uri. It returns null when the fragment has no
     * context, the query gives no cursor, or there is no row, and it throws if the column is
     * missing.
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
            // The cursor is closed after the first row is read, whether or not a row was found.
            close()
        }
        return filePath
    }

    internal fun photoPicker() {
        // ImageOnly limits the picker to images, and the result goes to the callback registered in
        // onCreateView.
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
        // The callback gets 1 when this page is a FragmentPremiumPaymentHi and 0 otherwise.
        // Registration must happen before the fragment reaches STARTED, which onCreateView
        // satisfies.
        @Suppress("UNCHECKED_CAST")
        pickMedia = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
            PremiumUriResultCallback(this, if (this is FragmentPremiumPaymentHi) 1 else 0) as ActivityResultCallback<Uri?>
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun ignoreDialogClick(di: DialogInterface, i: Int) {
        }

        @JvmStatic
        fun ignoreDialogClick2(di: DialogInterface, i: Int) {
        }

        /** The cancel dialog's yes. */
        @JvmStatic
        fun cancelPayment(builder: MaterialAlertDialogBuilder, payment: FragmentPremiumPayment, di: DialogInterface, i: Int) = with(payment) {
            // The cancel request is launched on the builder's ioSafe and the page is popped
            // straight away, without waiting for the server's reply.
            builder.ioSafe {
                cancelPaymentRequest(builder, invoiceId)
            }
            activity?.popCurrentPage()
        }

        /** The confirmation dialog's send. */
        @JvmStatic
        fun sendProof(builder: MaterialAlertDialogBuilder, payment: FragmentPremiumPayment, binding: FragmentPremiumConfirmBinding, di: DialogInterface, i: Int) = with(payment) {
            // applyPrm runs before the proof check, so it also runs when only the toast is shown.
            NotificationCustom(builder.context).applyPrm()
            if (proofOfPayment?.isNotEmpty() == true) {
                builder.ioSafe {
                    sendProofRequest(builder, invoiceId)
                }
            } else {
                builder.context.showToast("Kamu belum upload bukti pembayaran")
            }
        }

        /**
         * Callback is invoked after the user selects a media item or closes the photo picker.
         */
        @JvmStatic
        fun onPhotoPicked(payment: FragmentPremiumPayment, uri: Uri?) = with(payment) {
            // A null uri, meaning the picker was closed, changes nothing. A path whose file is
            // missing leaves proofOfPayment and the page as they were.
            uri?.apply {
                val pickedFile = getFilePathFromUri(this)?.let { File(it) }
                if (pickedFile != null && pickedFile.exists()) {
                    proofOfPayment = getFilePathFromUri(this)
                    // uploadProofFile is open and suspending and updates views, so it runs on the
                    // main scope.
                    payment.main {
                        uploadProofFile(pickedFile)
                    }
                }
            }
        }
    }

    /** One request of this page to the app's server, read as T. */
    internal suspend inline fun <reified T : Any> request(login: String, file: File? = null): T? =
        wkwk<T>(requireContext(), login, file)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments, "ext" or "data" are missing, the page stays empty and no invoice is
        // requested. "coupon" may be absent.
        val args = arguments ?: return
        val extension = mapper.readValue(args.getString("ext") ?: return, ExtensionItemTypeReference())
        val payment = mapper.readValue(args.getString("data") ?: return, PaymentItemTypeReference())
        val coupon = args.getString("coupon")?.let { mapper.readValue(it, CouponItemTypeReference()) }
        // The summary shows the extension's discounted price before the server has answered.
        bindOrder(extension.duration, extension.discountedPrice(), payment)
        PaymentLoadingOverlay.show(this)
        ioSafe {
            // The coupon entry stays in the map even when it is null.
            val order = mapOf("extension" to extension, "method" to payment.method, "coupon" to coupon)
            val invoice = request<PaymentInvData>(PremiumRequest.path("invoice", order))
            withContext(Dispatchers.Main) {
                // The view may have been destroyed while the request ran, so drawing is skipped in
                // that case.
                if (_binding != null) showInvoice(invoice?.data, extension, payment)
            }
        }
    }

    /**
     * The parts of the page that the method gives, and its buttons.
     */
    internal fun bindOrder(duration: String, price: Int, method: PaymentItem) {
        binding.extensionDuration.text = duration
        binding.extensionPrice.text = AppUtils.formatToRupiah(price.toString())
        binding.paymentMethod.text = method.method
        binding.paymentGuide.text = getString(R.string.subscription_how_to_pay).format(method.method)
        if (!method.bank.isNullOrEmpty()) {
            binding.extraInformation.visibility = View.VISIBLE
            binding.extraInformation.text = method.bank
        }
        binding.paymentGuideOnline.setOnClickListener { openHowToPay(method, it) }
        binding.termsAndCondition.setOnClickListener(PremiumPaymentClickListener(this, 0))
        binding.cancel.setOnClickListener(PremiumPaymentClickListener(this, 1))
        // The copy button gets a listener only when an account is signed in.
        UserData.getAccount()?.let { account -> binding.infoCopy.setOnClickListener { copyPaymentId(account, it) } }
        binding.proofHolder.setOnClickListener(PremiumPaymentClickListener(this, 3))
        binding.proofPayment.setOnClickListener(PremiumPaymentClickListener(this, 2))
        binding.sendConfirm.setOnClickListener { showConfirmDialog(binding, it) }
    }

    /**
     * The server answers the order with the account's open invoice: this order's, or an earlier
     * one that is awaiting its payment (another plan or method) or its confirmation.
     */
    internal fun showInvoice(inv: PaymentInvItem?, extension: ExtensionItem, payment: PaymentItem) {
        // The checks run in order, so an invoice with status 1 shows the wait dialog even when it
        // matches this order. Methods are compared ignoring case, so an invoice method "Bank"
        // matches a chosen method "bank" if the durations are equal.
        when {
            inv == null -> PaymentServerError.show(this)
            inv.status == 1 -> PaymentWaitDialog.show(this)
            inv.extension.dur != extension.dur || !inv.method.equals(payment.method, true) -> PaymentRequiredDialog.show(this)
            else -> {
                invoiceId = inv
                show(inv, payment)
            }
        }
    }

    /** The picked proof is shown in place of the upload box; it is sent with the confirmation. */
    internal open suspend fun uploadProofFile(file: File) = showProofImage(file)

    /** Sends the proof of the invoice and shows the status the server gives it. */
    internal suspend fun CoroutineScope.sendProofRequest(builder: MaterialAlertDialogBuilder, invoice: PaymentInvItem?) {
        // Without a picked proof, nothing is sent and no overlay is shown.
        val proof = proofOfPayment ?: return
        withContext(Dispatchers.Main) { PaymentLoadingOverlay.show(this@FragmentPremiumPayment) }
        val reply = try {
            request<DataProof>(PremiumRequest(subs = invoice, proof = proof).confirmPayment(), File(proof))
        } finally {
            withContext(Dispatchers.Main) { HideLoadingOverlay(this@FragmentPremiumPayment)() }
        }
        // The handler receives the reply as the request returned it, which may be null.
        ProofSubmitHandler(reply, this@FragmentPremiumPayment, this, builder, binding)()
    }

    /** Cancels the invoice; the server's message is shown. */
    internal suspend fun cancelPaymentRequest(builder: MaterialAlertDialogBuilder, invoice: PaymentInvItem?) {
        // A null reply is passed on to the message as is.
        val reply = request<CancelledInv>(PremiumRequest(subs = invoice).cancelPayment())
        withContext(Dispatchers.Main) { CancelledInvoiceMessage.show(this@FragmentPremiumPayment, reply) }
    }

    fun openTermsOfService(view: View) {
        activity?.apply {
            val fmt = getString(R.string.setup_snk_tos)
            // The address is built from fetchedServer at the moment of the tap.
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
            // The page title is the same how-to-pay string as the guide label, formatted with the
            // method name.
            val url = "${Network.fetchedServer}/how-to-pay?method=${item.method}"
            navigate(
                R.id.navigation_basic_browser,
                BasicBrowserEvent.newInstance(fmt.format(item.method), url)
            )
        }
    }

    fun showCancelDialog(view: View) {
        val ctx = context ?: return
        val alertDialog = MaterialAlertDialogBuilder(ctx).apply {
            setTitle(getString(R.string.subscription_cancel_payment))
            setMessage(getString(R.string.subscription_cancel_payment_desc))
            // "No" is on the positive button, and "yes" sits on the negative button with tag 1,
            // which leads to cancelPayment.
            setPositiveButton(R.string.no, PremiumDialogClickListener(14))
            setNegativeButton(R.string.yes, PremiumDialogBuilderClickListener(this, this@FragmentPremiumPayment, 1))
        }
        alertDialog.show()
    }

    private fun copyPaymentId(account: Firebase.GoogleAccount, view: View) {
        context?.let {
            // This copies the signed-in account's id, not the invoice's.
            AppUtils.setClipboardContent(it, account.id.toString())
        }
        context?.showToast("ID Pembayaran disalin")
    }

    fun selectProofImage(view: View) {
        // A null result, when there is no activity, falls to the else branch. After a permission
        // request the picker is not opened, so the user has to tap again.
        when (activity?.checkStorage()) {
            true -> photoPicker()
            else -> {
                context?.showToast("Aplikasi memerlukan izin penyimpanan")
                activity?.requestRW()
            }
        }
    }

    fun pickProofImage(view: View) {
        // This does the same as selectProofImage.
        when (activity?.checkStorage()) {
            true -> photoPicker()
            else -> {
                context?.showToast("Aplikasi memerlukan izin penyimpanan")
                activity?.requestRW()
            }
        }
    }

    private fun showConfirmDialog(binding: FragmentPremiumConfirmBinding, view: View) {
        // The dialog appears only once a proof path is held. The same check is made again in
        // sendProof when the user presses send.
        if (!proofOfPayment.isNullOrEmpty()) {
            context?.let { ctx ->
                val alertDialog = MaterialAlertDialogBuilder(ctx).apply {
                    setTitle(getString(R.string.subscription_confirm_payment))
                    setMessage(R.string.subscription_confirm_payment_desc)
                    setPositiveButton(R.string.subscription_send, PremiumConfirmDialogListener(this, this@FragmentPremiumPayment, binding, 2))
                    setNeutralButton(R.string.cancel, PremiumDialogClickListener(15))
                }
                val alert = alertDialog.show()
                // Focus is set on the dialog returned by show, because it exists only after show.
                alert.setDefaultFocus()
            }
        } else {
            context?.showToast("Kamu belum upload bukti pembayaran")
        }
    }
}
