/*
 * Draws a short curved underline under the selected tab of a MagicIndicator navigator and slides
 * it between tabs as the pager scrolls. The navigator first passes tab positions to
 * onPositionDataProvide. Each onPageScrolled call then interpolates the line bounds between the
 * current and next tab, rebuilds the gradient for those bounds and invalidates, while onDraw only
 * strokes an arc inside the stored rectangle. Until the first scroll callback the rectangle is
 * empty, so nothing is visible.
 */
package com.obrelor.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class ImageIndicator @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyle: Int = 0): View(mContext, attrs, defStyle), IPagerIndicator {

    private var mPositionData: List<PositionData>? = null
    private var mStartInterpolator: Interpolator = LinearInterpolator()
    private var mEndInterpolator: Interpolator = LinearInterpolator()
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mLineRect = RectF()
    private var mColors = intArrayOf(Color.parseColor("#FFF0E6"), Color.parseColor("#0085CA"))
    /**
     * Fixed indicator width, set to 44dp in init and centered on each tab.
     */
    private var mLineWidth = 0f

    init {
        mPaint.style = Paint.Style.STROKE
        // A 5dp stroke with round caps gives the arc rounded ends.
        mPaint.strokeWidth = UIUtil.dip2px(context, 5.0).toFloat()
        mPaint.strokeCap = Paint.Cap.ROUND
        mLineWidth = UIUtil.dip2px(context, 44.0).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Angles run clockwise from the right, so a -50 sweep from 115 to 65 degrees draws the
        // lower part of the oval, lowest at its middle.
        canvas.drawArc(mLineRect, 115f, -50f, false, mPaint)
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Without positions there is nothing to follow, so the line keeps its last bounds.
        if (mPositionData == null || mPositionData!!.isEmpty()){
            return
        }

        val current = FragmentContainerHelper.getImitativePositionData(mPositionData!!, position)
        val next = FragmentContainerHelper.getImitativePositionData(mPositionData!!, position+1)

        // Each edge is the tab center plus or minus half of mLineWidth. For example, a tab at left
        // 100 with width 80 gives 118 and 162, and a next tab at 180 gives 198, so at offset 0.5
        // the left edge is 158.
        val leftX = current.mLeft+(current.width()-mLineWidth)/2
        val nextX = next.mLeft+(next.width()-mLineWidth)/2
        val rightX = current.mLeft+(current.width()+mLineWidth)/2
        val nextRightX = next.mLeft+(next.width()+mLineWidth)/2

        //设置Indicator左右两边坐标的变化
        mLineRect.left = leftX+(nextX-leftX)*mStartInterpolator.getInterpolation(positionOffset)
        mLineRect.right = rightX+(nextRightX-rightX)*mEndInterpolator.getInterpolation(positionOffset)

        // The oval spans vertically from a third of the view height down to 3dp above its bottom.
        mLineRect.top = height/3f
        mLineRect.bottom = height.toFloat()-UIUtil.dip2px(context, 3.0)

        // The gradient runs along the rect diagonal and is rebuilt on each scroll because its
        // endpoints move with the line.
        val linearGradient = LinearGradient(mLineRect.left, mLineRect.top, mLineRect.right, mLineRect.bottom, mColors, null, Shader.TileMode.CLAMP)

        mPaint.shader = linearGradient
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPositionDataProvide(dataList: MutableList<PositionData>?) {
        // Keeps the list reference that onPageScrolled reads.
        mPositionData = dataList
    }


}
