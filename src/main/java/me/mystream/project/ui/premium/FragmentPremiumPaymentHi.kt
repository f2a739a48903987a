package me.mystream.project.ui.premium

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.mystream.project.core.data.extractors.mapper
import me.mystream.project.core.data.userdata.UserData
import androidx.lifecycle.lifecycleScope
import me.mystream.project.utils.Coroutines.ioSafe
import java.io.File

/**
 * The payment page of a stored invoice, opened from the history: the invoice's method is looked
 * up among those the server offers, then the page is bound as the invoice stands.
 */
class FragmentPremiumPaymentHi : FragmentPremiumPayment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val item = mapper.readValue(arguments?.getString("data") ?: return, PaymentInvItemTypeReference())
        invoiceId = item
        ioSafe {
            val methods = request<PaymentData>(PremiumRequest.path("payment", item.extension))
            withContext(Dispatchers.Main) {
                if (_binding != null) bind(item, methods)
            }
        }
    }

    internal fun bind(item: PaymentInvItem, methods: PaymentData?) {
        val account = UserData.getAccount() ?: return
        val validMethod = methods?.data?.firstOrNull { it.method.equals(item.method, true) }
        bindPaymentConfirm(validMethod, item, lifecycleScope, binding, item.extension.disc?.toIntOrNull() ?: 0, methods, account)
    }

    override suspend fun uploadProofFile(file: File) = ShowProofImage(this, file).execute()

    companion object {
        /** The send button of a stored invoice's page. */
        @JvmStatic
        fun onViewClicked(hi: FragmentPremiumPaymentHi, view: View) = hi.onSendConfirmClick(hi.binding)
    }
}
