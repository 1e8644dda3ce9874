/*
 * A LinearLayoutManager that caps the measured height at maxCount rows and allows vertical
 * scrolling only while more than maxCount children are attached. Row height is taken from the
 * first child, so it suits lists whose rows share one height.
 */
package com.obrelor.old.router.view

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RvLayoutManager(context: Context) :
    LinearLayoutManager(context) {

    var maxCount = 6
    var isScrollVertically = true

    // 最大高度 = (第一个Item的高度 + 上下外边距) * maxCount + 顶部和底部内边距
    private val maxHeight: Int
        get() {
            if (childCount == 0) return 0
            if (maxCount <= 0) return 0
            val itemView = getChildAt(0)
            val layoutParams = itemView?.layoutParams as RecyclerView.LayoutParams
            val marginLayoutParams = layoutParams
            // With a 40 px first child, 4 px top and bottom margins, maxCount 6 and 8 px padding
            // on each side: (40 + 8) * 6 + 16 = 304 px. Zero children or a non-positive maxCount
            // give 0, which turns the cap off in setMeasuredDimension.
            return (itemView!!.height + (marginLayoutParams.topMargin + marginLayoutParams.bottomMargin)) * maxCount + paddingTop + paddingBottom
        }

    override fun setMeasuredDimension(widthSize: Int, heightSize: Int) {
        super.setMeasuredDimension(
            widthSize,
            if (maxHeight > 0 && childCount > maxCount) maxHeight else heightSize
        )
    }

    override fun canScrollVertically(): Boolean {
        return isScrollVertically && super.canScrollVertically() && childCount > maxCount
    }

}
