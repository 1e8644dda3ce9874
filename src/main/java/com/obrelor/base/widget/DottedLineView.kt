/*
 * Draws one dashed horizontal line across the view's full width at its vertical centre. Colour,
 * dash length and gap come from the DottedLineView styled attributes, and the paint is configured
 * once at construction.
 */
package com.obrelor.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.obrelor.base.R

class DottedLineView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
  private var dashColor: Int
  private var dashGap: Float
  private var dashLength: Float
  private val paint: Paint
  private val path: Path

  init {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DottedLineView)
    dashColor = typedArray.getColor(R.styleable.DottedLineView_dashColor, Color.BLACK)
    // Dimension defaults are 10 pixels when the attribute is absent.
    dashGap = typedArray.getDimension(R.styleable.DottedLineView_dashGap, 10f)
    dashLength = typedArray.getDimension(R.styleable.DottedLineView_dashLength, 10f)
    typedArray.recycle()

    paint = Paint()
    paint.style = Paint.Style.STROKE
    paint.color = dashColor
    paint.pathEffect = DashPathEffect(floatArrayOf(dashLength, dashGap), 0f)
    // The stroke width is fixed at 10 pixels and is not read from attributes.
    paint.strokeWidth = 10f
    path = Path()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    val startX = 0f
    val startY = (height / 2).toFloat()
    val endX = width.toFloat()
    val endY = (height / 2).toFloat()
    // The one Path is reused on each draw, so reset clears the previous frame's line before the
    // new one is built.
    path.reset()
    path.moveTo(startX, startY)
    path.lineTo(endX, endY)
    canvas.drawPath(path, paint)
  }
}
