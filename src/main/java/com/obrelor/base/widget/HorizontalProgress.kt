/*
 * Draws a rounded horizontal progress bar: a light grey track across the whole view and a filled
 * bar whose width is the animated value divided by max. setValue caps the input at max and passes
 * it to startAnimator. The animator's update listener writes mPercent and invalidates, so onDraw
 * renders the latest animated value. onMeasure stores mWidth and mHeight, which onDraw uses for
 * both the track and the fill.
 */
package com.obrelor.base.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.obrelor.resource.R

class HorizontalProgress @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyle: Int = 0):View(mContext, attrs, defStyle) {

    private val GRADIENT_COLORS = intArrayOf(Color.parseColor("#0085CA"), Color.parseColor("#0085CA"))
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mRectF = RectF()

    private var mWidth = 0f
    private var mHeight = 0f

    var max = 100f
    private var mPercent = 0f
    private var mAnimator = ValueAnimator()


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the height makes the track ends full semicircles.
        val radius = mHeight/2
        mRectF.set(0f,0f,mWidth,mHeight)
        mPaint.color = Color.parseColor("#F2F5F7")
        canvas.drawRoundRect(mRectF, radius, radius, mPaint)
        // At zero nothing is filled, so only the track shows.
        if (mPercent==0f) return
        val proportion = mPercent/max
        //设置绘制的圆角半径
        var realRadius = radius
        //实际宽度小于设定的最小宽度
        val realWidth = mWidth * proportion
        // A fill narrower than the bar height cannot hold two half-circle ends, so it becomes a
        // centered square of side realWidth with radius realWidth/2, which draws as a circle. For
        // example, mWidth 200, mHeight 16 and a value of 5 of 100 give realWidth 10, a rect from y
        // 3 to 13 and radius 5.
        if (realWidth < mHeight) {
            realRadius = realWidth / 2
            mRectF.set(0f, (mHeight - realWidth) / 2, realWidth, mHeight - (
                mHeight - realWidth) / 2
            )
        } else {
            mRectF.set(0f, 0f, realWidth, mHeight)
        }
        val shader = LinearGradient(0f, 0f, mWidth * proportion, 0f, GRADIENT_COLORS, null, Shader.TileMode.CLAMP)

        // The shader overrides the paint colour for the fill. It is cleared afterwards so the next
        // track draw uses the plain grey again.
        mPaint.shader = shader
        canvas.drawRoundRect(mRectF, realRadius, realRadius, mPaint)
        mPaint.shader = null
    }

    fun setValue(value: Float){
        //超过最大值设为最大值
        val tempValue = if (value > max) max else value
        // The animation starts from the current mPercent, so a call during a running animation
        // continues from the bar's present position.
        startAnimator(mPercent, tempValue)
    }

    private fun startAnimator(start: Float, end: Float, animTime: Long = 500L){
        // Cancelling first stops the old animator from also writing mPercent.
        mAnimator.cancel()
        mAnimator = ValueAnimator.ofFloat(start, end)
        mAnimator.duration = animTime
        mAnimator.addUpdateListener {
            mPercent = it.animatedValue as Float
            invalidate()
        }
        mAnimator.start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // An UNSPECIFIED width yields 0, so the view then has no width to draw in.
        mWidth = when (widthMode){
            MeasureSpec.EXACTLY, MeasureSpec.AT_MOST -> {
                widthSize.toFloat()
            }else ->{
                0f
            }
        }

        // Unless the parent gives an exact height, the bar uses the dp16 dimension.
        mHeight = when(heightMode){
            MeasureSpec.UNSPECIFIED,MeasureSpec.AT_MOST -> {
                resources.getDimension(R.dimen.dp16)
            }else ->{
                heightSize.toFloat()
            }
        }

        setMeasuredDimension(mWidth.toInt(), mHeight.toInt())
    }
}
