/*
 * A pager tab title that keeps the colour transition and also scales between mMinScale and full
 * size as the tab is entered or left. It turns bold while entering and back to normal while
 * leaving.
 */
package com.obrelor.base.widget

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ScaleTransitionTitleView(mContext: Context): ColorTransitionPagerTitleView(mContext) {

    private var mMinScale = 0.85f

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // Scale rises linearly with enterPercent: with a minimum of 0.85, a percent of 0.5 gives
        // 0.85 + 0.15 × 0.5 = 0.925, and a percent of 1 gives full size.
        scaleX = mMinScale + (1.0f - mMinScale) * enterPercent
        scaleY = mMinScale + (1.0f - mMinScale) * enterPercent
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        scaleX = 1.0f + (mMinScale - 1.0f) * leavePercent
        scaleY = 1.0f + (mMinScale - 1.0f) * leavePercent
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
    }

    fun getMinScale(): Float {
        return mMinScale
    }

    fun setMinScale(minScale: Float) {
        mMinScale = minScale
    }
}
