package me.mystream.project.ui.home

import android.widget.ImageView
import android.widget.TextView
import me.mystream.project.HomeDataResponse

/**
 * A card tapped (action 0), long-pressed (1) or focused (4), with its place in the list and the
 * views a shared-element transition may take along.
 */
data class ClickCallback(
    val action: Int,
    val card: HomeDataResponse,
    val position: Int,
    val hash: Int = 0,
    val thumbnail: ImageView? = null,
    val title: TextView? = null,
)
