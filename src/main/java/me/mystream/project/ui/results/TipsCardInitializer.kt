package me.mystream.project.ui.results

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import me.mystream.project.AcraApplication
import me.mystream.project.R
import me.mystream.project.ui.TipsLayout

/** Initialises and shows the tips card; its close button hides the
 * card and turns the download tips off. */
internal class TipsCardInitializer(
    private val view: View
) {
    /** Sets up the tip card. */
    fun run() {
        val tipsCard = view.findViewById<ConstraintLayout>(R.id.tips_card)
        with(TipsLayout) { tipsCard.initializeTipsCard(); tipsCard.showTipsCard() }
        // The card is shown on every run; only the close button records that the tips are off.
        view.findViewById<ImageView>(R.id.close_tips).setOnClickListener {
            hideTipsCard(tipsCard, view)
        }
    }

    companion object {
        /** Hides the card and stores that the download tips are off. */
        fun hideTipsCard(tipsCard: ConstraintLayout, view: View) {
            with(TipsLayout) { tipsCard.hideTipsCard() }
            // Hiding alone affects this card only; the stored key under "tips" keeps the choice
            // beyond it.
            AcraApplication.setKey("tips", "download_tips", false)
        }
    }
}
