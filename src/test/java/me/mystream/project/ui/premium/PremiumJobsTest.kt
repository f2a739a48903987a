/*
 * Walks the premium pages inside PremiumHost, calling each page's show or bind method with parsed
 * JSON replies and checking text, visibility and navigation. The purchase path goes from the plan
 * list through the payment page and checkout to the invoice in one activity, and each page is read
 * back with page() after a tap. Other tests open the history, coupon and proof pages directly
 * through the navController with the arguments their newInstance builds.
 */
package me.mystream.project.ui.premium

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import java.io.File
import kotlinx.coroutines.runBlocking
import me.mystream.project.OpenedActivities
import me.mystream.project.R
import me.mystream.project.core.network.Network
import me.mystream.project.ui.premium.PremiumHost.Companion.idle
import me.mystream.project.ui.premium.PremiumHost.Companion.reply
import me.mystream.project.ui.premium.PremiumHost.Companion.tapRow
import me.mystream.project.utils.ProjectUtils.unc
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The premium jobs, each from the replies the pages parse: the exchange itself stops at the
 * signing check, whose native library is absent.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumJobsTest {
    @get:Rule
    val opened = OpenedActivities()


    @Test
    fun premiumPageShowsTheFreeStateThenThePoints() {
        // page() drains the looper so the premium fragment exists before its binding is read.
        val premium = PremiumHost.start().page() as FragmentPremium
        // The User request stops at the key: the subscription end stays unknown.
        assertEquals(0L, Network.subsex)
        assertEquals("\\u0046\\u0072\\u0065\\u0065\\u0020\\u0055\\u0073\\u0065\\u0072".unc(), premium.binding.expired.text.toString())
        assertEquals(View.GONE, premium.binding.cloudState.visibility)
        // The point card takes the reply's data number and shows it after the label.
        premium.bindPointCard(reply("""{"data":1200,"tips":{"title":"Tips","subtitle":"Ajak teman","channel":null,"group":null}}"""))
        assertEquals("Point saya: 1200", premium.binding.pointText.text.toString())
    }

    @Test
    fun planThenMethodThenCheckoutGiveTheInvoiceWithItsQr() {
        val activity = PremiumHost.start()
        (activity.page() as FragmentPremium).binding.extend.performClick()
        val extension = activity.page() as FragmentPremiumExtension
        // Passing null as the first argument with the plans reply fills the plan list without a
        // network call.
        extension.showExtensions(null, reply(PremiumHost.plans))
        // Taps row 1, the three-month plan priced 50000 with disc 20.
        tapRow<ExtensionAdapter.ExtensionViewHolder>(extension.binding.recyclerView, 1)

        val payment = activity.page() as PremiumPayment
        // 50000 less 20 percent gives 40000, shown with a dot separating the thousands.
        assertEquals("Rp40.000", payment.binding.extensionPrice.text.toString())
        // The second argument is the three-month plan cut out of the plans JSON: the text after
        // the first "}," up to "]" is that one object.
        payment.showMethods(reply(PremiumHost.methods), reply(PremiumHost.plans.substringAfter("},").substringBefore("]")))
        // Row 0 is the QRIS method, which carries the code.
        tapRow<PremiumPaymentAdapter.PaymentViewHolder>(payment.binding.recyclerView, 0)

        val checkout = activity.page() as FragmentPremiumCheckout
        assertEquals("QRIS", checkout.binding.paymentMethod.text.toString())
        checkout.binding.checkoutBtn.performClick()

        val invoicePage = activity.page() as FragmentPremiumPayment
        val invoices = reply<HistoryInv>(PremiumHost.invoices)
        // INV-3 is shown with the checkout's chosen plan and the QRIS method.
        invoicePage.showInvoice(invoices.data[2], checkout.currentExtend!!, reply<PaymentData>(PremiumHost.methods).data[0])
        // The price shown is INV-3's own price field, 36000, not the plan's.
        assertEquals("Rp36.000", invoicePage.binding.price.text.toString())
        assertEquals("Kode tagihan: INV-3", invoicePage.binding.extensionInvoice.text.toString())
        val qr = (invoicePage.binding.qris.drawable as BitmapDrawable).bitmap
        // The QR bitmap is 512 pixels wide.
        assertEquals(Bitmap.createBitmap(qr).width, 512)
    }

    @Test
    fun historyOpensTheLatestInvoice() {
        val activity = PremiumHost.start()
        (activity.page() as FragmentPremium).binding.history.performClick()
        val history = activity.page() as FragmentPremiumHistory
        history.showHistory(reply(PremiumHost.invoices))
        // Row 0 opens INV-3, the last entry in the reply, so the list does not keep the reply's
        // order.
        tapRow<SubscriptionAdapter.SubscriptionViewHolder>(history.binding.recyclerView, 0)

        val hi = activity.page() as FragmentPremiumPaymentHi
        assertEquals("INV-3", hi.invoiceId?.invoice)
        me.mystream.project.core.data.userdata.UserData.setAccount(
            me.mystream.project.core.network.gms.Firebase.GoogleAccount(email = "a@b.example", id = "acc-1")
        )
        hi.bind(hi.invoiceId!!, reply(PremiumHost.methods))
        assertEquals("QRIS", hi.binding.paymentMethod.text.toString())
        // Two lines: one for the plan's 20 percent disc and one for the coupon's 10 percent.
        assertEquals("Diskon 20% digunakan\nDiskon 10% dari voucher", hi.binding.extraInformation.text.toString())
        assertNotNull(hi.binding.qris.drawable)
    }

    @Test
    fun couponAddedByCodeThenApplied() {
        val activity = PremiumHost.start()
        val args = PremiumCheckout.newInstance(reply<ExtensionData>(PremiumHost.plans).data[1], reply<PaymentData>(PremiumHost.methods).data[0])
        activity.host.navController.navigate(R.id.navigation_premium_payment_checkout, args)
        val checkout = activity.page() as FragmentPremiumCheckout
        // The reply's voucher list is made mutable so a looked-up code can be inserted ahead of
        // it.
        checkout.currentCoupon = reply<Vouchers>(PremiumHost.vouchers).data.vouchers.toMutableList()
        checkout.showPointAndCouponDialogContent(activity)
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.findViewById<ListView>(R.id.list_view)!!

        // A code the server knows joins the list first.
        checkout.onCouponLookupResult(reply("""{"data":{"title":"Poin","subtitle":"Pakai 5000 poin","point":-5000}}"""), activity) {
            // The lookup callback puts the point coupon at index 0 and refreshes the dialog's
            // adapter, giving three entries.
            checkout.currentCoupon.add(0, it)
            (list.adapter as CouponAdapter).updateItems(checkout.currentCoupon)
        }
        // The new list starts with its first entry chosen.
        assertEquals(3, list.adapter.count)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("Poin", checkout.appliedCoupon?.title)
        // The point coupon's -5000 on the 50000 plan gives 45000.
        assertEquals("Rp45.000", checkout.binding.extensionPrice.text.toString())
    }

    @Test
    fun proofPickedThenSent() {
        val activity = PremiumHost.start()
        val method = reply<PaymentData>(PremiumHost.methods).data[0]
        val plan = reply<ExtensionData>(PremiumHost.plans).data[1]
        activity.host.navController.navigate(R.id.navigation_premium_invoice, FragmentPremiumPaymentEvent.newInstance(plan, method, null))
        val payment = activity.page() as FragmentPremiumPayment
        payment.binding.sendConfirm.performClick()
        // With no proof path set, sending only shows this toast.
        assertEquals("Kamu belum upload bukti pembayaran", ShadowToast.getTextOfLatestToast())

        val proof = File.createTempFile("proof", ".png")
        // Setting proofOfPayment and uploading an empty temporary file switches the page to its
        // proof view.
        payment.proofOfPayment = proof.path
        runBlocking { payment.uploadProofFile(proof) }
        assertEquals(View.VISIBLE, payment.binding.proofPayment.visibility)
        assertEquals(View.GONE, payment.binding.proofHolder.visibility)

        payment.binding.sendConfirm.performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(confirm.isShowing)
        // The send stops at the key; the server's answer to it is then shown as below.
        val sent = reply<DataProof>("""{"data":${PremiumHost.invoices.substringAfter("},\n").substringAfter("},\n").substringBeforeLast("]")}}""".replace("\"status\":0", "\"status\":1"))
        // The handler is called directly in runBlocking with a new dialog builder, as it would be
        // after the server answers the send.
        runBlocking { ProofSubmitHandler(sent, payment, this, com.google.android.material.dialog.MaterialAlertDialogBuilder(activity), payment.binding)() }
        idle()
        // Status 1 shows as waiting for confirmation, and the action button is hidden.
        assertEquals("Menunggu konfirmasi", payment.binding.status.text.toString())
        assertEquals(View.GONE, payment.binding.button.visibility)
    }
}
