/*
 * Draws a speech-bubble shape behind the children of a ConstraintLayout: a box with four corners
 * rounded and clamped separately, and a triangular indicator sticking out of one side, with an
 * optional shadow outside the outline. initView reads styled attributes into properties whose
 * setters only raise isInvalidate, and onSizeChanged and invalidate raise it too. onDraw turns
 * that flag into a countdown of drawCount passes. In each of those passes it recomputes the shape
 * box and rebuilds the shared Path and Paint, tracing the outline clockwise and calling
 * drawIndicator for the attached side and drawArcByPath for each corner. Every pass then paints
 * the cached path twice: once clipped out so only the shadow shows, once clipped in for fill and
 * stroke.
 */
package com.obrelor.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrelor.base.R

/**
 * 类似于箭头的 ConstraintLayout
 * 支持定义颜色、大小、边框、基于地锚点偏移
 */

class IndicatorConstraintLayout : ConstraintLayout {
    /**
     * initView takes no parameters, so it reads the styled attributes through this field and
     * attrs.
     */
    private val mContext: Context = context
    private val attrs: AttributeSet?
    private val paint: Paint
    /**
     * Outline built during a rebuild in onDraw and drawn unchanged by later passes until the next
     * rebuild.
     */
    private val path: Path
    /**
     * Raised by every property setter whose value changes, by onSizeChanged and by invalidate, and
     * consumed by onDraw. The setters do not request a redraw, so a change shows only on the next
     * draw pass, however that pass is triggered.
     */
    private var isInvalidate: Boolean = false
    /**
     * Number of onDraw passes after each invalidation that rebuild the path and paint. The
     * three-argument constructor sets it to 1. At 0 no rebuild happens and the previous path is
     * drawn again.
     */
    var drawCount: Int = 0
    /**
     * When set, it replaces the whole default outline: onDraw hands it the freshly reset path and
     * this view, and then draws whatever it appended.
     */
    private var onDrawListener: ((Path, View) -> Unit)? = null
    /**
     * When set, it replaces every built-in triangle. It is called while the current point sits
     * where the indicator begins on the attached side, and the outline then continues with a
     * straight line from wherever it leaves the path.
     */
    private var onDrawIndicatorListener: ((Path, View) -> Unit)? = null

    fun setOnDrawListener(onDrawListener: (Path, View) -> Unit) {
        this.onDrawListener = onDrawListener
    }

    fun setOnDrawIndicatorListener(onDrawIndicatorListener: (Path, View) -> Unit) {
        this.onDrawIndicatorListener = onDrawIndicatorListener
    }

    /**
     * On the top and bottom sides this is the length of the triangle's base; on start and end it
     * is how far the tip sticks out. onDraw adds a triangle only when both this and
     * indicatorHeight are above zero.
     */
    var indicatorWidth = 0f//指示器宽度
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }

    /**
     * Counterpart of indicatorWidth: it is how far the tip sticks out on top and bottom, and the
     * base length on start and end.
     */
    var indicatorHeight = 0f//指示器高度
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }
    /**
     * Used only when both margins are 0, to place the triangle at (side length − indicator size) ×
     * offset. Example: shapeWidth 200, indicatorWidth 20 and offset 0.5 give 90, so the base runs
     * from 90 to 110 and the tip sits at 100, centred. initView clamps negative values to 0.
     */
    var indicatorOffset = 0f//指示器偏移百分比 0.0-1.0
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }
    /**
     * 0 counts as unset. A nonzero value wins over both indicatorMarginEnd and indicatorOffset.
     */
    var indicatorMarginStart = 0f//指示器距起始处的绝对值，上下模式为距左侧，左右模式为距顶部
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }
    /**
     * Used only when indicatorMarginStart is 0, to place the triangle at side length − margin −
     * indicator size. For example, shapeWidth 200, margin 30 and width 20 put the base at 150–170.
     */
    var indicatorMarginEnd = 0f//指示器距末尾处的绝对值，上下模式为距右侧，左右模式为距底部
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }
    /**
     * An ARGB int. The default 0xFFFFFF has zero alpha, so the fill stays invisible until an
     * attribute or setter gives a color with alpha. It is used by the fill and fillStroke styles.
     */
    var indicatorColor: Int = 0xFFFFFF
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }
    /**
     * Paint color for the stroke style and for the extra outline pass of fillStroke. Its default
     * also has zero alpha.
     */
    var indicatorBorderColor: Int = 0xFFFFFF
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }
    /**
     * Holds one of the companion side constants. Any other value gets no triangle in onDraw and no
     * padding change in initView.
     */
    var indicatorAttachTo = IndicatorConstraintLayout.top//指示器位置 指向 上下左右
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }
    /**
     * Holds fill, stroke or fillStroke. onDraw treats any other value like fill.
     */
    var indicatorStyle = fill//指示样式
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }

    /**
     * Applied as the paint's stroke width only when nonzero. At 0 the paint keeps the stroke width
     * it already had.
     */
    var borderWidth = 0f//边框大小
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }
    /**
     * Never drawn directly: initView uses it as the default for each of the four corner radii.
     */
    var borderRadius = 0f//圆角大小
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }
    /**
     * The getter clamps the radius to borderRadiusLimit. That limit stays 0 until the first
     * rebuild computes it, so before then any positive radius reads as 0.
     */
    var borderRadiusTopStart = 0f//圆角大小，不超过 borderRadiusLimit
        get() = if (borderRadiusLimit >= field) field else borderRadiusLimit
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }
    /**
     * Rounds the corner where the top edge meets the end side; the outline reaches it after the
     * top indicator and before the end indicator.
     */
    var borderRadiusTopEnd = 0f//圆角大小，不超过 borderRadiusLimit
        get() = if (borderRadiusLimit >= field) field else borderRadiusLimit
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }
    /**
     * Rounds the corner between the bottom edge and the start side, reached after the bottom
     * indicator.
     */
    var borderRadiusBottomStart = 0f//圆角大小，不超过 borderRadiusLimit
        get() = if (borderRadiusLimit >= field) field else borderRadiusLimit
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }
    /**
     * Rounds the corner between the end side and the bottom edge, reached after the end indicator.
     */
    var borderRadiusBottomEnd = 0f//圆角大小，不超过 borderRadiusLimit
        get() = if (borderRadiusLimit >= field) field else borderRadiusLimit
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }
    /**
     * Half the shorter side of the shape box, recomputed on each rebuild. A 200 × 60 box caps
     * every corner radius at 30, so two opposite arcs can at most meet.
     */
    private var borderRadiusLimit = 0f//圆角上限
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }

    /**
     * Distance between the start and end shape paddings. When the indicator is on start or end,
     * this width includes how far the tip sticks out.
     */
    private var shapeWidth = 0f//图形的宽度
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }
    /**
     * Distance between the top and bottom shape paddings. When the indicator is on top or bottom,
     * this height includes how far the tip sticks out.
     */
    private var shapeHeight = 0f//图形的高度
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }

    /**
     * Default for each of the four side paddings below when its own attribute is absent.
     */
    var shapePadding = 0f//外边距
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }
    /**
     * Distance from the view's top to the shape box: the shape padding plus the view's paddingTop,
     * minus indicatorHeight when the indicator is on top. The body edge therefore stays at the
     * padded position while the tip reaches into that space.
     */
    var shapePaddingTop = 0f//图形的位置
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }
    /**
     * Used as an x offset from the view's left edge when the outline is built.
     */
    var shapePaddingStart = 0f//图形的位置
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }
    var shapePaddingEnd = 0f//图形的位置
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }
    var shapePaddingBottom = 0f//图形的位置
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }

    /**
     * Fully transparent by default, so no shadow shows until a color with alpha is set.
     */
    var shadowColor = Color.parseColor("#00FFFFFF")//阴影颜色
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }
    /**
     * Blur radius passed to setShadowLayer in onDraw, together with shadowDx and shadowDy. The
     * clip-out pass there means only the part of the shadow outside the outline is visible.
     */
    var shadowRadius = 0f//阴影范围
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }
    var shadowDx = 0f//阴影x偏移
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }
    var shadowDy = 0f//阴影y偏移
        set(value) {
            if (field != value) {
                isInvalidate = true
            }
            field = value
        }

    /**
     * Rebuild passes still to run. It is loaded from drawCount when onDraw sees isInvalidate and
     * is decremented after each rebuild.
     */
    private var invalidateCount = 0

    // 在 View 子类中 top/bottom 会被解析为 View 的位置属性，因此使用处以类名限定
    companion object {
        /**
         * Style values compared in onDraw. Only stroke switches the main pass to a stroke;
         * fillStroke fills first and then adds a border pass.
         */
        const val fill = 0//填充
        const val stroke = 1//仅边框
        const val fillStroke = 2//填充 + 边框

        /**
         * Side values. The default outline visits the sides in the order top, end, bottom, start.
         */
        const val top = 0
        const val start = 1
        const val bottom = 2
        const val end = 3
    }

    constructor(mContext: Context) : this(mContext, null, 0) {
        initView()
    }

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0) {
        initView()
    }

    /**
     * Each property assignment here goes through its setter and raises isInvalidate. The flag is
     * raised again at the end, so the first onDraw always builds the path. paint and path are
     * created after initView, which uses neither of them.
     */
    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        this.mContext = mContext
        this.attrs = attrs
        // These defaults are set before initView, so the offset and colours read from attributes
        // take precedence over them.
        indicatorOffset = 0.5F
        indicatorColor = 0xFFFFFF
        indicatorBorderColor = 0xFFFFFF
        shadowColor = Color.parseColor("#00FFFFFF")
        initView()
        paint = Paint()
        path = Path()
        isInvalidate = true
        drawCount = 1
    }

    /**
     * Called from every constructor. The one- and two-argument constructors run it twice, and the
     * second run reads the attributes again with the values of the first as defaults.
     */
    private fun initView() {
        // A newly constructed layout has no children yet, so drawing is enabled here. Without
        // this, a ViewGroup skips onDraw and no shape would appear.
        if (childCount == 0) {
            setWillNotDraw(false)
        }
        // Hardware acceleration renders shadow layers on shapes only from API 28, so on older
        // devices this view is drawn in software. Edit mode leaves the layer type alone.
        if (!isInEditMode && Build.VERSION.SDK_INT < 28) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        // Each read below uses the current property value as its default, so values already set,
        // including those from a first initView run, survive when an attribute is missing.
        val ar = mContext.obtainStyledAttributes(attrs, R.styleable.IndicatorConstraintLayout)

        indicatorWidth = ar.getDimension(R.styleable.IndicatorConstraintLayout_indicatorWidth, indicatorWidth)
        indicatorHeight = ar.getDimension(R.styleable.IndicatorConstraintLayout_indicatorHeight, indicatorHeight)
        indicatorOffset = ar.getFloat(R.styleable.IndicatorConstraintLayout_indicatorOffset, indicatorOffset)
        indicatorMarginStart =
            ar.getDimension(R.styleable.IndicatorConstraintLayout_indicator_marginStart, indicatorMarginStart)
        indicatorMarginEnd = ar.getDimension(R.styleable.IndicatorConstraintLayout_indicator_marginEnd, indicatorMarginEnd)
        // Unlike the other reads, this one falls back to top instead of the current value.
        indicatorAttachTo = ar.getInteger(R.styleable.IndicatorConstraintLayout_attachTo, IndicatorConstraintLayout.top)
        indicatorColor = ar.getColor(R.styleable.IndicatorConstraintLayout_indicatorColor, indicatorColor)
        indicatorBorderColor = ar.getColor(R.styleable.IndicatorConstraintLayout_indicatorBorderColor, indicatorBorderColor)
        indicatorStyle = ar.getInteger(R.styleable.IndicatorConstraintLayout_indicatorStyle, indicatorStyle)

        borderWidth = ar.getDimension(R.styleable.IndicatorConstraintLayout_indicatorBorderWidth, borderWidth)
        borderRadius = ar.getDimension(R.styleable.IndicatorConstraintLayout_borderRadius, borderRadius)
        // Each corner falls back to the borderRadius just read, not to its own earlier value.
        borderRadiusTopStart = ar.getDimension(R.styleable.IndicatorConstraintLayout_borderRadius_topStart, borderRadius)
        borderRadiusTopEnd = ar.getDimension(R.styleable.IndicatorConstraintLayout_borderRadius_topEnd, borderRadius)
        borderRadiusBottomStart = ar.getDimension(R.styleable.IndicatorConstraintLayout_borderRadius_bottomStart, borderRadius)
        borderRadiusBottomEnd = ar.getDimension(R.styleable.IndicatorConstraintLayout_borderRadius_bottomEnd, borderRadius)

        shadowColor = ar.getColor(R.styleable.IndicatorConstraintLayout_shadowColor, shadowColor)
        shadowDx = ar.getDimension(R.styleable.IndicatorConstraintLayout_shadowDx, shadowDx)
        shadowDy = ar.getDimension(R.styleable.IndicatorConstraintLayout_shadowDy, shadowDy)
        shadowRadius = ar.getDimension(R.styleable.IndicatorConstraintLayout_shadowRadius, shadowRadius)

        shapePadding = ar.getDimension(R.styleable.IndicatorConstraintLayout_shape_padding, shapePadding)
        // Each side starts again from its attribute or shapePadding, so the additions and
        // subtraction below do not pile up when initView runs twice.
        shapePaddingTop = ar.getDimension(R.styleable.IndicatorConstraintLayout_shape_paddingTop, shapePadding)
        shapePaddingStart = ar.getDimension(R.styleable.IndicatorConstraintLayout_shape_paddingStart, shapePadding)
        shapePaddingEnd = ar.getDimension(R.styleable.IndicatorConstraintLayout_shape_paddingEnd, shapePadding)
        shapePaddingBottom = ar.getDimension(R.styleable.IndicatorConstraintLayout_shape_paddingBottom, shapePadding)
        // The view's own padding is added so the shape sits inside it.
        shapePaddingTop += paddingTop
        shapePaddingStart += paddingStart
        shapePaddingEnd += paddingEnd
        shapePaddingBottom += paddingBottom

        // Example: paddingTop 20, no shape padding, indicatorHeight 8 and the indicator on top.
        // shapePaddingTop becomes 12, and onDraw puts the body's top edge at 12 + 8 = 20 and the
        // tip at 12.
        when (indicatorAttachTo) {
            IndicatorConstraintLayout.top -> shapePaddingTop -= indicatorHeight
            start -> shapePaddingStart -= indicatorWidth
            IndicatorConstraintLayout.bottom -> shapePaddingBottom -= indicatorHeight
            end -> shapePaddingEnd -= indicatorWidth
        }

        // A negative offset becomes 0, which puts the triangle at the start of its side.
        if (indicatorOffset < 0) {
            indicatorOffset = 0f
        }

        ar.recycle()
    }


    /**
     * A new size changes the shape box, so the next draw pass must rebuild the path.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        isInvalidate = true
    }

    /**
     * Call this after changing properties: the setters only raise isInvalidate, while this both
     * requests a redraw and forces the rebuild.
     */
    public override fun invalidate() {
        super.invalidate()
        isInvalidate = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // This starts a countdown rather than a single rebuild, so the next drawCount passes each
        // rebuild the path.
        if (isInvalidate) {
            this.invalidateCount = drawCount
            this.isInvalidate = false
        }
        if (this.invalidateCount > 0) {
            // The paint is set up only while rebuilding. Between rebuilds it keeps these settings,
            // which is why the fillStroke branch below puts them back after its stroke pass.
            this.paint.color = if (indicatorStyle == stroke) indicatorBorderColor else indicatorColor
            this.paint.isAntiAlias = true
            this.paint.setDither(true)
            this.paint.style = if (indicatorStyle == stroke) Paint.Style.STROKE else Paint.Style.FILL
            if (this.borderWidth != 0f) {
                this.paint.strokeWidth = borderWidth
            }

            // Box left after the shape paddings. For example, width 300 with start 16 and end 16
            // gives shapeWidth 268.
            shapeWidth = this.width - shapePaddingEnd - shapePaddingStart
            shapeHeight = this.height - shapePaddingBottom - shapePaddingTop
            // This must come before the outline is built, because the corner getters clamp against
            // this value.
            borderRadiusLimit = if (shapeWidth > shapeHeight) shapeHeight / 2 else shapeWidth / 2
            this.path.reset()
            // A custom listener replaces the entire default outline, including the indicator and
            // the corners.
            if (this.onDrawListener != null) {
                this.onDrawListener!!(this.path, this)
            } else {
                // The outline starts on the top edge just past the top-start corner, shifted right
                // by the indicator when it is on start and down when it is on top, and then runs
                // clockwise.
                this.path.moveTo(
                    shapePaddingStart + this.borderRadiusTopStart + if (this.indicatorAttachTo == start) indicatorWidth else 0f,
                    shapePaddingTop + if (this.indicatorAttachTo == IndicatorConstraintLayout.top) indicatorHeight else 0f
                )
                // The triangle goes in between the start point and the far end of the top edge, so
                // it sits on that edge.
                if (this.indicatorWidth > 0 && this.indicatorHeight > 0 && this.indicatorAttachTo == IndicatorConstraintLayout.top) {
                    this.drawIndicator(this.path, IndicatorConstraintLayout.top)
                }
                // End of the top edge, just before the top-end corner; an end indicator pulls this
                // point left by indicatorWidth.
                this.path.lineTo(
                    shapePaddingStart + this.shapeWidth - this.borderRadiusTopEnd - if (this.indicatorAttachTo == end) indicatorWidth else 0f,
                    shapePaddingTop + if (this.indicatorAttachTo == IndicatorConstraintLayout.top) indicatorHeight else 0f
                )
                // An arc is skipped at radius 0 so the corner stays square, because the line
                // already reaches the corner point.
                if (this.borderRadiusTopEnd != 0f) {
                    this.drawArcByPath(
                        this.path,
                        this.borderRadiusTopEnd,
                        shapePaddingStart + this.shapeWidth - this.borderRadiusTopEnd - if (this.indicatorAttachTo == end) indicatorWidth else 0f,
                        shapePaddingTop + if (this.indicatorAttachTo == IndicatorConstraintLayout.top) indicatorHeight else 0f,
                        shapePaddingStart + this.shapeWidth - if (this.indicatorAttachTo == end) indicatorWidth else 0f,
                        shapePaddingTop + (if (this.indicatorAttachTo == IndicatorConstraintLayout.top) indicatorHeight else 0f) + this.borderRadiusTopEnd
                    )
                }
                // The end indicator comes after the top-end corner and before the right side runs
                // down to the bottom-end corner.
                if (this.indicatorWidth > 0 && this.indicatorHeight > 0 && this.indicatorAttachTo == end) {
                    this.drawIndicator(this.path, end)
                }

                // Bottom of the right side, just before the bottom-end corner; a bottom indicator
                // lifts it by indicatorHeight.
                this.path.lineTo(
                    shapePaddingStart + this.shapeWidth - if (this.indicatorAttachTo == end) indicatorWidth else 0f,
                    shapePaddingTop + this.shapeHeight - this.borderRadiusBottomEnd - if (this.indicatorAttachTo == IndicatorConstraintLayout.bottom) indicatorHeight else 0f
                )
                if (this.borderRadiusBottomEnd != 0f) {
                    this.drawArcByPath(
                        this.path,
                        this.borderRadiusBottomEnd,
                        shapePaddingStart + this.shapeWidth - if (this.indicatorAttachTo == end) indicatorWidth else 0f,
                        shapePaddingTop + this.shapeHeight - this.borderRadiusBottomEnd - if (this.indicatorAttachTo == IndicatorConstraintLayout.bottom) indicatorHeight else 0f,
                        shapePaddingStart + this.shapeWidth - (if (this.indicatorAttachTo == end) indicatorWidth else 0f) - this.borderRadiusBottomEnd,
                        shapePaddingTop + this.shapeHeight - if (this.indicatorAttachTo == IndicatorConstraintLayout.bottom) indicatorHeight else 0f
                    )
                }
                // The bottom indicator is traced right to left, matching the outline's direction
                // along the bottom edge.
                if (this.indicatorWidth > 0 && this.indicatorHeight > 0 && this.indicatorAttachTo == IndicatorConstraintLayout.bottom) {
                    this.drawIndicator(this.path, IndicatorConstraintLayout.bottom)
                }

                // Bottom edge ends before the bottom-start corner.
                this.path.lineTo(
                    shapePaddingStart + this.borderRadiusBottomStart + if (this.indicatorAttachTo == start) indicatorWidth else 0f,
                    shapePaddingTop + this.shapeHeight - if (this.indicatorAttachTo == IndicatorConstraintLayout.bottom) indicatorHeight else 0f
                )
                if (this.borderRadiusBottomStart != 0f) {
                    this.drawArcByPath(
                        this.path,
                        this.borderRadiusBottomStart,
                        shapePaddingStart + this.borderRadiusBottomStart + if (this.indicatorAttachTo == start) indicatorWidth else 0f,
                        shapePaddingTop + this.shapeHeight - if (this.indicatorAttachTo == IndicatorConstraintLayout.bottom) indicatorHeight else 0f,
                        shapePaddingStart + if (this.indicatorAttachTo == start) indicatorWidth else 0f,
                        shapePaddingTop + this.shapeHeight - this.borderRadiusBottomStart - if (this.indicatorAttachTo == IndicatorConstraintLayout.bottom) indicatorHeight else 0f
                    )
                }
                // The start indicator is traced bottom to top along the left side.
                if (this.indicatorWidth > 0 && this.indicatorHeight > 0 && this.indicatorAttachTo == start) {
                    this.drawIndicator(this.path, start)
                }
                // Top of the left side, just before the top-start corner.
                this.path.lineTo(
                    shapePaddingStart + if (this.indicatorAttachTo == start) indicatorWidth else 0f,
                    shapePaddingTop + (if (this.indicatorAttachTo == IndicatorConstraintLayout.top) indicatorHeight else 0f) + this.borderRadiusTopStart
                )
                if (this.borderRadiusTopStart != 0f) {
                    this.drawArcByPath(
                        this.path,
                        this.borderRadiusTopStart,
                        shapePaddingStart + if (this.indicatorAttachTo == start) indicatorWidth else 0f,
                        shapePaddingTop + (if (this.indicatorAttachTo == IndicatorConstraintLayout.top) indicatorHeight else 0f) + this.borderRadiusTopStart,
                        shapePaddingStart + (if (this.indicatorAttachTo == start) indicatorWidth else 0f) + this.borderRadiusTopStart,
                        shapePaddingTop + if (this.indicatorAttachTo == IndicatorConstraintLayout.top) indicatorHeight else 0f
                    )
                }
                // The last arc ends at this same point, so the outline meets its starting point.
                this.path.moveTo(
                    shapePaddingStart + this.borderRadiusTopStart + if (this.indicatorAttachTo == start) indicatorWidth else 0f,
                    shapePaddingTop + if (this.indicatorAttachTo == IndicatorConstraintLayout.top) indicatorHeight else 0f
                )
                this.path.close()
            }

            // One rebuild pass has been used; once the count reaches 0 the cached path and paint
            // are drawn as they are.
            this.invalidateCount--
        }

        // First pass: everything inside the path is clipped away, so drawing with the shadow layer
        // leaves only the shadow around the outline, and the shape's own color never spills
        // outside it.
        canvas.save()
        // clipOutPath is used from API 28, where clipPath with Region.Op.DIFFERENCE is deprecated.
        if (Build.VERSION.SDK_INT >= 28) {
            canvas.clipOutPath(path)
        } else {
            canvas.clipPath(path, Region.Op.DIFFERENCE)
        }
        this.paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        canvas.drawPath(this.path, this.paint)
        canvas.restore()

        // Second pass: clipped to the path and without a shadow, so fill and stroke show only
        // inside the outline. A stroke therefore shows only its inner half.
        canvas.save()
        if (Build.VERSION.SDK_INT >= 28) {
            canvas.clipPath(path)
        } else {
            canvas.clipPath(path, Region.Op.INTERSECT)
        }
        this.paint.clearShadowLayer()
        canvas.drawPath(this.path, this.paint)
        // fillStroke adds a border on top of the fill, drawn with the same stroke width.
        if (indicatorStyle == fillStroke) {
            this.paint.color = indicatorBorderColor
            this.paint.style = Paint.Style.STROKE
            canvas.drawPath(this.path, this.paint)
            // Puts the fill settings back. Between rebuilds onDraw does not set up the paint, so
            // the next pass would otherwise start as a border stroke.
            this.paint.color = indicatorColor
            this.paint.style = Paint.Style.FILL
        }
        canvas.restore()
    }

    /**
     * Appends the triangle's three points to the current contour: a base corner on the body edge,
     * the tip on the outer edge of the shape box, then the other base corner, in clockwise order.
     * The position along the side is indicatorMarginStart when nonzero, otherwise the side length
     * minus indicatorMarginEnd and the indicator size when that margin is nonzero, otherwise the
     * offset share of the free length.
     */
    private fun drawIndicator(path: Path, attachTo: Int) {
        if (this.onDrawIndicatorListener != null) {
            onDrawIndicatorListener!!.invoke(path, this)
        } else {
            when (attachTo) {
                // Left to right: the base sits at shapePaddingTop + indicatorHeight and the tip at
                // shapePaddingTop.
                IndicatorConstraintLayout.top -> {
                    path.lineTo(
                        shapePaddingStart + (
                                if (indicatorMarginStart != 0f) indicatorMarginStart
                                else if (indicatorMarginEnd != 0f) shapeWidth - indicatorMarginEnd - indicatorWidth
                                else (shapeWidth - indicatorWidth) * indicatorOffset),
                        shapePaddingTop + indicatorHeight
                    )
                    path.lineTo(
                        shapePaddingStart + (
                                if (indicatorMarginStart != 0f) indicatorMarginStart
                                else if (indicatorMarginEnd != 0f) shapeWidth - indicatorMarginEnd - indicatorWidth
                                else (shapeWidth - indicatorWidth) * indicatorOffset) + indicatorWidth / 2,
                        shapePaddingTop
                    )
                    path.lineTo(
                        shapePaddingStart + (
                                if (indicatorMarginStart != 0f) indicatorMarginStart
                                else if (indicatorMarginEnd != 0f) shapeWidth - indicatorMarginEnd - indicatorWidth
                                else (shapeWidth - indicatorWidth) * indicatorOffset) + indicatorWidth,
                        shapePaddingTop + indicatorHeight
                    )
                }
                // Bottom to top along the left side. The base sits at x = shapePaddingStart +
                // indicatorWidth and spans indicatorHeight from the chosen position, with the tip
                // at shapePaddingStart.
                start -> {
                    path.lineTo(
                        shapePaddingStart + indicatorWidth,
                        shapePaddingTop + indicatorHeight + (
                                if (indicatorMarginStart != 0f) indicatorMarginStart
                                else if (indicatorMarginEnd != 0f) shapeHeight - indicatorMarginEnd - indicatorHeight
                                else (shapeHeight - indicatorHeight) * indicatorOffset)
                    )
                    path.lineTo(
                        shapePaddingStart,
                        shapePaddingTop + indicatorHeight / 2 + (
                                if (indicatorMarginStart != 0f) indicatorMarginStart
                                else if (indicatorMarginEnd != 0f) shapeHeight - indicatorMarginEnd - indicatorHeight
                                else (shapeHeight - indicatorHeight) * indicatorOffset)
                    )
                    path.lineTo(
                        shapePaddingStart + indicatorWidth,
                        shapePaddingTop + (
                                if (indicatorMarginStart != 0f) indicatorMarginStart
                                else if (indicatorMarginEnd != 0f) shapeHeight - indicatorMarginEnd - indicatorHeight
                                else (shapeHeight - indicatorHeight) * indicatorOffset)
                    )
                }
                // Right to left. The base sits indicatorHeight above the bottom of the shape box
                // and the tip on that bottom edge.
                IndicatorConstraintLayout.bottom -> {
                    path.lineTo(
                        shapePaddingStart + (
                                if (indicatorMarginStart != 0f) indicatorMarginStart
                                else if (indicatorMarginEnd != 0f) shapeWidth - indicatorMarginEnd - indicatorWidth
                                else (shapeWidth - indicatorWidth) * indicatorOffset) + indicatorWidth,
                        shapePaddingTop + shapeHeight - indicatorHeight
                    )
                    path.lineTo(
                        shapePaddingStart + (
                                if (indicatorMarginStart != 0f) indicatorMarginStart
                                else if (indicatorMarginEnd != 0f) shapeWidth - indicatorMarginEnd - indicatorWidth
                                else (shapeWidth - indicatorWidth) * indicatorOffset) + indicatorWidth / 2,
                        shapePaddingTop + shapeHeight
                    )
                    path.lineTo(
                        shapePaddingStart + (
                                if (indicatorMarginStart != 0f) indicatorMarginStart
                                else if (indicatorMarginEnd != 0f) shapeWidth - indicatorMarginEnd - indicatorWidth
                                else (shapeWidth - indicatorWidth) * indicatorOffset),
                        shapePaddingTop + shapeHeight - indicatorHeight
                    )
                }
                // Top to bottom along the right side. The base sits indicatorWidth inside the
                // box's right edge and the tip on that edge.
                end -> {
                    path.lineTo(
                        shapePaddingStart + shapeWidth - indicatorWidth,
                        shapePaddingTop + (
                                if (indicatorMarginStart != 0f) indicatorMarginStart
                                else if (indicatorMarginEnd != 0f) shapeHeight - indicatorMarginEnd - indicatorHeight
                                else (shapeHeight - indicatorHeight) * indicatorOffset)
                    )
                    path.lineTo(
                        shapePaddingStart + shapeWidth,
                        shapePaddingTop + indicatorHeight / 2 + (
                                if (indicatorMarginStart != 0f) indicatorMarginStart
                                else if (indicatorMarginEnd != 0f) shapeHeight - indicatorMarginEnd - indicatorHeight
                                else (shapeHeight - indicatorHeight) * indicatorOffset)
                    )
                    path.lineTo(
                        shapePaddingStart + shapeWidth - indicatorWidth,
                        shapePaddingTop + indicatorHeight + (
                                if (indicatorMarginStart != 0f) indicatorMarginStart
                                else if (indicatorMarginEnd != 0f) shapeHeight - indicatorMarginEnd - indicatorHeight
                                else (shapeHeight - indicatorHeight) * indicatorOffset)
                    )
                }
            }
        }
    }

    /**
     * Approximates a quarter circle from (startX, startY) to (endX, endY) with a single cubic
     * Bézier. The control length is 4r(√2 − 1)/3, about 0.552 r; for r = 10 that is about 5.52.
     */
    private fun drawArcByPath(path: Path, radius: Float, startX: Float, startY: Float, endX: Float, endY: Float) {
        val control = (4 * radius * (Math.sqrt(2.0) - 1) / 3).toFloat()
        // The signs of the x and y steps pick the corner. The first control point continues the
        // incoming edge from the start, and the second lies back along the outgoing edge from the
        // end, so both joins stay smooth. If either step is zero, no curve is added.
        when {
            // Top-end corner: moving right, then down.
            endX > startX && endY > startY -> path.cubicTo(
                startX + control, startY,
                endX, endY - control,
                endX, endY
            )
            // Bottom-end corner: moving down, then left.
            endX < startX && endY > startY -> path.cubicTo(
                startX, startY + control,
                endX + control, endY,
                endX, endY
            )
            // Bottom-start corner: moving left, then up.
            endX < startX && endY < startY -> path.cubicTo(
                startX - control, startY,
                endX, endY + control,
                endX, endY
            )
            // Top-start corner: moving up, then right.
            endX > startX && endY < startY -> path.cubicTo(
                startX, startY - control,
                endX - control, endY,
                endX, endY
            )
            else -> {}
        }
    }

}
