/*
 * Customizes the look of the Cast SDK mini controller fragment. onInflate reads a color from the
 * CustomCast styleable attributes of the fragment's XML tag and stores it in currentColor.
 * onViewCreated then gives the progress bar a translucent primary-color background and a fixed
 * height, applies the stored color to the current-item container, and hides the first child of the
 * container_all layout. onDestroy resets the color so the next inflation reads it again.
 */
package me.mystream.project.ui.cast

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.google.android.gms.cast.framework.media.widget.MiniControllerFragment

import java.lang.ref.WeakReference

import me.mystream.project.R
import me.mystream.project.utils.ui.UIHelper

class CastMiniControllerFragment : MiniControllerFragment() {
    /**
     * Zero marks "no color read" and is also the fallback, so a styled color whose value is
     * exactly 0 counts as unset.
     */
    var currentColor = 0

    override fun onDestroy() {
        currentColor = 0
        super.onDestroy()
    }

    override fun onInflate(context: Context, attributeSet: AttributeSet, bundle: Bundle?) {
        super.onInflate(context, attributeSet, bundle)
        if (currentColor == 0) {
            val styledAttrs = WeakReference(context.obtainStyledAttributes(attributeSet, R.styleable.CustomCast))
            currentColor =
                    if (styledAttrs.get()?.hasValue(0) == true) {
                        styledAttrs.get()?.getColor(0, 0) ?: 0
                    } else 0
            // A TypedArray must be recycled once its values are read.
            styledAttrs.get()?.recycle()
            styledAttrs.clear()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception while styling is swallowed, so the fragment keeps its default look instead
        // of failing.
        try {
            val progressbar = view.findViewById<ProgressBar?>(R.id.progressBar)
            val play = view.findViewById<LinearLayout?>(androidx.media3.cast.R.id.container_all)
            val current = view.findViewById<RelativeLayout?>(androidx.media3.cast.R.id.container_current)

            context?.let { ctx ->
                progressbar?.setBackgroundColor(UIHelper.adjustAlpha(UIHelper.colorFromAttribute(ctx, R.attr.colorPrimary), 0.35f))
                // These params replace the bar's existing ones: full width, with the height given
                // by UIHelper.getToPx(2).
                val parms = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, UIHelper.getToPx(2))
                progressbar?.layoutParams = parms
                if (currentColor != 0)
                    current?.setBackgroundColor(currentColor)
            }
            // Alpha 0 makes the child invisible while it keeps its place in the layout.
            play?.getChildAt(0)?.alpha = 0f
        } catch (_: Exception) {}
    }
}
