/*
 * Draws upload and download speed histories as two smoothed line charts with gradient strokes and
 * translucent gradient fills beneath them. setSpeedValue turns raw speeds into pixel points in
 * uploadList and downloadList, scaled against one shared maximum. drawPath then rebuilds the
 * stroke paths; for the test currently running, it moves the newest segment into mAnimaPath and
 * animates that segment being drawn in. onDraw paints the stroke paths, then the animated segment,
 * and last rebuilds and paints the fills from the same point lists. Point positions use
 * mGraphWidth and mGraphHeight from onMeasure, so data must be set after the view is measured, and
 * a resize does not recompute existing points.
 */
package com.obrelor.base.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.obrelor.base.utils.DisplayUtil
import com.obrelor.resource.R

class LineSpeedView @JvmOverloads constructor(var mContext: Context, attr: AttributeSet?=null, defStyle: Int = 0) : View(mContext, attr, defStyle){

    private var widthSize = 0  // 控件宽度
    private var heightSize = 0  // 控件高度
    private var mGraphWidth = 0  // 折线图宽度
    private var mGraphHeight = 0  // 折线图高度
    /**
     * Replaced by a new animator on every drawPath call that has a segment to animate; the initial
     * empty instance is never started.
     */
    private var mAnimator: ValueAnimator = ValueAnimator()

    /**
     * Length of mAnimaPath as measured in drawPath; it is used as both the dash length and the gap
     * length, so a single dash can cover the whole segment.
     */
    private var mPathLen = 0f
    //折线图路径
    private var mDownPath = Path()
    //折线图填充路径
    private var mDownFillPath = Path()
    //折线图路径
    private var mUpPath = Path()
    //折线图填充路径
    private var mUpFillPath = Path()
    //动画路径
    private var mAnimaPath = Path()

    private val mLineWidth = DisplayUtil.dpTopx(mContext, 2f)  //折线宽度
    /**
     * Inset in pixels kept on each side; the plotting area is the view size minus twice this
     * value.
     */
    private val mDefPadding = DisplayUtil.dpTopx(mContext, 1f)  //折线图内边距
    private val mUpperColors = intArrayOf(//上行折线图颜色
        resources.getColor(R.color.yellow_ffdf4a), resources.getColor(R.color.red_ff9b29)
    )
    private val mDownColors = intArrayOf(//下行折线图颜色
        resources.getColor(R.color.green_b5ff88),
        resources.getColor(R.color.green_0de097)
    )

    //上行折线填充颜色
    private val mUpperFill = intArrayOf(Color.parseColor("#33FF9F2B"), Color.parseColor("#00FF9B29"))
    //下行折线填充颜色
    private val mDownFill = intArrayOf(Color.parseColor("#1A1CE295"), Color.parseColor("#001CE295"))

    //画笔
    private val mUpPaint = Paint(Paint.ANTI_ALIAS_FLAG)//上行折线图
    private val mUpFillPaint = Paint(Paint.ANTI_ALIAS_FLAG)//上行折线图填充
    private val mDownPaint = Paint(Paint.ANTI_ALIAS_FLAG)//下行折线图
    private val mDownFillPaint = Paint(Paint.ANTI_ALIAS_FLAG)//下行折线图填充
    private val mAnimaPaint = Paint(Paint.ANTI_ALIAS_FLAG)//动画折线

    //实际数据百分比形成的集合
    private val uploadList = mutableListOf<PointF>()
    private val downloadList = mutableListOf<PointF>()

    private var upValues: List<Float> = mutableListOf()
    private var downValues: List<Float> = mutableListOf()

    /**
     * Shared vertical scale for both lines. It is raised to the largest speed seen in either list
     * and put back to 100 only by resetLine, so the scale never shrinks during a test.
     */
    private var mMaxSpeed = 100f//上下行折线图最大显示值，最小为100

    /**
     * Minimum horizontal capacity: a list shorter than this is spread over mXCount - 1 = 14
     * segments, so the first few points sit at the left instead of stretching across the full
     * width.
     */
    private var mXCount = 15 //横轴总段数
    /**
     * Horizontal pixel step between consecutive points of each list, set in setSpeedValue.
     */
    private var downAveWidth = 0f
    private var upAveWidth = 0f

    private var isTestFinish = false
    /**
     * True while the download test is the active one; drawPath uses it to choose which line's
     * newest segment is animated.
     */
    private var isDown = false

    /**
     * Stroke paints share the line width. The stroke shaders are set in drawPath, and the fill
     * shaders in drawShadow.
     */
    init {
        mUpPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth =  mLineWidth.toFloat()
        }//上行折线图

        mUpFillPaint.apply {
            style = Paint.Style.FILL
        }//上行折线图填充

        mDownPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth =  mLineWidth.toFloat()
        }//下行折线图

        mDownFillPaint.apply {
            style = Paint.Style.FILL
        }//下行折线图填充

        mAnimaPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth =  mLineWidth.toFloat()
        }//动画折线

    }

    /**
     * Returns the chart to its empty state: the value lists and point lists are emptied, the scale
     * goes back to 100, and the stroke and animated paths are cleared before the redraw, so
     * drawShadow then paints no fills.
     */
    fun resetLine(){
        downValues = mutableListOf()
        upValues = mutableListOf()
        isDown = false
        downAveWidth = 0f
        upAveWidth = 0f
        mMaxSpeed = 100f
        downloadList.clear()
        uploadList.clear()
        mDownPath.reset()
        mUpPath.reset()
        mAnimaPath.reset()
        invalidate()
    }



    /**
     * [downValues] 下行实时速度
     * [upValues] 上行实时速度
     * [isFinish] 测试是否完成
     * [isDown] 是否为下行测试
     */
    fun setSpeedValue(downValues:List<Float>,upValues:List<Float>,isFinish:Boolean,isDown:Boolean){

        // The given lists replace the previous ones, and every point is rebuilt from them, so each
        // call must carry the whole history, not just new samples.
        this.upValues = upValues
        this.downValues = downValues
        isTestFinish = isFinish
        this.isDown = isDown

        // The segment count is the larger of mXCount - 1 and size - 1. With mGraphWidth 280, 8
        // samples give 280 / 14 = 20 px per step, while 29 samples give 280 / 28 = 10 px, which
        // puts the last point at the right edge. The divisor is at least 14, so empty or
        // single-value lists divide safely.
        downloadList.clear()
        uploadList.clear()
        // 分段数量不足数据量 以最大数据量为主
        val downCount = if(downValues.size < mXCount) mXCount - 1 else downValues.size - 1
        // 获取横轴等份长度
        downAveWidth = mGraphWidth.toFloat() / downCount
        downValues.forEach {
            //如果设置的最大速度小于实时最大值 则刷新最大值
            if(mMaxSpeed < it){
                mMaxSpeed = it
            }
        }

        // 分段数量不足数据量 以最大数据量为主
        val upCount = if(upValues.size < mXCount) mXCount - 1 else upValues.size - 1
        // 获取横轴等份长度
        upAveWidth = mGraphWidth.toFloat() / upCount

        upValues.forEach {
            //如果设置的最大速度小于实时最大值 则刷新最大值
            if(mMaxSpeed < it){
                mMaxSpeed = it
            }
        }

        // Both lists have updated mMaxSpeed by now, so upload and download points share one
        // vertical scale.
        if (!downValues.isEmpty()) {
            // y grows downward from the top. With heightSize 200, padding 2 and mMaxSpeed 150, the
            // graph height is 196 and a speed of 75 maps to 200 - 2 - 98 = 100; a speed of 0 maps
            // to the bottom inset at 198, and the maximum maps to 2.
            downValues.forEachIndexed { index, speed ->
                //每个点的横坐标 为累计的均分长度 占 图片总长比例 计算  返回的数值其实是 距离图片左侧的距离
                var x = mDefPadding + downAveWidth * index
                //每个点的纵坐标为 数据占总值比例正比 获取的坐标为差左侧的距离(跟横坐标类似)
                // 而且 控件左上角自带的距离为统一值 mDefPadding
                var y = heightSize - mDefPadding - (speed * mGraphHeight.toFloat()/mMaxSpeed)
                downloadList.add(PointF(x, y))
            }
        }
        // Upload points use the same mapping, with their own horizontal step.
        if (!upValues.isEmpty()) {
            upValues.forEachIndexed { index, speed ->
                var y = heightSize - mDefPadding - (speed * mGraphHeight.toFloat()/mMaxSpeed)
                var x = mDefPadding + upAveWidth * index
                uploadList.add(PointF(x, y))
            }
        }
        drawPath()
    }

    /**
     * Only the three stroke paths are reset here; the fills are rebuilt separately on every
     * onDraw.
     */
    private fun drawPath(){
        mUpPath.reset()
        //折线图路径
        mDownPath.reset()
        //动画路径
        mAnimaPath.reset()
        var startx = 0f
        var starty = 0f
        var endx = 0f
        var endy = 0f
        if(!uploadList.isEmpty()){
            // Each segment is a cubic curve whose two control points sit at the segment's
            // horizontal midpoint, one at the start height and one at the end height, which gives
            // flat tangents at every data point. For a segment from (0, 50) to (20, 10) the
            // controls are (10, 50) and (10, 10). The last index has no following point and is
            // skipped.
            uploadList.forEachIndexed { index, pointF ->
                if(index != uploadList.size-1){
                    startx = pointF.x
                    starty = pointF.y
                    endx = uploadList[index+1].x
                    endy = uploadList[index+1].y
                }else{
                    return@forEachIndexed
                }

                // 拐点（起始点）
                val centerX = (startx + endx) / 2
                val startPoint = PointF(centerX, starty)
                val endPoint = PointF(centerX, uploadList[index + 1].y)
                // Only the first segment opens the path, so each later segment continues from the
                // previous end.
                if(index == 0) {
                    mUpPath.moveTo(startx, starty)
                }
                // While upload is the active test, its newest segment (index size - 2) goes into
                // mAnimaPath with its own move, so it can be drawn in separately; all earlier
                // segments extend mUpPath. While download is active, every upload segment goes
                // straight into mUpPath.
                if(!isDown){
                    if(uploadList.size == 2||index==uploadList.size - 2){
                        //上传
                        mAnimaPath.moveTo(startx, starty)
                        mAnimaPath.cubicTo(startPoint.x, startPoint.y, endPoint.x, endPoint.y, endx, endy)
                        mAnimaPaint.setColor(resources.getColor(R.color.red_ff9b29))
                    }else{
                        mUpPath.cubicTo(startPoint.x, startPoint.y, endPoint.x, endPoint.y, endx, endy)
                    }

                }else{
                    mUpPath.cubicTo(startPoint.x, startPoint.y, endPoint.x, endPoint.y, endx, endy)
                }

            }

            // The stroke gradient runs from the first point to the last, so its direction follows
            // the line's overall slope.
            val shaderUp = LinearGradient(uploadList.first().x, uploadList.first().y, uploadList.last().x, uploadList.last().y, mUpperColors, null, Shader.TileMode.CLAMP)
            mUpPaint.setShader(shaderUp)
        }
        if(!downloadList.isEmpty()){
            downloadList.forEachIndexed { index, pointF ->
                if(index != downloadList.size-1){
                    startx = pointF.x
                    starty = pointF.y
                    endx = downloadList[index+1].x
                    endy = downloadList[index+1].y
                }else{
                    return@forEachIndexed
                }

                // 拐点（起始点）
                val centerX = (startx + endx) / 2
                val startPoint = PointF(centerX, starty)
                val endPoint = PointF(centerX, downloadList[index + 1].y)

                if(index == 0) {
                    mDownPath.moveTo(startx, starty)
                }
                // Mirrors the upload branch: while download is active, its newest segment is
                // animated instead of being added to mDownPath.
                if(isDown){
                    if(downloadList.size == 2||index==downloadList.size - 2){
                        //下载
                        mAnimaPath.moveTo(startx, starty)
                        mAnimaPath.cubicTo(startPoint.x, startPoint.y, endPoint.x, endPoint.y, endx, endy)
                        mAnimaPaint.setColor(resources.getColor(R.color.green_0de097))
                    }else{
                        mDownPath.cubicTo(startPoint.x, startPoint.y, endPoint.x, endPoint.y, endx, endy)
                    }

                }else{
                    mDownPath.cubicTo(startPoint.x, startPoint.y, endPoint.x, endPoint.y, endx, endy)
                }

            }

            //渐变色赋值
            val shaderDown =  LinearGradient(downloadList.first().x, downloadList.first().y, downloadList.last().x, downloadList.last().y, mDownColors, null, Shader.TileMode.CLAMP)

            mDownPaint.setShader(shaderDown)
        }

        // mAnimaPath stays empty when the active list has fewer than two points; there is then
        // nothing to animate, and a plain redraw is enough.
        if(!mAnimaPath.isEmpty){
            mPathLen = PathMeasure(mAnimaPath, false).length
        }else{
            invalidate()
            return
        }
        // Animates the dash phase from mPathLen down to 0. With dash and gap both equal to
        // mPathLen, a phase of mPathLen * v leaves the first mPathLen * (1 - v) pixels drawn. For
        // a 120 px segment at v = 0.25, the first 90 px are visible, so the segment grows from its
        // start over 900 ms.
        mAnimator =  ValueAnimator.ofFloat(1f,0f)
        mAnimator.duration = 900
        mAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            val effect = DashPathEffect(
                floatArrayOf(mPathLen, mPathLen),
                mPathLen * value
            )
            mAnimaPaint.setPathEffect(effect)
            invalidate()
        }
        mAnimator.start()
    }

    /**
     * 绘制线下阴影
     */
    private fun drawShadow(canvas: Canvas) {
        // Builds fresh fill paths on each draw from the same point lists and curve rule as
        // drawPath, including the newest segment, so the fill under that segment is complete while
        // its stroke is still animating.
        var upPath = Path()
        var downPath = Path()
        var startx = 0f
        var starty = 0f
        var endx = 0f
        var endy = 0f
        if(!uploadList.isEmpty()){
            uploadList.forEachIndexed { index, pointF ->
                if(index != uploadList.size-1){
                    startx = pointF.x
                    starty = pointF.y
                    endx = uploadList[index+1].x
                    endy = uploadList[index+1].y
                }else{
                    return@forEachIndexed
                }

                if(index == 0) {
                    upPath.moveTo(startx, starty)
                }
                // 拐点（起始点）
                val centerX = (startx + endx) / 2
                val startPoint = PointF(centerX, starty)
                val endPoint = PointF(centerX, uploadList[index + 1].y)

                upPath.cubicTo(startPoint.x, startPoint.y, endPoint.x, endPoint.y, endx, endy)
            }
            // Drops from the last point to the bottom inset, runs back to the left inset and
            // closes the path, enclosing the area under the curve; the bottom y, mGraphHeight +
            // mDefPadding, equals the y of a zero speed.
            upPath.lineTo(uploadList.last().x, (mGraphHeight + mDefPadding).toFloat())
            upPath.lineTo((mDefPadding).toFloat(), (mGraphHeight + mDefPadding).toFloat())// 起点
            upPath.close()// 封闭

            // The fill gradient runs vertically from y 0 to mGraphHeight and does not depend on
            // the data.
            val shader =  LinearGradient(widthSize/2f, 0f, widthSize/2f, mGraphHeight.toFloat(), mUpperFill, null, Shader.TileMode.CLAMP)
            mUpFillPaint.setShader(shader)
            canvas.drawPath(upPath, mUpFillPaint)// 画阴影
        }
        if(!downloadList.isEmpty()){
            downloadList.forEachIndexed { index, pointF ->
                if(index != downloadList.size-1){
                    startx = pointF.x
                    starty = pointF.y
                    endx = downloadList[index+1].x
                    endy = downloadList[index+1].y
                }else{
                    return@forEachIndexed
                }

                if(index == 0) {
                    downPath.moveTo(startx, starty)
                }
                // 拐点（起始点）
                val centerX = (startx + endx) / 2
                val startPoint = PointF(centerX, starty)
                val endPoint = PointF(centerX, downloadList[index + 1].y)

                downPath.cubicTo(startPoint.x, startPoint.y, endPoint.x, endPoint.y, endx, endy)
            }
            downPath.lineTo(downloadList.last().x, (mGraphHeight + mDefPadding).toFloat())// 终点
            downPath.lineTo((mDefPadding).toFloat(), (mGraphHeight + mDefPadding).toFloat())// 起点
            downPath.close()// 封闭


            val shader = LinearGradient(widthSize/2f, 0f, widthSize/2f, mGraphHeight.toFloat(), mDownFill, null, Shader.TileMode.CLAMP)
            mDownFillPaint.setShader(shader)

            canvas.drawPath(downPath, mDownFillPaint)// 画阴影
        }


    }

    /**
     * Takes the spec sizes as given in every measure mode and derives the plotting area by
     * removing the inset on both sides. setSpeedValue reads these values, so points computed
     * before the first measure all sit at x = mDefPadding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 获取宽高
        this.widthSize = MeasureSpec.getSize(widthMeasureSpec)
        mGraphWidth = widthSize - mDefPadding * 2
        this.heightSize = MeasureSpec.getSize(heightMeasureSpec)
        mGraphHeight = heightSize - mDefPadding * 2
        setMeasuredDimension(this.widthSize, heightSize)
    }

    /**
     * Fills are painted after the strokes, so the translucent gradients lie over the lines.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //折线图
        canvas.drawPath(mDownPath,mDownPaint)
        canvas.drawPath(mUpPath,mUpPaint)
        //动画
        canvas.drawPath(mAnimaPath,mAnimaPaint)
        //阴影
        drawShadow(canvas)
    }

}
