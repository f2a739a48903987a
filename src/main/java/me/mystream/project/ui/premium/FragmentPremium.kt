package me.mystream.project.ui.premium

import android.content.Context
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import me.mystream.project.AcraApplication
import me.mystream.project.R
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.core.network.Network
import me.mystream.project.databinding.FragmentPremiumBinding
import me.mystream.project.ui.APIHolder
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.ProjectUtils.getURex
import me.mystream.project.utils.ui.UIHelper
import me.mystream.project.utils.ui.UIHelper.popCurrentPage
import me.mystream.project.wkwk
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread

/**
 * The premium page: the account's state, its points, and the ways to extend and to see past
 * invoices.
 */
class FragmentPremium : PremiumPage<FragmentPremiumBinding>(FragmentPremiumBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(PremiumPageClickListener(this, 4))
        binding.extend.setOnClickListener(PremiumPageClickListener(this, 2))
        binding.history.setOnClickListener(PremiumPageClickListener(this, 3))
        bindState(null)
        load({ PremiumHelper.subSex(it) to wkwk<Point>(it, PremiumRequest.path("point")) }) { (user, point) ->
            bindState(user)
            bindPointCard(point)
        }
    }

    override fun onResume() {
        super.onResume()
        val supplier = PremiumFragmentSupplier(this, 0)
        thread { supplier.invoke() }
    }

    /**
     * The premium gate: the server's account must be this one and the subscription must not have
     * ended. An account that never had one is a free user.
     */
    internal fun bindState(user: User?) {
        val uRex = Network.serverInfo.getURex()
        val id = UserData.getAccount()?.id ?: ""
        when {
            user != null && Network.ServerInfo(uRex, id) && Network.subsex > APIHolder.unixTimeMS -> bindActiveState(user)
            user?.data?.expired == null -> bindFreeState()
            else -> bindExpiredState()
        }
    }

    /** The premium data of the signed-in account, and the helpers that read or format it. */
    object PremiumHelper {
        /**
         * The end of the subscription as a date in the language given (the device's when empty),
         * with how far away it is; empty without one.
         */
        fun diff(expiry: Long?, language: String): String {
            if (expiry == null) return ""
            val locale = if (language.isEmpty()) Locale.getDefault() else Locale(language)
            val date = SimpleDateFormat("d MMMM yyyy, HH:mm", locale).format(Date(expiry))
            val span = DateUtils.getRelativeTimeSpanString(expiry, APIHolder.unixTimeMS, DateUtils.MINUTE_IN_MILLIS)
            return "$date ($span)"
        }

        /**
         * Asks the server for the account (the User request) and keeps the end of its
         * subscription in Network.subsex.
         */
        suspend fun subSex(context: Context): User? {
            val user = wkwk<User>(context, PremiumRequest.path("user"))
            user?.data?.let { Network.subsex = it.expired ?: 0L }
            return user
        }

        /** Looks a coupon code up on the server; null without a context or a reply. */
        suspend fun claimCoupon(code: String): ClaimCoupon? {
            val context = AcraApplication.context ?: return null
            return wkwk<ClaimCoupon>(context, PremiumRequest.path("claim", code))
        }
    }

    companion object {
        val ExpiryFormatter = PremiumHelper
        val SubscriptionHelper = PremiumHelper

        suspend fun subSex(context: Context): User? = PremiumHelper.subSex(context)

        /** onResume's thread: the subscription is asked again in the background. */
        @JvmStatic
        fun supplyValue(fragment: FragmentPremium) = fragment.ioSafe { checkSubscription(this, fragment) }

        @JvmStatic
        fun onButtonClicked(page: FragmentPremium, view: View) {
            page.activity?.let { UIHelper.navigate(it, R.id.navigation_premium_extension) }
        }

        @JvmStatic
        fun onOptionClicked(page: FragmentPremium, view: View) {
            page.activity?.let { UIHelper.navigate(it, R.id.navigation_premium_history) }
        }

        @JvmStatic
        fun onActionClicked(page: FragmentPremium, view: View) {
            page.activity?.popCurrentPage()
        }
    }
}
