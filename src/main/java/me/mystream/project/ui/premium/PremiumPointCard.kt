/*
 * Fills the points card on the premium screen and supplies the actions it offers. bindPointCard
 * shows the card, writes the point total and tips, and attaches click listeners built from the
 * fragment, the point data and an index. The other top-level functions each perform one card
 * action: an info popup, a group or channel link, the redeem screen, or a support email.
 */
package me.mystream.project.ui.premium

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import me.mystream.project.R
import me.mystream.project.ui.TipsLayout
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.ui.UIHelper

fun FragmentPremium.bindPointCard(point: Point?) {
    val pointHolder = binding.pointHolder
    pointHolder.visibility = View.VISIBLE
    pointHolder.setOnClickListener(PremiumViewClickHandler(pointHolder, 0))
    binding.pointText.text = AppUtils.html("<b>Point saya</b>: ${point?.data}")
    binding.pointButton.setOnClickListener(PremiumPageClickListener(this, 0))
    // If the point, its tips or the title is null, the text stays null and the view shows nothing.
    binding.tipsTitle.text = point?.tips?.title?.let(AppUtils::html)
    binding.tipsDesc.text = point?.tips?.subtitle?.let(AppUtils::html)
    binding.joinGroup.setOnClickListener(PremiumPointClickListener(this, point, 0))
    binding.followChannel.setOnClickListener(PremiumPointClickListener(this, point, 1))
    binding.emailAdmin.setOnClickListener(PremiumPageClickListener(this, 1))
    // TipsLayout's scoped extension shows the tips card with a delay argument of 500.
    with(TipsLayout) { binding.tipsCard.showDelayTipsCard(500) }
}

fun showPointInfo(layout: LinearLayout, view: View) {
    UIHelper.alertPopup(
        layout.context,
        "Fitur poin",
        "Setiap transaksi akan mendapatkan 1% poin dari total nilai pembelian.\n\nContoh: pembelian Rp. 10.000 akan mendapatkan 100 poin",
    )
}

fun openGroup(premium: FragmentPremium, point: Point?, view: View) {
    // Falls back to a fixed group link when the point or its tips give none, and opens nothing if
    // the fragment has no activity.
    premium.activity?.let { AppUtils.openBrowser(it, point?.tips?.group ?: "https://t.me/example_group") }
}

fun openChannel(premium: FragmentPremium, point: Point?, view: View) {
    premium.activity?.let { AppUtils.openBrowser(it, point?.tips?.channel ?: "https://t.me/example_channel") }
}

fun openRedeem(premium: FragmentPremium, view: View) {
    premium.activity?.let { UIHelper.navigate(it, R.id.navigation_redeem) }
}

fun reportProblem(premium: FragmentPremium, view: View) {
    // Using ACTION_SENDTO with a mailto URI offers only email handlers, with the subject and body
    // already filled in.
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:support@app.example")
        putExtra(Intent.EXTRA_SUBJECT, "Laporan masalah NyankoStream")
        putExtra(Intent.EXTRA_TEXT, "Isi laporan masalah kamu dan kirimkan screenshotnya juga...")
    }
    premium.startActivity(intent)
}
