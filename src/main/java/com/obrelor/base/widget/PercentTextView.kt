/*
 * Caps this text view's width and height at a fraction of the screen size. The fractions come from
 * the widthMaxPercent and heightMaxPercent attributes and are applied once, at construction.
 */
package com.obrelor.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ScreenUtils
import com.obrelor.base.R

class PercentTextView @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(mContext, attrs, defStyle) {

    private var widthMaxPercent = 0f
    private var heightMaxPercent = 0f

    init {

        val a = context.obtainStyledAttributes(attrs, R.styleable.PercentTextView)

        widthMaxPercent = a.getFloat(R.styleable.PercentTextView_widthMaxPercent, 0f)
        heightMaxPercent = a.getFloat(R.styleable.PercentTextView_heightMaxPercent, 0f)

        a.recycle()

        // A fraction of 0, the default, leaves the limit unset. For example, 0.6 on a
        // 1080-pixel-wide screen gives a max width of 648 pixels.
        if (widthMaxPercent != 0f) {
            maxWidth = (ScreenUtils.getScreenWidth() * widthMaxPercent).toInt()
        }
        if (heightMaxPercent != 0f) {
            maxHeight = (ScreenUtils.getScreenHeight() * heightMaxPercent).toInt()
        }
    }
}
