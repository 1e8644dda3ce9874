package com.obrelor.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.obrelor.base.utils.DisplayUtil

/**
 * Written from its callers (the monthly report's titles): a text view whose text has a white
 * outline around the text colour, so it reads over a picture. The outline is a second, unattached
 * text view with the same text and attributes, drawn first with a stroke.
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    private val mOutline = AppCompatTextView(context, attrs, defStyle).apply {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = DisplayUtil.dpTopx(context, 2f).toFloat()
        setTextColor(Color.WHITE)
        background = null
    }

    override fun onDraw(canvas: Canvas) {
        if (mOutline.text != text) mOutline.text = text
        mOutline.gravity = gravity
        mOutline.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        mOutline.layout(0, 0, width, height)
        mOutline.draw(canvas)
        super.onDraw(canvas)
    }
}
