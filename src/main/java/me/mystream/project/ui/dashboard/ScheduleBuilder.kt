/*
 * Binds a history card's views and routes its taps, long presses and focus gains to one callback
 * as HistoryClickCallback values tagged 0, 1 and 4. bind fills the poster, source-name label and
 * episode label from the card's data pair. It then installs listeners that call the private
 * helpers with the same callback, position and card. The onHistoryItem functions build the same
 * events but also carry the poster and title views. showCache is shared state that updateCache
 * fills from the default shared preferences and bind only reads, so bind finds nothing there until
 * updateCache has run.
 */
package me.mystream.project.ui.dashboard

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.palette.graphics.Palette
import androidx.preference.PreferenceManager

import me.mystream.project.R
import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.data.extractors.PlayerEpisode
import me.mystream.project.ui.account.HistoryClickCallback
import me.mystream.project.utils.data.UserHistoryState
import me.mystream.project.utils.ui.UIHelper.setImage

object ScheduleBuilder {
    @JvmStatic
    fun dispatchClick(
        cb: (HistoryClickCallback) -> Unit,
        position: Int,
        episode: UserHistoryState,
        view: View?
    ) {
        // A null view produces no event, so the callback only ever receives a real view.
        if (view == null) return
        cb.invoke(HistoryClickCallback(0, view, position, episode))
    }

    private fun focus(
        cb: (HistoryClickCallback) -> Unit,
        position: Int,
        episode: UserHistoryState,
        view: View?,
        boolean: Boolean
    ) {
        // Only focus gains are reported; losing focus or having no view sends nothing.
        if (!boolean || view == null) return
        cb.invoke(
            HistoryClickCallback(4, view, position, episode)
        )
    }

    private fun longClick(
        cb: (HistoryClickCallback) -> Unit,
        position: Int,
        episode: UserHistoryState,
        view: View?
    ) {
        if (view == null) return
        cb.invoke(HistoryClickCallback(1, view, position, episode))
    }

    /**
     * Maps a preference name to an on/off flag; updateCache fills it with the keys from
     * poster_ui_options_values, and a name with no entry reads as null.
     */
    private val showCache = mutableMapOf<String?, Boolean>()
    fun bind(
        clickCallback: (HistoryClickCallback) -> Unit,
        card: UserHistoryState,
        position: Int,

        itemView: View,
        nextFocusBehavior: Boolean? = null,
        nextFocusUp: Int? = null,
        nextFocusDown: Int? = null,
        colorCallback: ((Palette) -> Unit)? = null,
    ) {
        val imageView = itemView.findViewById<ImageView>(R.id.imageView)
        val imageText = itemView.findViewById<TextView?>(R.id.imageText)
        val episodeTextView = itemView.findViewById<TextView?>(R.id.text_episode_number)
        val qualityTextView = itemView.findViewById<TextView?>(R.id.text_quality)
        val titleShadow = itemView.findViewById<View?>(R.id.title_shadow)
        val backgroundCard = itemView.findViewById<CardView>(R.id.background_card)
        val watchProgress = itemView.findViewById<ProgressBar?>(R.id.watchProgress)
        val downloadPlay = itemView.findViewById<ImageView?>(R.id.search_item_download_play)

        // The card's data pair must hold a PlayerDataResponse and a PlayerEpisode, or nulls; any
        // other type makes these casts throw ClassCastException.
        val details = card.data.first as PlayerDataResponse?
        val episode = card.data.second as PlayerEpisode?

        watchProgress?.isVisible = false
        // Progress and download-play start hidden on every bind, so reusing an itemView does not
        // keep a previous card's state.
        downloadPlay?.isVisible = false

        val context = qualityTextView?.context
        val key = context?.getString(R.string.show_hd_key)
        val showQuality = showCache[key]

        // The source label shows only for a non-null, non-empty name; for example, a name of ""
        // hides it.
        val showSourceName = !card.name.isNullOrEmpty()

        imageText?.isVisible = showSourceName
        imageText?.text = card.name

        imageView.isVisible = true
        episodeTextView?.isVisible = (
                episode?.episode != null
                )
        // The shadow follows the episode label: it is shown only when that view exists and an
        // episode number is present.
        titleShadow?.isVisible =
            episodeTextView != null && episodeTextView.isVisible

        // The label is formatted even when it is hidden; with no episode number, null is passed to
        // the format.
        episodeTextView?.text = episodeTextView?.context?.getString(R.string.app_episode_number_text)?.format(episode?.episode)

        qualityTextView?.isVisible = false

        // When setImage returns false for the poster URL and headers, the bundled example_poster
        // is shown instead; colorCallback is handed to setImage as its palette callback.
        if (!imageView.setImage(
                details?.posterUrl, details?.posterHeaders,
                palCallback = colorCallback
            )
        ) {
            imageView.setImageResource(R.drawable.example_poster)
        }


        // The inner card cannot take focus, so focus lands on itemView, whose listener below
        // reports action 4.
        backgroundCard.isFocusable = false
        backgroundCard.isFocusableInTouchMode = false

        // A tap carries action 0, the same tag dispatchClick uses.
        itemView.setOnClickListener(LibraryBindingClickListener(clickCallback, position, card, 0))
        // Focus neighbours are only overwritten when an id is given, so null keeps whatever id the
        // view already had.
        if (nextFocusUp != null) {
            itemView.nextFocusUpId = nextFocusUp
        }
        if (nextFocusDown != null) {
            itemView.nextFocusDownId = nextFocusDown
        }
        itemView.setOnLongClickListener {
            longClick(clickCallback, position, card, it)
            // Returning true consumes the long press, so it is not also handled as a tap.
            true
        }

        itemView.setOnFocusChangeListener { v, hasFocus ->
            focus(clickCallback, position, card, v, hasFocus)
        }
    }

    /** A history card's tap (0), long press (1) and focus (4), with its poster and title views. */
    private fun historyClick(action: Int, cb: (HistoryClickCallback) -> Unit, position: Int, card: UserHistoryState, imageView: ImageView, textView: TextView, view: View) =
        cb(HistoryClickCallback(action, view, position, card, thumbnail = imageView, title = textView))

    @JvmStatic
    fun onHistoryItemClick(cb: (HistoryClickCallback) -> Unit, position: Int, card: UserHistoryState, imageView: ImageView, textView: TextView, view: View) =
        historyClick(0, cb, position, card, imageView, textView, view)

    @JvmStatic
    fun onHistoryItemLongClick(cb: (HistoryClickCallback) -> Unit, position: Int, card: UserHistoryState, imageView: ImageView, textView: TextView, view: View): Boolean {
        historyClick(1, cb, position, card, imageView, textView, view)
        // Returning true tells the caller's long-click listener that the press was handled.
        return true
    }

    @JvmStatic
    fun onHistoryItemFocusChange(cb: (HistoryClickCallback) -> Unit, position: Int, card: UserHistoryState, imageView: ImageView, textView: TextView, view: View, hasFocus: Boolean) {
        if (hasFocus) historyClick(4, cb, position, card, imageView, textView, view)
    }

    /**
     * Returns early on a null context. For each value in poster_ui_options_values, a stored
     * preference wins, then the previously cached value, then true.
     */
    fun updateCache(context: Context?) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context ?: return)
        for (name in context.resources.getStringArray(R.array.poster_ui_options_values)) {
            showCache[name] = prefs.getBoolean(name, showCache[name] ?: true)
        }
    }
}
