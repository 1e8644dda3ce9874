/*
 * A pager indicator for the MagicIndicator navigator that draws one short gradient line under the
 * current tab and slides it toward the next tab as the page scrolls. The navigator first hands
 * over the tab positions through onPositionDataProvide. Each onPageScrolled call then works out
 * the line's ends from the current and next tab, rebuilds the gradient shader to span just those
 * ends, and invalidates. onDraw only strokes the stored line.
 */
package com.obrelor.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import com.obrelor.resource.R

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * 自定义渐变色线条指示器
 */
class GradientIndicator(
        context: Context
) : View(context), IPagerIndicator {
    /**
     * 线条颜色列表
     */
    private var mColors: IntArray = intArrayOf(resources.getColor(R.color.red_ff9b29), resources.getColor(R.color.red_ff6905))

    /**
     * 指示器的y偏移量
     */
    var yOffset = 0f

    /**
     * 线条的高度
     */
    var lineHeight: Float = 0F

    /**
     * 默认的线条宽度
     */
    var lineWidth: Float = 0F

    /**
     * 侧线适用的插值器
     */
    private var mStartInterpolator: Interpolator = LinearInterpolator()
    /**
     * Both interpolators are linear, so the two ends move together and the line keeps its
     * lineWidth while it slides.
     */
    private var mEndInterpolator: Interpolator = LinearInterpolator()

    /**
     * 绘图对象
     */
    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mPositionDataList: List<PositionData>? = null
    private val mLineRect: RectF = RectF()

    init {
        mPaint.style = Paint.Style.STROKE
        // With a round cap, each end extends by half this stroke width past the line's left and
        // right.
        mPaint.strokeWidth = UIUtil.dip2px(context, 4.0).toFloat()
        mPaint.strokeCap = Paint.Cap.ROUND
        lineHeight = UIUtil.dip2px(context, 6.0).toFloat()
        lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
    }

    fun setColors(vararg colors: Int) {
        // Keeps a private copy. LinearGradient with null positions needs at least two colours, so
        // passing fewer makes the next onPageScrolled throw.
        mColors = colors.copyOf()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawLine(mLineRect.left, mLineRect.top, mLineRect.right,
                mLineRect.bottom, mPaint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val mPositionDataList = mPositionDataList
        // Until position data has arrived, the line stays where it was and nothing is redrawn.
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return
        }

        // 计算锚点位置
        val current: PositionData = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position)
        val next: PositionData = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position + 1)
        // The line is centred on each tab: a tab at mLeft 0 with width 100 and lineWidth 24 gives
        // ends 38 and 62. A next tab at 100 with width 80 gives 128 and 152, so at offset 0.5 the
        // line runs from 83 to 107.
        val leftX = current.mLeft + (current.width() - lineWidth) / 2
        val nextLeftX = next.mLeft + (next.width() - lineWidth) / 2
        val rightX = current.mLeft + (current.width() + lineWidth) / 2
        val nextRightX = next.mLeft + (next.width() + lineWidth) / 2
        mLineRect.left = leftX + (nextLeftX - leftX) * mStartInterpolator.getInterpolation(positionOffset)
        mLineRect.right = rightX + (nextRightX - rightX) * mEndInterpolator.getInterpolation(positionOffset)
        // Top and bottom are equal, so the line is horizontal, lineHeight / 2 above the view's
        // bottom edge.
        mLineRect.top = height - lineHeight / 2
        mLineRect.bottom = height - lineHeight / 2
        // Rebuilt on every scroll step so the colours run from the line's current left end to its
        // right end.
        val gradient = LinearGradient(mLineRect.left, mLineRect.top, mLineRect.right,
                mLineRect.bottom, mColors, null, Shader.TileMode.CLAMP)
        mPaint.shader = gradient
        invalidate()
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        mPositionDataList = dataList
    }

    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
