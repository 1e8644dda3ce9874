/*
 * Keeps touch gestures inside this RecyclerView unless they turn clearly horizontal. On each down
 * event it records the start point in startX and startY and asks the parent not to intercept. On
 * each move it compares the distance covered on both axes, and only a mostly horizontal drag
 * longer than 110 pixels lets the parent intercept again. Up or cancel always releases the parent.
 */
package com.obrelor.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class PageRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    var startX = 0
    var startY = 0
    private var mTouchSlop = 0 //滑动有效距离

    init {
        val configuration = ViewConfiguration.get(context)
        mTouchSlop = configuration.scaledTouchSlop
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev!!.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                // The gesture is claimed at down, so the parent cannot take it before a direction
                // is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                var endX = ev.x.toInt()
                var endY = ev.y.toInt()
                var disX = abs(endX - startX)
                var disY = abs(endY - startY)

                if (disX > Math.abs(disY)) {
                    // For example, a start at x 100 and a move to x 250 with y unchanged gives
                    // disX 150, which is above 110, so the parent may take the gesture.
                    if (disX > 110) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)

                }
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

}
