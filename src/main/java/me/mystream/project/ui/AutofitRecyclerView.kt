package me.mystream.project.ui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import me.mystream.project.R

/**
 * A grid whose span count fits its width: as many columns of columnWidth as the width holds, at
 * least one. A spanCount attribute above 0 fixes the count instead. itemSpacing is put around
 * every item, half on each side.
 */
class AutofitRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    private var columnWidth = -1
    private var fixedSpanCount = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.AutofitRecyclerView)
        columnWidth = array.getDimensionPixelSize(R.styleable.AutofitRecyclerView_columnWidth, -1)
        fixedSpanCount = array.getInt(R.styleable.AutofitRecyclerView_spanCount, 0)
        val spacing = array.getDimensionPixelSize(R.styleable.AutofitRecyclerView_itemSpacing, 0)
        array.recycle()
        if (spacing > 0) {
            addItemDecoration(object : ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                    outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2)
                }
            })
        }
        layoutManager = GridLayoutManager(context, maxOf(1, fixedSpanCount))
    }

    /**
     * The width one column needs; the span count is fitted to it at the next measure.
     */
    fun setColumnWidth(width: Int) {
        columnWidth = width
        requestLayout()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val width = MeasureSpec.getSize(widthSpec) - paddingLeft - paddingRight
        val grid = layoutManager as? GridLayoutManager
        if (grid != null && fixedSpanCount <= 0 && columnWidth > 0 && width > 0) {
            val span = maxOf(1, width / columnWidth)
            if (grid.spanCount != span) grid.spanCount = span
        }
        super.onMeasure(widthSpec, heightSpec)
    }
}
