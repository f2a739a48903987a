package me.mystream.project.ui.account

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import me.mystream.project.utils.data.UserHistoryState

/**
 * A history card tapped (action 0), long-pressed (1) or focused (4), with the card's view, its
 * place in the list and the poster and title views a shared-element transition may take along.
 */
data class HistoryClickCallback(
    val action: Int,
    val view: View,
    val position: Int,
    val card: UserHistoryState,
    val thumbnail: ImageView? = null,
    val title: TextView? = null,
)
