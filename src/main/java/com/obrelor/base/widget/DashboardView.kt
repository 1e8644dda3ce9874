/*
 * Draws an animated speed gauge: a 280° dial with tick marks and nine labels, a needle, and a
 * coloured arc that grows with the current value. onMeasure fixes the centre, radius and arc
 * bounds. onDraw reads them together with mChangeAngle to paint the needle, the dial and the value
 * arc, in that order. setValue starts an animator that turns the value into mChangeAngle, clamped
 * at mMaxValue, and redraws on each frame. setDownload chooses the arc colours and resets the
 * gauge to zero.
 */
package com.obrelor.base.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.obrelor.base.utils.DisplayUtil
import com.obrelor.resource.R

import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class DashboardView @JvmOverloads constructor(
  private val mContext:Context , attrs: AttributeSet?=null, defStyle:Int =0
):View(mContext, attrs, defStyle){
  //圆心坐标
  private var mCenterX = 0
  private var mCenterY = 0
  //表盘半径
  private var mMarkRadius = 0
  //当前速率
  private var mValue = 0f
  //根据速率变化的角度
  private var mChangeAngle = 0f

  /**
   * mUnits and mUnitValues are parallel lists of the same length, so label i sits at the mark for
   * value i; both must stay sorted in ascending order for the lookup in startAnimator.
   */
  private val mUnits = mutableListOf("0","10M","25M","50M","100M","200M","500M","1G","2G")
  private val mUnitValues = mutableListOf(0f,10f,25f,50f,100f,200f,500f,1000f,2000f)
  /**
   * Start and end colours of the needle gradient, running from its tip to the centre.
   */
  private val mColorArray = intArrayOf(resources.getColor(R.color.gray_a2acb8),
    resources.getColor(R.color.black_192029))
  private val mUpperColors = intArrayOf(resources.getColor(R.color.yellow_ffdf4a),
    resources.getColor(R.color.red_ff9b29))
  private val mDownColors = intArrayOf(resources.getColor(R.color.green_b5ff88),
    resources.getColor(R.color.green_0de097))
  private val mTransparent = intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT)

  private val mAnimTime = 500L
  //最大速率
  private val mMaxValue = 2000f
  //数字标尺个数
  private val mMarkCount = 9
  //扫过的角度
  private val mSweepAngle = 280f
  //弧线其实角度
  private val mStartAngle = 130f
  //数字标尺间隔角度
  private val mAveAngle = mSweepAngle / (mMarkCount - 1)

  //绘制表盘标尺的刻度线个数
  private val mLineCount = 140
  //刻度线长度
  private val mLineWidth = 10
  //绘制外弧厚度
  private val mRingWidth = DisplayUtil.dpTopx(mContext, 18f)

  /**
   * Replaced on every startAnimator call, so it always holds the latest animation.
   */
  private var mAnimator = ValueAnimator()

  private val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
  private val mMarkPaint = Paint(Paint.ANTI_ALIAS_FLAG)
  private val mBackPint = Paint(Paint.ANTI_ALIAS_FLAG)
  private val mForgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
  private val mIndicPain = Paint(Paint.ANTI_ALIAS_FLAG)
  private val mCenterPain = Paint(Paint.ANTI_ALIAS_FLAG)
  private val mRectF= RectF()

  /**
   * Chooses mDownColors when true and mUpperColors when false for the value arc.
   */
  private var isDownload = true

  init {
    mTextPaint.color = Color.WHITE
    mTextPaint.textSize = DisplayUtil.spTopx(mContext, 12f).toFloat()

    mMarkPaint.color = mContext.resources.getColor(R.color.black_636970)
    mMarkPaint.strokeWidth = DisplayUtil.dpTopx(mContext, 1f).toFloat()


    mBackPint.color = mContext.resources.getColor(R.color.black_171e26)
    mBackPint.style = Paint.Style.STROKE
    mBackPint.strokeWidth = mRingWidth.toFloat()
    mBackPint.strokeCap = Paint.Cap.ROUND

    mCenterPain.color = mContext.resources.getColor(R.color.gray_a2acb8)
    mCenterPain.style = Paint.Style.FILL

    mIndicPain.color = mContext.resources.getColor(R.color.gray_a2acb8)
    mIndicPain.style = Paint.Style.FILL

    mForgPaint.style=Paint.Style.STROKE
    mForgPaint.strokeWidth = mRingWidth.toFloat()
    mForgPaint.strokeCap = Paint.Cap.ROUND
  }



  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val width = MeasureSpec.getSize(widthMeasureSpec)
    val height = MeasureSpec.getSize(heightMeasureSpec)

    mCenterX = width / 2
    mCenterY = height / 2
    // The dial is inset 20dp inside the smaller half-size, which leaves room for the labels
    // outside it.
    mMarkRadius = min(mCenterX, mCenterY) - DisplayUtil.dpTopx(mContext, 20f)

    // The arc oval is inset a further 20dp horizontally and spans from 40dp to height−40dp
    // vertically, so it is only circular when those extents match.
    mRectF.apply {
      left= (mCenterX - mMarkRadius +DisplayUtil.dpTopx(mContext, 20f)).toFloat()
      top=(DisplayUtil.dpTopx(mContext, 40f)).toFloat()
      right=(mCenterX + mMarkRadius -DisplayUtil.dpTopx(mContext, 20f)).toFloat()
      bottom =(height- DisplayUtil.dpTopx(mContext, 40f)).toFloat()
    }
    setMeasuredDimension(width, height)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
  }

  /**
   * Draw order sets the layering: the needle comes first, so the centre dot from drawMark covers
   * its base, and the value arc is drawn last, over the background ring.
   */
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    drawSpeedIndicator(canvas)
    drawMark(canvas)
    drawSpeedValue(canvas)
  }

  /**
   * Cancelling first stops a running animation from writing mValue again after the reset to zero.
   */
  fun setDownload(download: Boolean){
    isDownload = download
    mAnimator.cancel()
    mChangeAngle = 0f
    mValue = 0f
    invalidate()
  }

  private fun drawSpeedValue(canvas: Canvas) {
    canvas.save()

    val angle = mStartAngle + mChangeAngle
    val speedRadius = mMarkRadius - DisplayUtil.dpTopx(mContext, 20f)
    val startX = mCenterX + speedRadius * cos(Math.toRadians(mStartAngle.toDouble()))
    val startY = mCenterY + speedRadius * sin(Math.toRadians(mStartAngle.toDouble()))
    val endX = mCenterX + speedRadius * cos(Math.toRadians(angle.toDouble()))
    val endY = mCenterY + speedRadius * sin(Math.toRadians(angle.toDouble()))

    // At zero angle, transparent colours are used so the arc shows nothing.
    val colors = if (mChangeAngle ==0f) mTransparent
    else if(isDownload) mDownColors
    else mUpperColors
    // The gradient runs from the arc's start point to its current end point, with stops at 0.5 and
    // 1, so the first half of that span stays the start colour.
    val shader = LinearGradient(startX.toFloat(), startY.toFloat(), endX.toFloat(), endY.toFloat(),
      colors, floatArrayOf(0.5f, 1f), Shader.TileMode.CLAMP)
    mForgPaint.shader = shader

    canvas.drawArc(mRectF, mStartAngle, mChangeAngle, false, mForgPaint)
    canvas.restore()
  }


  private fun drawSpeedIndicator(canvas: Canvas) {
    canvas.save()
    val path = Path()
    val angle = mStartAngle + mChangeAngle

    // The needle is a triangle: its tip lies 40dp inside the dial radius along the current angle,
    // and its base points lie 6dp from the centre at angle ±90°.
    val startRadius = mMarkRadius - DisplayUtil.dpTopx(mContext, 40f)
    val startX = mCenterX + startRadius * cos(Math.toRadians(angle.toDouble()))
    val startY = mCenterY + startRadius * sin(Math.toRadians(angle.toDouble()))
    path.moveTo(startX.toFloat(),startY.toFloat())

    val width = DisplayUtil.dpTopx(mContext, 6f)
    val first = mCenterX + width * cos(Math.toRadians(angle.toDouble() - 90))
    val second = mCenterY + width * sin(Math.toRadians(angle.toDouble() -90))
    path.lineTo(first.toFloat(),second.toFloat())
    val third = mCenterX + width * cos(Math.toRadians(angle.toDouble() +90))
    val fourth = mCenterY + width * sin(Math.toRadians(angle.toDouble() +90))
    val shader = LinearGradient(startX.toFloat(), startY.toFloat(), mCenterX.toFloat(),
      mCenterY.toFloat(), mColorArray, null, Shader.TileMode.CLAMP)

    path.lineTo(third.toFloat(),fourth.toFloat())
    path.close()
    mIndicPain.shader = shader
    canvas.drawPath(path, mIndicPain)
    canvas.restore()
  }


  private fun drawMark(canvas: Canvas) {
    canvas.save()
    //绘制表盘刻度
    val count = mLineCount
    // There are 140 ticks at equal 2π/140 steps. Because x uses sin and y uses −cos, each radian
    // is measured clockwise from the top of the dial.
    val angle = Math.PI * 2 / count
    for (i in 0 until  count){
      val radian = angle * i
      //跳过底部 140°~220° 之间的缺口
      if(radian > 2.443460952792061 && radian < 3.839724354387525){
        continue
      }
      canvas.drawLine(
        mCenterX + (mMarkRadius * sin(radian)).toFloat(),
        mCenterY - (mMarkRadius * cos(radian)).toFloat(),
        mCenterX + ((mMarkRadius - mLineWidth) * sin(radian)).toFloat(),
        mCenterY - ((mMarkRadius - mLineWidth) * cos(radian)).toFloat(), mMarkPaint)
    }
    //绘制标尺的文本
    for (i in 0 until mMarkCount) {
      var unit =mUnits[i]
      // Label angles are 130 + 35i, giving 130, 165, 200, 235, 270, 305, 340, 375→15 and 410→50.
      var markAngle = mStartAngle + mAveAngle * i
      if(markAngle>360){
        markAngle %=360
      }
      val rect = Rect()
      mTextPaint.getTextBounds(unit, 0, unit.length, rect);
      var markX = mCenterX + (mMarkRadius + DisplayUtil.dpTopx(mContext, 10f)) * cos(Math.toRadians(markAngle.toDouble()))
      // The text is centred at 270° (the top). On the right side (above 270° or at most 60°) it
      // starts at the point, and otherwise it ends at the point, so every label sits outside the
      // dial.
      markX=when{
        markAngle == 270f -> markX-rect.width()/2
        markAngle > 270 || markAngle <= 60 -> markX-0
        else -> markX-rect.width()
      }

      val textY = mCenterY + (mMarkRadius + DisplayUtil.dpTopx(mContext, 10f)) * sin(Math.toRadians(markAngle.toDouble()))
      val fontMetrics = mTextPaint.fontMetricsInt
      // Moves the baseline so the text is vertically centred on textY.
      val baseLine = textY + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
      canvas.drawText(unit, markX.toFloat(), baseLine.toFloat(), mTextPaint)
    }
    //绘制表盘中心圆点
    canvas.drawCircle((mCenterX).toFloat(),(mCenterY).toFloat(),DisplayUtil.dpTopx(mContext, 10f).toFloat(),mCenterPain)

    // The background ring covers the full 280° sweep from 130°. The value arc in drawSpeedValue is
    // later drawn over it from the same start.
    canvas.drawArc(mRectF, mStartAngle, mSweepAngle, false, mBackPint)

    canvas.restore()
  }

  fun setValue(curValue:Float){
    // Animates from the value currently shown, so a new call continues smoothly from where the
    // previous animation stopped.
    startAnimator(mValue, curValue)
  }

  private fun startAnimator(start: Float, end: Float) {
    mAnimator.cancel()
    mAnimator = ValueAnimator.ofFloat(start, end)
    mAnimator.duration = mAnimTime
    mAnimator.addUpdateListener { animation ->
      mValue = animation.animatedValue as Float
      if (mValue > mMaxValue) {
        mValue = mMaxValue
      }

      //计算角度，数值实在哪两个单位之间，就以两个单位简单的百分比计算出需要旋转的角度
      //数值相等时
      //数值在哪个单位之间
      var startValue = 0f
      var endValue = 0f
      var i = 0
      // Finds the first unit at or above mValue. For 75, i reaches 4 (100 > 75), then steps back
      // to 3, giving startValue 50 and endValue 100.
      while (i < mUnitValues.size) {
        if (mValue < mUnitValues[i]) {
          endValue = mUnitValues[i]
          i--
          startValue = mUnitValues[i]
          break
        } else if (mValue == mUnitValues[i]) {
          endValue = mUnitValues[i]
          startValue = mUnitValues[i]
          break
        }
        i++
      }
      //未落在任何单位区间时归零
      if (i >= mUnitValues.size) {
        i = 0
      }

      //计算角度
      val diff = endValue - startValue
      // An exact unit hit has diff 0 and lands on mark i, e.g. 100 → 35 × 4 = 140°.
      if (diff == 0f) {
        mChangeAngle = mAveAngle * i
      } else {
        //0 =< percent <= 1
        val percent = (mValue - startValue) / diff
        // Between units the angle is linear within that segment: 75 gives percent 0.5 and 35 × 3.5
        // = 122.5°.
        mChangeAngle = mAveAngle * (i + percent)
      }
      invalidate()
    }
    mAnimator.start()
  }






}
