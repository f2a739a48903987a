/*
 * Fills a title card's name, poster and episode badge, then wires its click, long press and focus.
 * Every event goes through click, which builds one ClickCallback with an action number (0 tap, 1
 * long press, 4 focus gained), the card, its position, the identity hash of the card view's
 * parent, and the poster and title views.
 */
package me.mystream.project.ui.results

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import me.mystream.project.HomeDataResponse
import me.mystream.project.databinding.HomeResultGridBinding
import me.mystream.project.ui.home.ClickCallback
import me.mystream.project.utils.ui.UIHelper

/**
 * Binds a title card (home_result_grid) and reports its tap (action 0), long press (1) and focus
 * (4) with the card's place; the row's hash names the shared elements.
 */
object ResultBuilder {
    fun bind(
        binding: HomeResultGridBinding,
        card: HomeDataResponse,
        position: Int,
        @StringRes episodeProgressTextRes: Int,
        callback: (ClickCallback) -> Unit,
    ) {
        val image = binding.imageView
        val text = binding.imageText
        text.text = card.name
        UIHelper.setImage(image, card.posterUrl, card.posterHeaders)
        // The badge is hidden when the card has no episode. Its text is only written when an
        // episode exists.
        binding.textEpisodeNumber.isVisible = card.episode != null
        // The string resource is used as a format pattern for the episode value. For example, a
        // pattern "Ep %d" with episode 5 gives "Ep 5".
        card.episode?.let { binding.textEpisodeNumber.text = binding.root.context.getString(episodeProgressTextRes).format(it) }
        binding.anilistBadge.isVisible = card.isAniListFavorite
        binding.backgroundCard.setOnClickListener { onResultItemClick(callback, position, card, image, text, it) }
        binding.backgroundCard.setOnLongClickListener { onResultItemLongClick(callback, position, card, image, text, it) }
        binding.backgroundCard.setOnFocusChangeListener { v, hasFocus -> onResultItemFocusChange(callback, position, card, image, text, v, hasFocus) }
    }

    /**
     * System.identityHashCode(view.parent) is the same for every card under one parent view, and
     * it stays the same while that parent lives.
     */
    private fun click(action: Int, callback: (ClickCallback) -> Unit, position: Int, card: HomeDataResponse, image: ImageView, text: TextView, view: View) =
        callback(ClickCallback(action, card, position, System.identityHashCode(view.parent), image, text))

    @JvmStatic
    fun onResultItemClick(callback: (ClickCallback) -> Unit, position: Int, card: HomeDataResponse, image: ImageView, text: TextView, view: View) =
        click(0, callback, position, card, image, text, view)

    @JvmStatic
    fun onResultItemLongClick(callback: (ClickCallback) -> Unit, position: Int, card: HomeDataResponse, image: ImageView, text: TextView, view: View): Boolean {
        click(1, callback, position, card, image, text, view)
        // Returning true consumes the long press, so no click follows it.
        return true
    }

    @JvmStatic
    fun onResultItemFocusChange(callback: (ClickCallback) -> Unit, position: Int, card: HomeDataResponse, image: ImageView, text: TextView, view: View, hasFocus: Boolean) {
        // Only gaining focus is reported; losing focus sends nothing.
        if (hasFocus) click(4, callback, position, card, image, text, view)
    }
}
