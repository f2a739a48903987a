/*
 * Exercises the premium rules under Robolectric: the dynamic QRIS code, coupon pricing on the
 * checkout page, how invoices are shown or refused, the dialogs an open invoice raises, the texts
 * of a stored invoice, and the expiry notice. Plans, methods and invoices come from PremiumHost's
 * stub replies. Each page is started with PremiumHost.start and reached through the activity's
 * navigation controller. idle() runs pending work before a dialog, toast or text is read, so each
 * check sees the state after the action it follows.
 */
package me.mystream.project.ui.premium

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import me.mystream.project.OpenedActivities
import org.robolectric.RuntimeEnvironment
import me.mystream.project.R
import me.mystream.project.core.network.gms.Firebase
import me.mystream.project.features.notification.NotificationCustom
import me.mystream.project.ui.premium.PaymentInvoiceView.show
import me.mystream.project.ui.premium.PremiumHost.Companion.idle
import me.mystream.project.ui.premium.PremiumHost.Companion.reply
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.QRIS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumRulesTest {
    @get:Rule
    val opened = OpenedActivities()

    /**
     * These are getters, so reply is called again on every access rather than once per test
     * instance.
     */
    private val plans get() = reply<ExtensionData>(PremiumHost.plans).data
    private val methods get() = reply<PaymentData>(PremiumHost.methods).data
    private val invoices get() = reply<HistoryInv>(PremiumHost.invoices).data

    @Test
    fun dynamicQrisCarriesTheAmountAndItsCrc() {
        // Builds a dynamic code from the host's static code with the amount "36000" inserted.
        val code = QRIS.generateDynamicQris(PremiumHost.staticQris, "36000")
        assertTrue(code.startsWith("000201010212"))
        assertTrue(code.contains("540536000" + "5802ID"))
        // The last four characters are the CRC: they must equal convertCRC16 of everything before
        // them.
        assertEquals(QRIS.convertCRC16(code.dropLast(4)), code.takeLast(4))
        // An empty static code is refused with IllegalArgumentException rather than producing a
        // code.
        assertThrows(IllegalArgumentException::class.java) { QRIS.generateDynamicQris("", "1") }
        // A second malformed static code is refused the same way.
        assertThrows(IllegalArgumentException::class.java) { QRIS.generateDynamicQris("0002010102116304ABCD", "1") }
    }

    /** The checkout price once the coupon is chosen in the dialog and applied. */
    private fun priceWith(coupon: CouponItem?, plan: ExtensionItem = plans[1]): String {
        // A fresh activity for each call, so one coupon's result never carries into the next.
        val activity = PremiumHost.start()
        activity.host.navController.navigate(R.id.navigation_premium_payment_checkout, PremiumCheckout.newInstance(plan, methods[0]))
        val checkout = activity.page() as FragmentPremiumCheckout
        // listOfNotNull gives an empty list for a null coupon, so the dialog has no row and the
        // row click below is skipped.
        checkout.currentCoupon = listOfNotNull(coupon).toMutableList()
        checkout.showPointAndCouponDialogContent(activity)
        // Lets the dialog show before ShadowDialog looks for the latest one.
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.findViewById<ListView>(R.id.list_view)!!
        // Row 0 is the only coupon, so clicking its view selects it.
        if (coupon != null) list.adapter.getView(0, null, list).performClick()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Lets the applied choice reach the price text before it is read.
        idle()
        return checkout.binding.extensionPrice.text.toString()
    }

    @Test
    fun couponKinds() {
        // Percent: on the plan's own discounted price (50000 − 20 % = 40000), then 10 % off.
        assertEquals("Rp36.000", priceWith(CouponItem("p", "10%", disc = "10")))
        // A plan without a discount keeps its price before the coupon's percent.
        assertEquals("Rp18.000", priceWith(CouponItem("p", "10%", disc = "10"), plans[0]))
        // Points are spent (−1 or less) from the full price; a bonus is no price change.
        assertEquals("Rp45.000", priceWith(CouponItem("pt", "-5000", point = -5000)))
        assertEquals("Rp50.000", priceWith(CouponItem("pt", "+100", point = 100)))
        // A price cut, clamped at 0.
        assertEquals("Rp45.000", priceWith(CouponItem("c", "5000", price = 5000)))
        assertEquals("Rp0", priceWith(CouponItem("c", "60000", price = 60000)))
        // With no coupon the shown price is the full 50000, the same as with a bonus-point coupon.
        assertEquals("Rp50.000", priceWith(null))
    }

    private fun invoicePage(): FragmentPremiumPayment {
        val activity = PremiumHost.start()
        // The invoice page for plans[1] paid by methods[1], with null as the event's third
        // argument.
        activity.host.navController.navigate(R.id.navigation_premium_invoice, FragmentPremiumPaymentEvent.newInstance(plans[1], methods[1], null))
        return activity.page() as FragmentPremiumPayment
    }

    @Test
    fun invoiceViewRefusesANegativePriceAndNotesAFreeOne() {
        val page = invoicePage()
        // show answers this invoice, which the test's name ties to a negative price, with the
        // server-error toast instead of filling the page.
        page.show(invoices[1].copy(extension = plans[1]), methods[1])
        assertEquals("There's an error in the server", ShadowToast.getTextOfLatestToast())

        // A second page, so the free case is shown on a page the refusal did not touch.
        val free = invoicePage()
        // Price 0 and method "Bank": the price shows Rp0, and the extra text is the bank line
        // followed by the free-price note.
        free.show(invoices[2].copy(price = 0, method = "Bank"), methods[1])
        assertEquals("Rp0", free.binding.price.text.toString())
        assertEquals(
            "BANK 123-456 a.n. Admin\nJika harga adalah 0, kamu bisa screenshot gambar ini sebagai bukti pembayaran",
            free.binding.extraInformation.text.toString()
        )
    }

    @Test
    fun openInvoiceStopsTheOrderWithItsDialog() {
        // Reads the message text of whichever AlertDialog was shown last.
        fun latestMessage() =
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
        val context = RuntimeEnvironment.getApplication()
        // The pay-required message is two string resources joined with no separator.
        val payRequired = context.getString(R.string.subscription_pay_required) + context.getString(R.string.subscription_pay_required_guide)
        val waitRequired = context.getString(R.string.subscription_wait_required)

        val activity = PremiumHost.start()
        (activity.page() as FragmentPremium).binding.extend.performClick()
        val extension = activity.page() as FragmentPremiumExtension
        // The full invoice list holds an unpaid invoice, so the extension page shows the
        // pay-required dialog.
        extension.showExtensions(HistoryInv(invoices), null)
        idle()
        assertEquals(payRequired, latestMessage())
        // The same list with the third invoice's status set to 1 switches the dialog to the wait
        // message.
        extension.showExtensions(HistoryInv(invoices.take(2) + invoices[2].copy(status = 1)), null)
        idle()
        assertEquals(waitRequired, latestMessage())

        val page = invoicePage()
        // On the invoice page, an invoice with status 1 gives the wait message even for another
        // method.
        page.showInvoice(invoices[2].copy(status = 1), plans[1], methods[0])
        idle()
        assertEquals(waitRequired, latestMessage())
        // The open invoice is for another method: it must be paid first.
        page.showInvoice(invoices[2], plans[1], methods[1])
        idle()
        assertEquals(payRequired, latestMessage())
        // No invoice at all gives the server-error toast and no dialog.
        page.showInvoice(null, plans[1], methods[1])
        assertEquals("There's an error in the server", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun storedInvoiceTexts() {
        val activity = PremiumHost.start()
        activity.host.navController.navigate(R.id.navigation_premium_payment_history, FragmentPremiumPaymentHiEvent.newInstance(invoices[0]))
        val hi = activity.page() as FragmentPremiumPaymentHi
        val account = Firebase.GoogleAccount(id = "acc-1")
        // Unconfined runs work launched on this scope in the calling thread until its first
        // suspension, so the texts are set by the time the asserts run.
        val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)
        // Spent points and a zero price, on a plan without a discount; the invoice is paid.
        val item = invoices[0].copy(price = 0, coupon = CouponItem("pt", "poin", point = -5000))
        // The page's own invoice is set to the same item that is bound below.
        hi.invoiceId = item
        hi.bindPaymentConfirm(methods[0], item, scope, hi.binding, 0, null, account)
        assertEquals(
            "Menggunakan -5000 poin\nJika harga adalah 0, kamu bisa screenshot gambar ini sebagai bukti pembayaran",
            hi.binding.extraInformation.text.toString()
        )
        assertEquals(View.VISIBLE, hi.binding.statusHolder.visibility)
        assertEquals("Berhasil", hi.binding.status.text.toString())
        assertEquals("Cara bayar dengan QRIS", hi.binding.paymentGuide.text.toString())

        // A method the server no longer offers cancels the order.
        hi.bindPaymentConfirm(null, item, scope, hi.binding, 0, null, account)
        assertEquals("Pembayaran dengan QRIS saat ini tidak tersedia, pesanan segera dibatalkan", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun expiryNoticeOnlyInItsLastDayAndOncePerArming() {
        val context = RuntimeEnvironment.getApplication()
        val system = context.getSystemService(NotificationManager::class.java)
        val manager = shadowOf(system)
        val notice = NotificationCustom(context)
        val now = AppUtils.getUnixTimeMs()
        notice.applyPrm()
        notice.prmNotify(now + 2 * 86400000L)
        notice.prmNotify(now - 1000)
        assertEquals(0, manager.allNotifications.size)
        notice.prmNotify(now + 3600000)
        // An expiry one hour ahead is within the last day: this gives one notification, whereas
        // two days ahead or already past gives none.
        assertEquals(1, manager.allNotifications.size)
        system.cancelAll()
        notice.prmNotify(now + 3600000)
        // After cancelAll the same call shows nothing again: one arming gives one notice.
        assertEquals(0, manager.allNotifications.size)
        notice.applyPrm()
        // applyPrm arms the notice again, so the next call in the last day notifies once more.
        notice.prmNotify(now + 3600000)
        assertEquals(1, manager.allNotifications.size)
    }
}

