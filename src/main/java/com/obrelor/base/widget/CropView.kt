/*
 * Shows a bitmap behind a darkened mask with a fixed 280 dp square crop window at the view's
 * centre, and lets the user drag and pinch-zoom the image under that window. The init block
 * creates the gesture detectors and reads XML attributes. onSizeChanged builds the paints and
 * calls init(), which centres the window, fits the bitmap so its shorter side fills the window,
 * and builds the mask paths through refreshPath(). showBitmapMatrix is the single record of where
 * the image sits: onDraw, the gestures and clip() all read or change it, and showBitmapRectF is
 * re-derived from it after every change. The bitmap setters load an image and then call reset(),
 * which reruns init() at once or after layout.
 */
package com.obrelor.base.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

import com.elvishew.xlog.XLog
import com.obrelor.base.R
import com.obrelor.base.utils.CropViewUtils
import com.obrelor.base.utils.DisplayUtil
import kotlin.math.abs

class CropView @JvmOverloads constructor(
    private var mContext: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(mContext, attrs, defStyle) {
    /**
     * The view centre and the crop window edges, in view pixels, recomputed by init() from the
     * current width and height.
     */
    private var centerX = 0f
    private var centerY = 0f
    private var circleRectFLeft = 0f
    private var circleRectFTop = 0f
    private var circleRectFRight = 0f
    private var circleRectFBottom = 0f
    /**
     * Paints are created in onSizeChanged, so setters only touch them once sizeChanged is true.
     */
    private lateinit var paint: Paint
    private lateinit var circleBorderPaint: Paint
    private lateinit var showBitmapPaint: Paint

    /**
     * Kept within [minScale, maxScale] by initAttr, setMaxScale and setDoubleClickScale_2.
     */
    protected var doubleClickScale = 1.8f
        get() = field
        set(value) {
            field = value
        }
    protected var doubleClickX = 0f
        get() = field
        set(value) {
            field = value
        }
    protected var doubleClickY = 0f
        get() = field
        set(value) {
            field = value
        }

    /**
     * An upper bound on the absolute matrix scale, not a multiple of initScale: with a 1000 px
     * wide bitmap and an 840 px window, initScale is 0.84, and a maxScale of 3 still allows 3
     * screen pixels per bitmap pixel.
     */
    private var maxScale: Float = 3f
    /**
     * The scale at which the bitmap's shorter side exactly fills the crop window; onScale never
     * lets the image shrink below it.
     */
    private var initScale: Float = 1f
    private var initTranslateX = 0f
    private var initTranslateY = 0f
    /**
     * The floor for both maxScale and doubleClickScale.
     */
    private val minScale = 1f
    private lateinit var gestureDetector: GestureDetector
    /**
     * Fill colour of the mask; it stays 0 (fully transparent) when the view is built without
     * attributes.
     */
    private var maskColor: Int = 0
    /**
     * Corner radius of the crop window in pixels; refreshPath clamps it to between 0 and half the
     * window side.
     */
    private var radius = 1f
    private var bgColor = Color.WHITE
    private var borderColor: Int = 0
    private lateinit var scaleGestureDetector: ScaleGestureDetector
    private var showBitmap: Bitmap? = null
    private lateinit var bgPaint: Paint
    /**
     * Becomes true after the first onSizeChanged and gates the setters, clip() and reset().
     */
    private var sizeChanged = false


    /**
     * The crop window rectangle in view coordinates, created by init() only when a bitmap is
     * present.
     */
    private lateinit var circleRectF: RectF
    private lateinit var circleBorderPath: Path
    private lateinit var circlePath: Path
    /**
     * The whole view rectangle with the crop window cut out; onDraw fills it with the mask colour.
     */
    private lateinit var outsidePath: Path
    private lateinit var bigCircleRectF: RectF
    private lateinit var bigCirclePath: Path
    /**
     * 280 dp converted to pixels once at construction; also used as the requested decode size in
     * setBitmap(String).
     */
    private var CIRCLE_RECTF_WIDTH = DisplayUtil.dpTopx(mContext, 280f)
    private var CIRCLE_RECTF_HEIGHT = DisplayUtil.dpTopx(mContext, 280f)
    /**
     * Set on ACTION_DOWN inside the image and cleared on ACTION_UP; onScroll pans only while it is
     * true.
     */
    private var canMoveBitmap = false
    private lateinit var circleRectFMatrix: Matrix
    /**
     * Bounds of the bitmap mapped into view coordinates. Because mapRect works in place, it is
     * rebuilt from the raw bitmap size before each mapping.
     */
    private lateinit var showBitmapRectF: RectF
    /**
     * Maps bitmap pixels to view pixels; every pan, zoom and reset changes this matrix.
     */
    private lateinit var showBitmapMatrix: Matrix
    private lateinit var initCircleRectF: RectF
    private var valueAnimator: ValueAnimator? = null

    /**
     * Clamps maxScale before doubleClickScale, so the last value always ends up in [1, maxScale]:
     * maxScale 0.5 becomes 1, and a doubleClickScale of 1.8 is then cut to 1.
     */
    private fun initAttr(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CropView)
        maskColor = typedArray.getColor(
            R.styleable.CropView_cropViewMaskColor,
            context.resources.getColor(com.obrelor.resource.R.color.black_192029)
        )
        bgColor = typedArray.getColor(R.styleable.CropView_bgColor, Color.WHITE)
        borderColor = typedArray.getColor(
            R.styleable.CropView_borderColor,
            context.resources.getColor(com.obrelor.resource.R.color.yellow_ffb01f)
        )
        // getDimension returns pixels, already converted from the unit given in XML.
        radius = typedArray.getDimension(R.styleable.CropView_radius, 1f)
        maxScale = typedArray.getFloat(R.styleable.CropView_maxScale, 3f)
        doubleClickScale =
            typedArray.getFloat(R.styleable.CropView_doubleClickScale, 1.8f)

        if (maxScale < minScale) {
            maxScale = minScale
        }
        if (doubleClickScale < minScale) {
            doubleClickScale = minScale
        }
        if (doubleClickScale > maxScale) {
            doubleClickScale = maxScale
        }
        typedArray.recycle()
    }

    /**
     * 获取裁剪框半径，默认裁剪框是一个矩形
     * @return Float
     */
    fun getRadius(): Float {
        return radius
    }

    /**
     * 获取裁剪的长度，即裁剪出图片的尺寸，这样命名是为了扩展裁剪矩形的可能而预留，现在暂只支持正方形
     * @return Float
     */
    fun getClipWidth(): Float {
        // Valid only after init() has run with a bitmap, because circleRectF is created there.
        return getRectLength(circleRectF)
    }

    /**
     * 设置圆角半径
     * @param radius Float 默认是1
     */
    fun setRadius(radius: Float): CropView {
        this.radius = radius
        // Posted so it runs after any pending layout; the check skips the rebuild while no bitmap
        // has created the window yet.
        post {
            if (::circleRectF.isInitialized) {
                refreshPath()
                invalidate()
            }
        }
        return this
    }

    /**
     * 获取暗部蒙板颜色
     * @return Int
     */
    fun getMaskColor(): Int {
        return maskColor
    }

    /**
     * 设置暗部蒙板颜色
     * @param maskColor Int 默认黑色
     */
    fun setMaskColor(maskColor: Int): CropView {
        this.maskColor = maskColor
        // Before the first layout the paints do not exist yet; onSizeChanged builds them from the
        // new field value.
        if (sizeChanged) {
            refreshPaint()
            invalidate()
        }
        return this
    }

    /**
     * 获取背景色，如果不布置一个背景色可能会产生图片透明所致
     * @return Int
     */
    fun getBgColor(): Int {
        return bgColor
    }

    /**
     * 设置背景色
     * @param bgColor Int 默认白色
     */
    fun setBgColor(bgColor: Int): CropView {
        // bgColor is read only by clip() when it fills the output, so nothing needs redrawing.
        this.bgColor = bgColor
        return this
    }

    /**
     * 获取裁切框边框颜色
     * @return Int
     */
    fun getBorderColor(): Int {
        return borderColor
    }

    /**
     * 设置裁切框边框颜色
     * @param borderColor Int
     */
    fun setBorderColor(borderColor: Int): CropView {
        this.borderColor = borderColor
        if (sizeChanged) {
            refreshPaint()
            invalidate()
        }
        return this
    }

    /**
     * 获取图片最大放大倍数
     * @return Float
     */
    fun getMaxScale(): Float {
        return maxScale
    }

    /**
     * Lowers doubleClickScale to the new maximum; it does not shrink an image that is already
     * zoomed past the new value.
     */
    fun setMaxScale(maxScale: Float): CropView {
        var scale = maxScale
        if (maxScale < minScale) {
            scale = minScale
        }
        if (doubleClickScale > scale) {
            doubleClickScale = scale
        }
        this.maxScale = scale
        return this
    }

    fun getDoubleClickScale1(): Float {
        return doubleClickScale
    }

    /**
     * 设置双击放大倍数，不小于1且不超过最大放大倍数
     * @param doubleClickScale Float
     */
    fun setDoubleClickScale_2(doubleClickScale: Float): CropView {
        var scale = doubleClickScale
        if (doubleClickScale < minScale) {
            scale = minScale
        }
        this.doubleClickScale = if (scale > maxScale) maxScale else scale
        return this
    }

    /**
     * 初始化画笔和裁剪框
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Rebuilds the paints on every size change, then init() re-centres the window and puts the
        // image back in its fitted position, so any earlier pan or zoom is lost.
        super.onSizeChanged(w, h, oldw, oldh)
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
        circleBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        circleBorderPaint.color = borderColor
        circleBorderPaint.style = Paint.Style.STROKE
        // A 1 dp border stroke, which matches the 0.5 dp inset that refreshPath applies to the
        // border path.
        circleBorderPaint.strokeWidth = context.dip2px(1f).toFloat()
        bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bgPaint.color = maskColor
        showBitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        showBitmapPaint.style = Paint.Style.STROKE
        showBitmapPaint.strokeWidth = 2f
        init()
        sizeChanged = true
    }

    private fun init() {
        // Integer division: a width of 1081 gives a centerX of 540.
        centerX = (width / 2).toFloat()
        centerY = (height / 2).toFloat()
        circleRectFLeft = centerX - CIRCLE_RECTF_WIDTH / 2f
        circleRectFTop = centerY - CIRCLE_RECTF_HEIGHT / 2f
        circleRectFRight = centerX + CIRCLE_RECTF_HEIGHT / 2f
        circleRectFBottom = centerY + CIRCLE_RECTF_HEIGHT / 2f
        circleBorderPath = Path()
        circlePath = Path()
        outsidePath = Path()
        bigCirclePath = Path()
        // Without a bitmap only the window edges and the empty paths exist; the matrix and the
        // rectangles stay unset, and onDraw, onScaleBegin and clip() test for that before using
        // them.
        val bitmap = this.showBitmap ?: return

        // Portrait: width fills the window. For example, an 840x1200 bitmap with an 840 px window
        // gets initScale 1, its left edge on the window's left edge and its top 100 px above the
        // window. Landscape: height fills the window and the image is centred across the view, so
        // a 1600x840 bitmap in a 1080 px wide view gets translateX = (1080 - 1600) / 2 = -260.
        if (bitmap.height > bitmap.width) {
            initScale = CIRCLE_RECTF_WIDTH * 1f / bitmap.width * 1f
            initTranslateX = circleRectFLeft
            initTranslateY = circleRectFTop - 100
        } else {
            initScale = CIRCLE_RECTF_HEIGHT * 1f / bitmap.height * 1f
            initTranslateX = (width * 1f - bitmap.width * initScale * 1f) / 2
            initTranslateY = circleRectFTop
        }
        circleRectFMatrix = Matrix()
        showBitmapRectF = RectF(
            0f, 0f, bitmap.width * 1f,
            bitmap.height * 1f
        )
        showBitmapMatrix = Matrix()
        // The scale is applied before the translation, so the offsets are in view pixels and are
        // not themselves scaled.
        showBitmapMatrix.postScale(initScale, initScale)
        showBitmapMatrix.postTranslate(initTranslateX, initTranslateY)
        // showBitmapRectF now holds the image's on-screen bounds.
        showBitmapMatrix.mapRect(showBitmapRectF)
        circleRectF = RectF(
            circleRectFLeft,
            circleRectFTop,
            circleRectFRight,
            circleRectFBottom
        )
        initCircleRectF = circleRectF
        refreshPath()
    }

    private fun refreshPaint() {
        circleBorderPaint.color = borderColor
        bgPaint.color = maskColor
    }

    /**
     * Rebuilds all mask paths from circleRectF and the current size. The view rectangle XOR the
     * window leaves the rectangle with a hole, because the window lies inside the view.
     */
    private fun refreshPath() {
        // Each path is reset first so that repeated calls do not stack shapes.
        if (!outsidePath.isEmpty) outsidePath.reset()
        outsidePath.addRect(
            RectF(
                0f, 0f, width * 1f,
                height * 1f
            ), Path.Direction.CW
        )

        if (!circlePath.isEmpty) circlePath.reset()
        //半径不能超过裁剪框边长的一半，也不能为负
        if (radius > getRectLength(circleRectF) / 2 || radius < 0) radius =
            getRectLength(circleRectF) / 2
        // With an 840 px window, a radius of 500 is cut to 420, which turns the cut-out into a
        // circle.
        circlePath.addRoundRect(
            circleRectF,
            radius,
            radius,
            Path.Direction.CW
        )
        if (!circleBorderPath.isEmpty) circleBorderPath.reset()
        // Inset by half a dp on each side so that the 1 dp stroke, centred on the path, ends flush
        // with the window edge instead of spilling into the window.
        val drawCircleRectI = RectF(
            circleRectF.left + pathInterval,
            circleRectF.top + pathInterval,
            circleRectF.right - pathInterval,
            circleRectF.bottom - pathInterval
        )
        // The radius is scaled by the ratio of the inset side to the full side, so the inner
        // corners keep the same curvature.
        circleBorderPath.addRoundRect(
            drawCircleRectI,
            radius * getRectLength(drawCircleRectI) / getRectLength(circleRectF),
            radius * getRectLength(drawCircleRectI) / getRectLength(circleRectF),
            Path.Direction.CW
        )
        //刷出去圆圈
        outsidePath.op(circlePath, Path.Op.XOR)

        // A square grown by touchAreaWidth on every side, drawn with a radius of half its width,
        // then XORed with the window path.
        bigCircleRectF = getBigCircleRectF(circleRectF)
        if (!bigCirclePath.isEmpty) bigCirclePath.reset()
        bigCirclePath.addRoundRect(
            bigCircleRectF, (bigCircleRectF.right
                    - bigCircleRectF.left) / 2, (bigCircleRectF.right
                    - bigCircleRectF.left) / 2,
            Path.Direction.CW
        )
        bigCirclePath.op(circlePath, Path.Op.XOR)
    }


    /**
     * 裁剪
     *
     * @return 尚未完成布局时返回null
     */
    fun clip(): Bitmap? {
        // Returns null before layout or when no bitmap is set.
        if (!sizeChanged || showBitmap == null) {
            return null
        }
        val targetPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        val matrix = Matrix()
        // The inverse matrix maps the window back into bitmap pixels. With scale 1 and translateX
        // -260, a window left edge at 120 maps to bitmap x 380.
        showBitmapMatrix.invert(matrix)
        val clipRectF = RectF()
        clipRectF[circleRectF.left, circleRectF.top, circleRectF.right] = circleRectF.bottom
        matrix.mapRect(clipRectF)
        var top = clipRectF.top
        // Top is clamped at 0, and width and height are capped at the bitmap's size, before the
        // region is cut out.
        if (top < 0) {
            top = 0f
        }
        var width = (clipRectF.right - clipRectF.left).toInt()
        if (width > showBitmap!!.width) {
            width = showBitmap!!.width
        }
        var height = (clipRectF.bottom - clipRectF.top).toInt()
        if (height > showBitmap!!.height) {
            height = showBitmap!!.height
        }
        //clippedBitmap 为剪切后的bitmap，但形状还是矩形，大于圆形区域，需要重新绑定
        var clippedBitmap = Bitmap.createBitmap(
            showBitmap!!, clipRectF.left.toInt(),
            top.toInt(), width,
            height
        )
        // The output side equals the window side in screen pixels, so the cut region is stretched
        // or shrunk to it. At twice the fitted zoom, a 420 px source region fills an 840 px
        // output.
        val targetWidth = getRectLength(circleRectF)
        val targetHeight = getRectLength(circleRectF)
        var targetBitmap = Bitmap.createBitmap(
            targetWidth.toInt(), targetHeight
                .toInt(), Bitmap.Config.ARGB_8888
        )
        val targetCanvas = Canvas(targetBitmap)
        targetCanvas.drawColor(bgColor)
        // An offscreen layer lets SRC_IN mask the image against the rounded rectangle alone, not
        // against bgColor. On restore, the masked image is blended over bgColor, which then shows
        // in the corners.
        val saveCount = targetCanvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG)
        val targetPath = Path()
        targetPath.addRoundRect(
            RectF(
                0f, 0f, targetWidth,
                targetHeight
            )
            , radius, radius
            , Path.Direction.CW
        )
        targetPath.moveTo(0f, 0f)
        targetPath.moveTo(targetWidth, targetHeight)
        targetCanvas.drawPath(targetPath, targetPaint)
        // SRC_IN keeps image pixels only where the rounded path was just drawn.
        targetPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        targetCanvas.drawBitmap(
            clippedBitmap,
            Rect(
                0,
                0, clippedBitmap.width, clippedBitmap.height
            ),
            RectF(
                0f,
                0f,
                targetWidth,
                targetHeight
            ), targetPaint
        )
        targetPaint.xfermode = null
        targetCanvas.restoreToCount(saveCount)
        // Values 0 and 4 are MSCALE_X and MSCALE_Y; a negative value means that axis is mirrored,
        // and the output is mirrored to match.
        val matrixValues = FloatArray(9)
        showBitmapMatrix.getValues(matrixValues)
        if (matrixValues[0] < 0 && matrixValues[4] < 0) {
            targetBitmap = getFlipBitmap(targetBitmap, -1, -1)
        } else if (matrixValues[0] < 0) {
            targetBitmap = getFlipBitmap(targetBitmap, -1, 1)
        } else if (matrixValues[4] < 0) {
            targetBitmap = getFlipBitmap(targetBitmap, 1, -1)
        }
        // Bitmap.createBitmap may return the source object itself, so the temporary bitmap is
        // recycled only when it is a different instance.
        val tempBitmapRrc = clippedBitmap
        if (tempBitmapRrc !== showBitmap) {
            tempBitmapRrc.recycle()
        }
        return targetBitmap
    }

    /**
     * Mirrors a bitmap with scale factors of -1 or 1 per axis, building a filtered copy through
     * createBitmap.
     */
    private fun getFlipBitmap(
        newBitmap: Bitmap,
        xScale: Int,
        yScale: Int
    ): Bitmap {
        //进行镜像得到翻转图片
        val matrix = Matrix()
        matrix.postScale(
            xScale.toFloat(), yScale.toFloat(),
            (newBitmap.width / 2).toFloat(), (newBitmap.width / 2).toFloat()
        )
        return Bitmap.createBitmap(
            newBitmap, 0, 0, newBitmap.width,
            newBitmap.height, matrix, true
        )
    }

    /**
     * Before the first layout the width and height are still 0, so init() is posted to run after
     * layout. Either way the image returns to its fitted position.
     */
    public fun reset() {
        if (sizeChanged) {
            init()
            invalidate()
        }else{
            post {
                init()
                invalidate()
            }
        }
    }

    /**
     * Half a dp in pixels, rounded by dip2px: at density 3 it is (1.5 + 0.5) truncated, which
     * gives 2.
     */
    private val pathInterval: Float
        private get() = context.dip2px(0.5f).toFloat()

    /**
     * Measures width only; the window is treated as a square everywhere.
     */
    private fun getRectLength(rectF: RectF): Float {
        return Math.abs(rectF.right - rectF.left)
    }

    private fun getBigCircleRectF(circleRectF: RectF): RectF {
        val bigCircleRectF = RectF()
        bigCircleRectF.set(circleRectF)
        bigCircleRectF.left = bigCircleRectF.left - touchAreaWidth
        bigCircleRectF.top = bigCircleRectF.top - touchAreaWidth
        bigCircleRectF.right = bigCircleRectF.right + touchAreaWidth
        bigCircleRectF.bottom = bigCircleRectF.bottom + touchAreaWidth
        return bigCircleRectF
    }

    /**
     * Draw order: the image first, then the mask over it, then the border on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = this.showBitmap
        bitmap ?: return
        canvas.drawBitmap(bitmap, showBitmapMatrix, null)
        canvas.drawPath(outsidePath, bgPaint)
        canvas.drawPath(circleBorderPath, circleBorderPaint)
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 1 dp at density 2.75 gives 3.25,
     * which becomes 3.
     */
    private fun Context.dip2px(dpValue: Float): Int {
        val scale = this.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Ten dp in pixels; the margin by which bigCircleRectF extends past the window.
     */
    private val touchAreaWidth: Int
        get() = context.dip2px(10f)

    /**
     * -2 is WRAP_CONTENT. A wrapped dimension takes half the screen width, so wrapping both sides
     * gives a square.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = View.MeasureSpec.getSize(widthMeasureSpec)
        val h = View.MeasureSpec.getSize(heightMeasureSpec)
        val maxWidth = screenWidth / 2
        val maxHeight = screenWidth / 2
        if (-2 == layoutParams.width && -2 == layoutParams.height) {
            setMeasuredDimension(maxWidth, maxHeight)
        } else if (-2 == layoutParams.width) {
            setMeasuredDimension(maxWidth, h)
        } else if (-2 == layoutParams.height) {
            setMeasuredDimension(w, maxHeight)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private val screenWidth: Int
        private get() = context.resources.displayMetrics.widthPixels
    /**
     * Scaling is always uniform here, so the absolute X scale stands for the whole zoom.
     */
    private val currentScale: Float
        get() {
            val values = FloatArray(9)
            showBitmapMatrix.getValues(values)
            return abs(values[Matrix.MSCALE_X])
        }

    /**
     * Runs from the init block, so both detectors exist before the first touch arrives.
     */
    private fun initGesture() {
        gestureDetector =
            GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    var x = distanceX
                    var y = distanceY
                    if (canMoveBitmap) {
                        //限制拖动距离，保证图片始终覆盖裁剪框
                        if (x < 0) {
                            if (circleRectF.left - showBitmapRectF.left < abs(x)) {
                                x = -(circleRectF.left - showBitmapRectF.left)
                            }
                        }
                        if (x > 0) {
                            if (showBitmapRectF.right - circleRectF.right < abs(x)) {
                                x = showBitmapRectF.right - circleRectF.right
                            }
                        }
                        if (y < 0) {
                            if (circleRectF.top - showBitmapRectF.top < abs(y)) {
                                y = -(circleRectF.top - showBitmapRectF.top)
                            }
                        }
                        if (y > 0) {
                            if (showBitmapRectF.bottom - circleRectF.bottom < abs(y)) {
                                y = showBitmapRectF.bottom - circleRectF.bottom
                            }
                        }
                        // The bounds are rebuilt from the raw bitmap size because mapRect
                        // overwrites its argument.
                        showBitmapRectF = RectF(
                            0f, 0f,
                            showBitmap!!.width * 1f,
                            showBitmap!!.height * 1f
                        )
                        showBitmapMatrix.postTranslate(-x, -y)
                        showBitmapMatrix.mapRect(showBitmapRectF)
                        invalidate()
                    }
                    return true
                }

                override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                    return super.onDoubleTapEvent(e)
                }
            })
        scaleGestureDetector = ScaleGestureDetector(context,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    // Keeps the result from dropping below initScale. At currentScale 1.2 and
                    // initScale 1.0, a factor of 0.5 would give 0.6, so the factor becomes 1 / 1.2
                    // ≈ 0.833, which lands exactly on 1.0.
                    val scale = currentScale
                    var scaleFactor = detector.scaleFactor
                    scaleFactor =
                        if ((scaleFactor * scale) < initScale) (initScale / scale) else scaleFactor
                    zoomBitmap(
                        scaleFactor,
                        detector.focusX, detector.focusY
                    )
                    invalidate()
                    return true
                }

                // A pinch starts only when its focus is inside the image; returning false makes
                // the detector ignore the rest of that gesture.
                override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                    return ::showBitmapRectF.isInitialized && showBitmapRectF.contains(detector.focusX, detector.focusY)
                }
            })
    }

    /**
     * Caps any enlargement at maxScale. With current 2.5, maxScale 3 and factor 1.5, the product
     * 3.75 is too large, so the factor becomes 1.2.
     */
    private fun zoomBitmap(
        scaleFactor: Float,
        focusX: Float,
        focusY: Float
    ) {
        var scale = scaleFactor
        if (scale > 1) {
            if (scale * currentScale > maxScale) {
                scale = maxScale / currentScale
            }
        }
        showBitmapMatrix.postScale(scale, scale, focusX, focusY)
        showBitmapRectF = RectF(
            0f, 0f,
            showBitmap!!.width * 1f, showBitmap!!.height * 1f
        )
        showBitmapMatrix.mapRect(showBitmapRectF)
        // Shrinking about the focus point can pull an image edge inside the window; each check
        // moves the image back until that edge meets the window edge.
        if (scale < 1) {
            val bilaterSpacingLeft = showBitmapRectF.left - circleRectF.left
            if (bilaterSpacingLeft > 0) {
                showBitmapMatrix.postTranslate(-bilaterSpacingLeft, 0f)
            }
            val bilaterSpacingTop = showBitmapRectF.top - circleRectF.top
            if (bilaterSpacingTop > 0) {
                showBitmapMatrix.postTranslate(0f, -bilaterSpacingTop)
            }
            val bilaterSpacingRight = circleRectF.right - showBitmapRectF.right
            if (bilaterSpacingRight > 0) {
                showBitmapMatrix.postTranslate(bilaterSpacingRight, 0f)
            }
            val bilaterSpacingBottom = circleRectF.bottom - showBitmapRectF.bottom
            if (bilaterSpacingBottom > 0) {
                showBitmapMatrix.postTranslate(0f, bilaterSpacingBottom)
            }
            showBitmapRectF = RectF(
                0f, 0f,
                showBitmap!!.width * 1f, showBitmap!!.height * 1f
            )
            showBitmapMatrix.mapRect(showBitmapRectF)
        }
    }

    /**
     * Runs after the property initializers above it, so the attribute values replace the field
     * defaults.
     */
    init {
        initGesture()
        initAttr(attrs)
    }

    /**
     * Every event goes to both detectors. Returning true keeps the move and up events coming after
     * the down event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleGestureDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (::showBitmapRectF.isInitialized && showBitmapRectF.contains(
                        event.x,
                        event.y
                    )
                ) canMoveBitmap = true
            }
            MotionEvent.ACTION_UP -> {
                canMoveBitmap = false
            }
        }
        return true
    }

    private fun resetBitmap() {
        reset()
    }

    /**
     * Returns the displayed source bitmap, not the cropped result.
     */
    fun getBitmap(): Bitmap? {
        return showBitmap
    }

    /**
     * Replaces the image and reruns the initial fit through reset(), after layout if needed.
     */
    @Deprecated("")
    fun setBitmap(bitmap: Bitmap?): CropView {
        showBitmap = bitmap
        resetBitmap()
        return this
    }

    @Deprecated("")
    fun setBitmapToRotate(
        pathName: String,
        reqWidth: Int,
        reqHeight: Int
    ): CropView {
        showBitmap = CropViewUtils
            .compressBitmap(pathName, reqWidth, reqHeight)
        resetBitmap()
        return this
    }

    @Deprecated("")
    fun setBitmapForHeightToRotate(
        pathName: String?,
        reqHeight: Int
    ): CropView {
        showBitmap = CropViewUtils
            .compressBitmapForHeight(pathName, reqHeight)
        resetBitmap()
        return this
    }

    /**
     * Decodes only the bounds, without allocating pixels, to pick a side. Images wider than tall,
     * and square ones, are loaded for the window height; taller images are loaded for the window
     * width.
     */
    fun setBitmap(pathName: String?){
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        BitmapFactory.decodeFile(pathName, options)
        if (options.outWidth >= options.outHeight) {
            XLog.d("width > height")
            setBitmapForHeight(pathName, CIRCLE_RECTF_HEIGHT)
        }else{
            XLog.d("height > width")
            setBitmapForWidth(pathName, CIRCLE_RECTF_WIDTH)
        }
    }

    /**
     * Loads the file sized for reqWidth, then re-fits it through reset(); returns this for
     * chaining.
     */
    fun setBitmapForWidth(
        pathName: String?,
        reqWidth: Int
    ): CropView {
        showBitmap = CropViewUtils
            .compressBitmapForWidth(pathName, reqWidth)
        resetBitmap()
        return this
    }

    /**
     * Same as setBitmapForWidth but sized by height.
     */
    fun setBitmapForHeight(
        pathName: String?,
        reqHeight: Int
    ): CropView {
        showBitmap = CropViewUtils
            .compressBitmapForHeight(pathName, reqHeight)
        resetBitmap()
        return this
    }

    /**
     * Same loading and re-fit as setBitmapForWidth.
     */
    @Deprecated("")
    fun setBitmapForWidthToRotate(
        pathName: String?,
        reqWidth: Int
    ): CropView {
        showBitmap = CropViewUtils
            .compressBitmapForWidth(pathName, reqWidth)
        resetBitmap()
        return this
    }

    /**
     * Loads through compressBitmapForScale with scaleSize, then re-fits through reset().
     */
    @Deprecated("")
    fun setBitmapForScaleToRotate(
        pathName: String?,
        scaleSize: Int
    ): CropView {
        showBitmap = CropViewUtils
            .compressBitmapForScale(pathName, scaleSize)
        resetBitmap()
        return this
    }
}
