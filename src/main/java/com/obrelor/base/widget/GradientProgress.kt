/*
 * A circular progress view that draws a grey full-circle track, a gradient arc for the current
 * fraction starting at the top, and a centred whole-number percentage label. The init block reads
 * text size, colour and stroke width from XML and configures three paints. onMeasure fixes the
 * drawing width and height from the specs. onDraw recomputes the ratio, gradient and label on
 * every pass from mCurProgress and mMaxProgress.
 */
package com.obrelor.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import com.obrelor.base.R

/**
 * 自定义带进度百分比描述的圆形进度
 */
class GradientProgress @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : View(context, attrs, defStyle) {
    private var mWidth = 0f
    private var mHeight = 0f

    //进度圆弧画笔
    private val mPaint =
            Paint(Paint.ANTI_ALIAS_FLAG)
    private val mCirclePaint =
            Paint(Paint.ANTI_ALIAS_FLAG)

    //百分比文本绘图
    private val mTextPaint =
            Paint(Paint.ANTI_ALIAS_FLAG)
    private var mMaxProgress = 100f
    private var mCurProgress = 0f
    private var mRadius = 0f

    //计数文本大小
    private var mTextSize: Float

    //计数文本颜色
    private var mTextColor: Int

    //进度条的进度颜色数组
    private var mColors = IntArray(0)

    //进度条的宽度
    private var mProgressWidth: Float

    /**
     * 设置最大进度
     */
    fun setMaxProgress(max: Float) {
        // Does not redraw; the new maximum shows at the next draw, for example the one that
        // setCurrent triggers.
        mMaxProgress = max
    }

    fun setCurrent(current: Float) {
        mCurProgress = current
        // postInvalidate is usable from a thread other than the UI thread.
        postInvalidate()
    }

    private fun dipToPx(dip: Int): Float {
        val density = context.resources.displayMetrics.density
        // The ±0.5 is added but the result is not truncated, so callers get values such as 30.5
        // for 15 at density 2.
        return dip * density + if (dip >= 0) 0.5f else -0.5f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // An UNSPECIFIED width gives 0, which collapses the view.
        mWidth = when (widthMode) {
            MeasureSpec.EXACTLY, MeasureSpec.AT_MOST -> widthSize.toFloat()
            else -> 0f
        }
        mHeight = when (heightMode) {
            // A wrap_content or unspecified height is fixed at 15dp, whatever the width; only an
            // exact height is taken from the spec.
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> dipToPx(15)
            else -> heightSize.toFloat()
        }
        // The radius subtracts the full stroke width from half the width, and the gradient in
        // onDraw uses it.
        mRadius = mWidth / 2 - mProgressWidth
        setMeasuredDimension(mWidth.toInt(), mHeight.toInt())
    }

    /**
     * 绘制过程
     *
     * @param canvas 画布
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //用于定义的圆弧的形状和大小的界限
        val oval = RectF(mProgressWidth, mProgressWidth, mWidth - mProgressWidth, mHeight - mProgressWidth)
        canvas.drawArc(oval, 0f, 360f, false, mCirclePaint)
        // Clamps at 1, so 130 of 100 draws a full ring and "100%". Otherwise 30 of 120 gives 0.25:
        // a 90° arc and "25%".
        val ratio = if (mCurProgress >= mMaxProgress) {
            1f
        } else {
            mCurProgress / mMaxProgress
        }
        //进度渐变色
        val gradient = LinearGradient(mRadius, mRadius, mWidth / 2 + mRadius, mWidth / 2 + mRadius, intArrayOf(resources.getColor(com.obrelor.resource.R.color.red_ff9b29), resources.getColor(com.obrelor.resource.R.color.red_ff6905)), null,
                Shader.TileMode.CLAMP)
        mPaint.shader = gradient
        // Zero or negative progress draws only the grey track.
        if (ratio > 0) {
            //根据进度画圆弧
            canvas.drawArc(oval, 270f, 360 * ratio, false, mPaint)
        }

        //计数显示
        val text = (ratio * 100).toInt().toString() + "%"
        val tr = Rect()
        mTextPaint.getTextBounds(
                text,
                0,
                text.length,
                tr
        )
        canvas.drawText(
                text,
                mWidth / 2,
                (height / 2 + (mTextPaint.fontMetricsInt.bottom - mTextPaint.fontMetricsInt.top) / 2 - mTextPaint.fontMetricsInt.bottom).toFloat(),
                mTextPaint
        )


    }

    init {
        //自定义属性
        val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.GradientProgress
        )
        // The size comes back in pixels; the default is 24sp.
        mTextSize = typedArray.getDimensionPixelSize(
                R.styleable.GradientProgress_progress_text_size,
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        24f,
                        resources.displayMetrics
                ).toInt()
        ).toFloat()
        mTextColor = typedArray.getColor(
                R.styleable.GradientProgress_progress_text_color,
                resources.getColor(com.obrelor.resource.R.color.black_192029)
        )
        // The dimension is already in pixels. The default of 12 is passed through dipToPx; with
        // density 3, that gives 36.5px.
        mProgressWidth = typedArray.getDimension(
                R.styleable.GradientProgress_progress_width,
                dipToPx(12)
        )
        typedArray.recycle()
        //进度条画笔属性
        mPaint.strokeWidth = mProgressWidth
        mPaint.style = Paint.Style.STROKE
        //设置线条端点样式为圆角
        mPaint.strokeCap = Paint.Cap.ROUND
        // The track shares the arc's stroke width and cap, so only the colour tells them apart.
        mCirclePaint.strokeWidth = mProgressWidth
        mCirclePaint.color = resources.getColor(com.obrelor.resource.R.color.gray_f2f5f7)
        mCirclePaint.style = Paint.Style.STROKE
        mCirclePaint.strokeCap = Paint.Cap.ROUND
        //文本画笔属性
        mTextPaint.strokeWidth = 3f
        //设置字体加粗
        mTextPaint.typeface = Typeface.DEFAULT_BOLD
        //文本居中
        mTextPaint.textAlign = Paint.Align.CENTER
        mTextPaint.textSize = mTextSize
        // Centre alignment lets onDraw pass mWidth / 2 as the text x.
        mTextPaint.color = mTextColor
    }
}
