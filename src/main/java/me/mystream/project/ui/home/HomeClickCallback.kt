package me.mystream.project.ui.home

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

/**
 * Where a tap on Home leads: [action] is the destination, [value] its arguments, [position] the
 * card's place and row hash that name its shared elements, [thumbnail] and [title] those views.
 */
data class HomeClickCallback(
    val action: Int,
    val value: Bundle,
    val position: Pair<Int, Int>? = null,
    val thumbnail: ImageView? = null,
    val title: TextView? = null,
)
