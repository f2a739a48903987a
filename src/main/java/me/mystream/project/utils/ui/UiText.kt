package me.mystream.project.utils.ui

import android.content.Context
import android.widget.TextView
import androidx.core.view.isVisible

/**
 * A text for a view, resolved once a context is at hand.
 */
sealed class UiText {
    data class DynamicString(val value: String) : UiText()

    fun asString(context: Context): String = when (this) {
        is DynamicString -> value
    }
}

/**
 * A null text hides the view; any other text shows it.
 */
fun TextView?.setText(text: UiText?) {
    if (this == null) return
    if (text == null) {
        isVisible = false
    } else {
        this.text = text.asString(context)
        isVisible = true
    }
}
