package me.mystream.project.ui.premium

import android.os.Bundle
import me.mystream.project.utils.AppUtils

/**
 * The invoice is passed under the "data" key as JSON.
 */
object FragmentPremiumPaymentHiEvent {
    /**
     * Builds the arguments bundle holding [data] as JSON.
     * */
    fun newInstance(data: PaymentInvItem) =  Bundle().apply {
        putString(
            "data",
            AppUtils.toJson(data)
        )
    }
}
