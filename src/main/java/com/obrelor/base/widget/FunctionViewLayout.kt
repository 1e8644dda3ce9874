/*
 * A settings-style row: a FrameLayout that inflates a title, content text and arrow layout, styles
 * them once from XML attributes, and can draw thin divider lines along its top and bottom edges.
 * The constructor runs first and calls initAttrs, which fills the child views and stores the arrow
 * and divider flags. onMeasure and onSizeChanged store the width and height that onDraw uses for
 * the dividers. The public setters then change only the content text, its visibility and the
 * enabled state of the child views.
 */
package com.obrelor.base.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.obrelor.base.R
import com.obrelor.base.base.enable
import com.obrelor.base.base.visible
import com.obrelor.base.databinding.LayoutFuncViewBinding
import com.obrelor.base.utils.DisplayUtil

class FunctionViewLayout @JvmOverloads constructor(
        context: Context, attr: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {
    var mContext: Context = context
    private lateinit var mBinding: LayoutFuncViewBinding
    /**
     * One stroke paint shared by both dividers; its colour and width are set once in init.
     */
    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Read by onDraw as the divider length; set by onMeasure.
     */
    private var mViewWidth = 0
    /**
     * Read by onDraw to place the bottom divider; set by onSizeChanged.
     */
    private var mViewHeight = 0
    /**
     * Also read later by setLayoutEnable and setContentEnable, so re-enabling never shows an arrow
     * that the XML turned off.
     */
    private var showArrow = false

    private var showTopLine = false
    private var showBottomLine = false
    init {
        // Overwritten by initAttrs, whose default for show_arrow is also true.
        showArrow = true
        // attachToRoot is false, so the root has to be added by hand on the next line.
        mBinding = LayoutFuncViewBinding.inflate(LayoutInflater.from(mContext), this, false)
        addView(mBinding.root)
        mPaint.color = Color.parseColor("#e6e9eb")
        mPaint.style = Paint.Style.STROKE
        // The same dpTopx(0.5f) value also sets how far onDraw moves each divider in from the
        // edge.
        mPaint.strokeWidth = DisplayUtil.dpTopx(context, 0.5f).toFloat()
        val mTypeArray = context.obtainStyledAttributes(attr, R.styleable.FunctionViewLayout)
        // initAttrs recycles this TypedArray, so it must not be read after this call.
        initAttrs(mTypeArray)
        // FrameLayout skips onDraw by default; without this call the dividers would never be
        // drawn.
        setWillNotDraw(false)
    }

    // 自定义属性
    private fun initAttrs(mTypeArray: TypedArray) {
        // A default of 0 means no left icon on the title and, for backgroundRes, no content
        // background.
        val iconResId = mTypeArray.getResourceId(R.styleable.FunctionViewLayout_func_icon, 0)
        val title = mTypeArray.getString(R.styleable.FunctionViewLayout_func_title)
        val titleSize =
                mTypeArray.getDimensionPixelSize(R.styleable.FunctionViewLayout_func_title_size, DisplayUtil.spTopx(mContext, 16F).toInt())
        val titleColor =
                mTypeArray.getColor(R.styleable.FunctionViewLayout_func_title_color, Color.parseColor("#192019"))

        val content = mTypeArray.getString(R.styleable.FunctionViewLayout_func_content)
        val contentSize =
                mTypeArray.getDimensionPixelSize(R.styleable.FunctionViewLayout_func_content_size, DisplayUtil.spTopx(mContext, 14F).toInt())
        val contentColor =
                mTypeArray.getColor(R.styleable.FunctionViewLayout_func_content_color, Color.parseColor("#636970"))
        val contentVisible =
                mTypeArray.getBoolean(R.styleable.FunctionViewLayout_func_content_visible, true)

        val backgroundRes = mTypeArray.getResourceId(R.styleable.FunctionViewLayout_func_content_background, 0)
        showArrow = mTypeArray.getBoolean(R.styleable.FunctionViewLayout_show_arrow, true)

        showTopLine = mTypeArray.getBoolean(R.styleable.FunctionViewLayout_show_top_line, false)
        showBottomLine = mTypeArray.getBoolean(R.styleable.FunctionViewLayout_show_bottom_line, false)

        mBinding.textFuncTitle.apply {
            text = title ?: ""
            // Sizes are pixel values from the attributes (the defaults come from spTopx), written
            // straight onto the text paint.
            paint.textSize = titleSize.toFloat()
            setTextColor(titleColor)
            setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0)
        }
        mBinding.textFuncContent.apply {
            text = content ?: ""
            paint.textSize = contentSize.toFloat()
            visible(contentVisible)
            setBackgroundResource(backgroundRes)
            setTextColor(contentColor)
        }
        mBinding.imageArrow.apply {
            visible(showArrow)
        }
        mTypeArray.recycle()
    }

    /**
     * Keeps the size from the width spec, not the measured width, as the divider length.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mViewWidth = MeasureSpec.getSize(widthMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.mViewHeight = h
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showTopLine) {
            // The top divider is drawn at the same inset as its stroke width. Because onDraw runs
            // before the children are drawn, a child with a background paints over it.
            canvas.drawLine(0f, DisplayUtil.dpTopx(mContext, 0.5f).toFloat(), mViewWidth.toFloat(), DisplayUtil.dpTopx(mContext, 0.5f).toFloat(), mPaint)
        }

        if (showBottomLine) {
            // Mirrors the top divider, moved up from the bottom edge by the same inset.
            canvas.drawLine(0f, mViewHeight.toFloat() - DisplayUtil.dpTopx(mContext, 0.5f), mViewWidth.toFloat(), mViewHeight.toFloat() - DisplayUtil.dpTopx(mContext, 0.5f), mPaint)
        }
    }


    /**
     * Returns the content TextView as a plain View, for callers that attach listeners or change it
     * directly.
     */
    fun getContentView(): View {
        return mBinding.textFuncContent
    }

    /**
     * Disabling also hides the arrow, and enabling shows it again if the row shows an arrow.
     */
    fun setLayoutEnable(isEnable: Boolean) {
        mBinding.textFuncTitle.enable(isEnable)
        mBinding.textFuncContent.enable(isEnable)
        mBinding.imageArrow.visible(isEnable && showArrow)
    }

    /**
     * Unlike setLayoutEnable, this leaves the title alone.
     */
    fun setContentEnable(isEnable: Boolean) {
        mBinding.textFuncContent.enable(isEnable)
        mBinding.imageArrow.visible(isEnable && showArrow)
    }


    fun setContent(content: String) {
        mBinding.textFuncContent.text = content
    }

    /**
     * Changes only the content text; the arrow keeps its current visibility.
     */
    fun setVisibleContent(isVisible: Boolean) {
        mBinding.textFuncContent.visible(isVisible)
    }
}
