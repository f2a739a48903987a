package me.mystream.project.ui.premium

import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.base64Encode

/**
 * What a premium request tells the server, in the form of the sign-in request: a word, then the
 * request's data as base64 JSON after one space.
 */
data class PremiumRequest(val subs: PaymentInvItem? = null, val proof: String? = null) {
    /** Cancels the invoice; the reply is a CancelledInv. */
    fun cancelPayment() = path("cancel", subs?.invoice)

    /** Sends the proof file of the invoice; the reply is a DataProof. */
    fun confirmPayment() = path("confirm", subs?.invoice)

    companion object {
        fun path(word: String, data: Any? = null): String =
            if (data == null) word else "$word ${base64Encode(AppUtils.toJson(data).toByteArray(Charsets.UTF_8))}"
    }
}
