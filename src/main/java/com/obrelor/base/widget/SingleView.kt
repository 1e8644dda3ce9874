package com.obrelor.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.obrelor.base.utils.DisplayUtil

/**
 * Written from its caller (MonthlyReportActivity): the bar chart of the monthly report, one bar
 * per hour (setHourData, 24 values) or per day (setMonthData, with the month's daily average as a
 * dashed line). Bars are scaled to maxY; the y labels, when given, are spread evenly from the
 * bottom (first) to the top (last).
 */
class SingleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val mBarPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1E7FFF") }
    private val mLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF8A00")
        style = Paint.Style.STROKE
        strokeWidth = DisplayUtil.dpTopx(context, 1f).toFloat()
        pathEffect = DashPathEffect(floatArrayOf(8f, 6f), 0f)
    }
    private val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#99A2AD")
        textSize = DisplayUtil.dpTopx(context, 10f).toFloat()
    }

    private var mData: List<Float> = emptyList()
    private var mXLabels: List<String> = emptyList()
    private var mYLabels: List<String> = emptyList()
    private var mMaxY = 0f
    private var mAverage = -1f

    fun setHourData(data: List<Float>, maxY: Float) {
        mData = data
        mMaxY = maxY
        mAverage = -1f
        mYLabels = emptyList()
        mXLabels = data.indices.map { if (it % 6 == 0) String.format("%02d:00", it) else "" }
        invalidate()
    }

    fun setMonthData(data: List<Float>, month: String, average: Float, maxY: Float, yLabels: List<String>) {
        mData = data
        mMaxY = maxY
        mAverage = average
        mYLabels = yLabels
        mXLabels = data.indices.map { if (it % 5 == 0) "$month-${it + 1}" else "" }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mData.isEmpty()) return
        val textH = mTextPaint.textSize
        val left = if (mYLabels.isEmpty()) 0f else mYLabels.maxOf { mTextPaint.measureText(it) } + textH / 2
        val top = textH
        val bottom = height - textH * 1.5f
        val chartH = bottom - top
        mYLabels.forEachIndexed { i, label ->
            val y = bottom - chartH * i / (mYLabels.size - 1).coerceAtLeast(1)
            canvas.drawText(label, 0f, y + textH / 3, mTextPaint)
        }
        val step = (width - left) / mData.size
        val max = if (mMaxY > 0f) mMaxY else (mData.maxOrNull() ?: 0f).coerceAtLeast(1f)
        mData.forEachIndexed { i, value ->
            val barLeft = left + step * i + step / 4
            val barTop = bottom - chartH * (value / max).coerceIn(0f, 1f)
            canvas.drawRect(barLeft, barTop, barLeft + step / 2, bottom, mBarPaint)
            mXLabels.getOrNull(i)?.takeIf { it.isNotEmpty() }?.let {
                canvas.drawText(it, left + step * i, height - textH / 3, mTextPaint)
            }
        }
        if (mAverage >= 0f) {
            val y = bottom - chartH * (mAverage / max).coerceIn(0f, 1f)
            canvas.drawLine(left, y, width.toFloat(), y, mLinePaint)
        }
    }
}
