/*
 * Gives premium tests a small activity that hosts the mobile navigation graph starting at the
 * premium page, plus companion helpers. start builds the activity through Robolectric, page drains
 * the looper and returns the shown fragment, tapRow binds and clicks one list row, and reply
 * parses JSON with the app's mapper. The JSON strings hold plan, payment method, invoice and
 * voucher replies that tests hand to the pages' show and bind methods.
 */
package me.mystream.project.ui.premium

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.module.kotlin.readValue
import me.mystream.project.R
import me.mystream.project.core.data.extractors.mapper
import me.mystream.project.utils.QRIS
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Test host: the app's graph in a nav host that starts at the premium page, as PremiumActivity
 * opens it.
 */
class PremiumHost : AppCompatActivity() {
    lateinit var host: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, which is where AppCompat reads it.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.nav_host_fragment })
        host = NavHostFragment()
        supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, host)
            .setPrimaryNavigationFragment(host).commitNow()
        // Inflating the graph and setting its start destination before assigning it makes premium
        // the first page created.
        val graph = host.navController.navInflater.inflate(R.navigation.mobile_navigation)
        graph.setStartDestination(R.id.navigation_premium)
        host.navController.graph = graph
    }

    fun page(): Fragment {
        // Navigation commits can be posted, so the looper is drained before the primary fragment
        // is read.
        idle()
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    companion object {
        fun start(): PremiumHost = Robolectric.buildActivity(PremiumHost::class.java).setup().get()

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Binds row position of the list as it would show, and taps it. */
        fun <VH : RecyclerView.ViewHolder> tapRow(list: RecyclerView, position: Int) {
            @Suppress("UNCHECKED_CAST")
            val adapter = list.adapter as RecyclerView.Adapter<VH>
            // A new holder of view type 0 is created and bound directly, so the row needs no
            // layout or scrolling to exist.
            val holder = adapter.onCreateViewHolder(list, 0)
            adapter.onBindViewHolder(holder, position)
            holder.itemView.performClick()
            idle()
        }

        inline fun <reified T> reply(json: String): T = mapper.readValue(json)

        /** A static QRIS code: a merchant's fields, the country marker, then its CRC. */
        val staticQris = "00020101021126570011ID.EXAMPLE5802ID5909MERCHANT6007JAKARTA6304".let { it + QRIS.convertCRC16(it) }

        val plans = """{"data":[{"duration":"1 bulan","price":"20000","disc":"0","dur":30},
            {"duration":"3 bulan","price":"50000","disc":"20","dur":90}]}"""
        val methods = """{"data":[{"method":"QRIS","icon":"","code":"$staticQris"},
            {"method":"Bank","icon":"","bank":"BANK 123-456 a.n. Admin"}]}"""
        /**
         * Three invoices in reply order; INV-3 at index 2 has status 0, a price of 36000 and a
         * coupon.
         */
        val invoices = """{"data":[
            {"invoice":"INV-1","price":20000,"time":1700000000000,"status":2,"method":"QRIS","proof":null,"extension":{"duration":"1 bulan","price":"20000","disc":"0","dur":30}},
            {"invoice":"INV-2","price":-1,"time":1710000000000,"status":-1,"method":"Bank","proof":null,"extension":{"duration":"1 bulan","price":"20000","disc":"0","dur":30}},
            {"invoice":"INV-3","price":36000,"time":1720000000000,"status":0,"method":"QRIS","proof":null,"extension":{"duration":"3 bulan","price":"50000","disc":"20","dur":90},
             "coupon":{"title":"Hemat 10","subtitle":"Diskon 10%","disc":"10"}}]}"""
        val vouchers = """{"data":{"point":1200,"vouchers":[{"title":"Hemat 10","subtitle":"Diskon 10%","disc":"10"},
            {"title":"Potongan","subtitle":"Rp5.000","price":5000}]}}"""
    }
}
