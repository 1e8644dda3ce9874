// Stand-in for BRV (com.github.liangjingkanji:BRV), written from the project's call sites.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import kotlin.math.roundToInt

/**
 * Spacing between the rows and/or columns of a grid (HORIZONTAL: between rows, VERTICAL: between
 * columns, GRID: both), or between the items of a plain list along the way it scrolls, painted in
 * [setColor] (transparent unless set). startVisible/endVisible add the space before the first and
 * after the last row or column; includeVisible adds both.
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var orientation = DividerOrientation.HORIZONTAL
    var startVisible = false
    var endVisible = false
    var includeVisible: Boolean
        get() = startVisible && endVisible
        set(value) {
            startVisible = value
            endVisible = value
        }

    private var size = 1
    private var marginStart = 0
    private var marginEnd = 0
    private val paint = Paint().apply { color = Color.TRANSPARENT }

    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) toPx(width) else width
    }

    fun setColor(@ColorInt color: Int) {
        paint.color = color
    }

    fun setMargin(start: Int = 0, end: Int = 0, dp: Boolean = false) {
        marginStart = if (dp) toPx(start) else start
        marginEnd = if (dp) toPx(end) else end
    }

    private fun toPx(dp: Int) = (dp * context.resources.displayMetrics.density).roundToInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || count == 0) return
        val lm = parent.layoutManager
        if (lm is GridLayoutManager) {
            val span = lm.spanCount
            val lookup = lm.spanSizeLookup
            val col = lookup.getSpanIndex(position, span)
            val row = lookup.getSpanGroupIndex(position, span)
            val lastRow = lookup.getSpanGroupIndex(count - 1, span)
            if (orientation != DividerOrientation.VERTICAL) {
                outRect.top = if (row == 0 && startVisible) size else 0
                outRect.bottom = if (row < lastRow || endVisible) size else 0
            }
            if (orientation != DividerOrientation.HORIZONTAL) {
                // every column gets the same share of the gaps, so the cells keep one width
                val gaps = span - 1 + (if (startVisible) 1 else 0) + (if (endVisible) 1 else 0)
                val share = size * gaps / span.toFloat()
                val left = (if (startVisible) size else 0) + col * (size - share)
                outRect.left = left.roundToInt()
                outRect.right = (share - left).roundToInt()
            }
        } else {
            // a plain list: the space goes between the items along the direction it scrolls
            val before = if (position == 0 && startVisible) size else 0
            val after = if (position < count - 1 || endVisible) size else 0
            if (lm is LinearLayoutManager && lm.orientation == RecyclerView.HORIZONTAL) {
                outRect.left = before
                outRect.right = after
            } else {
                outRect.top = before
                outRect.bottom = after
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint.color == Color.TRANSPARENT) return
        val lm = parent.layoutManager ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val l = child.left - lm.getLeftDecorationWidth(child)
            val r = child.right + lm.getRightDecorationWidth(child)
            val t = child.top - lm.getTopDecorationHeight(child)
            val b = child.bottom + lm.getBottomDecorationHeight(child)
            // horizontal gaps, shortened by the margins
            canvas.drawRect((l + marginStart).toFloat(), t.toFloat(), (r - marginEnd).toFloat(), child.top.toFloat(), paint)
            canvas.drawRect((l + marginStart).toFloat(), child.bottom.toFloat(), (r - marginEnd).toFloat(), b.toFloat(), paint)
            // vertical gaps, shortened by the margins
            canvas.drawRect(l.toFloat(), (child.top + marginStart).toFloat(), child.left.toFloat(), (child.bottom - marginEnd).toFloat(), paint)
            canvas.drawRect(child.right.toFloat(), (child.top + marginStart).toFloat(), r.toFloat(), (child.bottom - marginEnd).toFloat(), paint)
        }
    }
}
