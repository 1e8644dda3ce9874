package com.obrelor.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.obrelor.base.R
import com.obrelor.base.utils.DisplayUtil

/**
 * Written from its layouts (the QR scan screens) and its styleable: the scan frame drawn over the
 * camera preview. Outside the frame is masked; the frame has coloured corners and a scan line
 * that moves down it. Size, top margin, colours and speed come from the ViewfinderView
 * attributes; without inner_width the frame is 2/3 of the view's width, centred.
 */
class ViewfinderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mInnerWidth = 0
    private var mInnerHeight = 0
    private var mInnerMarginTop = -1
    private var mMaskColor = Color.parseColor("#60000000")
    private var mCornerColor = Color.parseColor("#FF6905")
    private var mCornerLength = DisplayUtil.dpTopx(context, 20f)
    private var mCornerWidth = DisplayUtil.dpTopx(context, 4f)
    private var mScanSpeed = 5
    private var mScanLineTop = -1

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView)
            mInnerWidth = a.getDimensionPixelSize(R.styleable.ViewfinderView_inner_width, 0)
            mInnerHeight = a.getDimensionPixelSize(R.styleable.ViewfinderView_inner_height, 0)
            mInnerMarginTop = a.getDimensionPixelSize(R.styleable.ViewfinderView_inner_marginTop, -1)
            mMaskColor = a.getColor(R.styleable.ViewfinderView_inner_mask_color,
                a.getColor(R.styleable.ViewfinderView_maskColor, mMaskColor))
            mCornerColor = a.getColor(R.styleable.ViewfinderView_inner_corner_color,
                a.getColor(R.styleable.ViewfinderView_angleColor, mCornerColor))
            mCornerLength = a.getDimensionPixelSize(R.styleable.ViewfinderView_inner_corner_length, mCornerLength)
            mCornerWidth = a.getDimensionPixelSize(R.styleable.ViewfinderView_inner_corner_width, mCornerWidth)
            mScanSpeed = a.getInt(R.styleable.ViewfinderView_inner_scan_speed, mScanSpeed)
            a.recycle()
        }
    }

    /**
     * The frame inside this view, in its own coordinates.
     */
    fun getFrameRect(): Rect {
        val w = if (mInnerWidth > 0) mInnerWidth else width * 2 / 3
        val h = if (mInnerHeight > 0) mInnerHeight else w
        val left = (width - w) / 2
        val top = if (mInnerMarginTop >= 0) mInnerMarginTop else (height - h) / 2
        return Rect(left, top, left + w, top + h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val frame = getFrameRect()
        mPaint.color = mMaskColor
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top.toFloat(), mPaint)
        canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), frame.bottom.toFloat(), mPaint)
        canvas.drawRect(frame.right.toFloat(), frame.top.toFloat(), width.toFloat(), frame.bottom.toFloat(), mPaint)
        canvas.drawRect(0f, frame.bottom.toFloat(), width.toFloat(), height.toFloat(), mPaint)

        mPaint.color = mCornerColor
        val l = frame.left.toFloat()
        val t = frame.top.toFloat()
        val r = frame.right.toFloat()
        val b = frame.bottom.toFloat()
        val len = mCornerLength.toFloat()
        val cw = mCornerWidth.toFloat()
        canvas.drawRect(l, t, l + len, t + cw, mPaint)
        canvas.drawRect(l, t, l + cw, t + len, mPaint)
        canvas.drawRect(r - len, t, r, t + cw, mPaint)
        canvas.drawRect(r - cw, t, r, t + len, mPaint)
        canvas.drawRect(l, b - cw, l + len, b, mPaint)
        canvas.drawRect(l, b - len, l + cw, b, mPaint)
        canvas.drawRect(r - len, b - cw, r, b, mPaint)
        canvas.drawRect(r - cw, b - len, r, b, mPaint)

        if (mScanLineTop < frame.top || mScanLineTop > frame.bottom - cw) mScanLineTop = frame.top
        canvas.drawRect(l + cw, mScanLineTop.toFloat(), r - cw, mScanLineTop + cw / 2, mPaint)
        mScanLineTop += mScanSpeed
        postInvalidateDelayed(16, frame.left, frame.top, frame.right, frame.bottom)
    }
}
