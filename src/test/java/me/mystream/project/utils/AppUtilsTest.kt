/*
 * Covers AppUtils helpers as the premium screens use them. It checks JSON round-trips through
 * PremiumCheckout's arguments and the discounted price in ExtensionAdapter's rows. It also checks
 * remaining-time texts and time-of-day formatting under a fixed zone.
 */
package me.mystream.project.utils

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import java.util.TimeZone
import me.mystream.project.R
import me.mystream.project.ui.premium.ExtensionAdapter
import me.mystream.project.ui.premium.ExtensionItem
import me.mystream.project.ui.premium.PaymentItem
import me.mystream.project.ui.premium.PremiumCheckout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    @Test
    fun checkoutArgumentsReadBack() {
        val ext = ExtensionItem("1 Bulan", "50000", "20", 30L, "qris")
        val args = PremiumCheckout.newInstance(ext, PaymentItem("QRIS", "https://cdn.example/qris.png"))
        // The item comes back equal after being written as JSON under ext, and tryParseJson gives
        // null for cut-off JSON instead of throwing.
        assertEquals(ext, AppUtils.parseJson<ExtensionItem>(args.getString("ext")!!))
        assertNull(AppUtils.tryParseJson<ExtensionItem>("{\"duration\""))
    }

    @Test
    fun premiumPriceWithDiscount() {
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val adapter = ExtensionAdapter(listOf(ExtensionItem("1 Bulan", "50000", "20", 30L))) {}
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)
        // 50000 less 20 percent gives 40000 as the price, with the full 50000 shown in priceDisc.
        assertEquals("Rp40.000", holder.price.text.toString())
        assertEquals("Rp50.000", holder.priceDisc.text.toString())
    }

    @Test
    fun remainingTime() {
        val context = RuntimeEnvironment.getApplication()
        // 5,430,000 ms is 5430 s, or 1 h 30 min 30 s. This form drops the seconds, and anything
        // under a minute gives null.
        assertEquals("1 jam 30 mnt", AppUtils.parseRemainingTime(5_430_000)?.asString(context))
        assertNull(AppUtils.parseRemainingTime(59_000))
        assertEquals("1 jam 30 mnt 30 dtk", AppUtils.parseRemainingTimeSec(5_430_000).asString(context))
        // Two days and a minute ahead reads as two days; a time already past gives null.
        assertEquals("2 hari lagi", AppUtils.parseDayRemainingTime(AppUtils.unixTime + 2 * 86_400 + 60))
        assertNull(AppUtils.parseDayRemainingTime(AppUtils.unixTime - 60))
    }

    @Test
    fun airingTimeOfDay() {
        val zone = TimeZone.getDefault()
        // Jakarta is UTC+7 all year, so 13:05 UTC formats as 20:05; the old zone is restored in
        // finally.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jakarta"))
        try {
            assertEquals("20:05", AppUtils.parseTimestamp(13 * 3600L + 5 * 60, "HH:mm"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
