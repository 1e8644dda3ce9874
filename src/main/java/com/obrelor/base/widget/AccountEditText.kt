/*
 * Extends an AppCompat edit text with an up/down arrow toggle on the right and a clear button
 * drawn just to its left. The arrow is a compound drawable that setRightDrawable swaps. onDraw
 * paints the clear bitmap only while isClearShow and isFocus are both true: TextWatchImpl sets
 * isClearShow when the text is non-empty, and the focus listener sets isFocus. onTouchEvent
 * hit-tests ACTION_DOWN against the same two slots. A tap on the arrow toggles expansion and
 * notifies the ExpandListener, and a tap on the visible clear button empties the text. Expanding
 * hides the keyboard and drops focus, which hides the clear button; folding requests focus again.
 */
package com.obrelor.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.obrelor.base.utils.ByteLenFilter
import com.obrelor.base.utils.MASCIIFilter
import com.obrelor.resource.R

class AccountEditText @JvmOverloads constructor(
        private val mContext: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = android.R.attr.editTextStyle
) : AppCompatEditText(mContext, attrs, defStyle) {
    private val mDefUpRes = R.mipmap.ic_arrow_up
    private val mDefDownRes = R.mipmap.ic_arrow_down
    private val  mExpandBmp: Drawable? = ContextCompat.getDrawable(mContext, mDefUpRes)
    private val  mFoldBmp: Drawable? = ContextCompat.getDrawable(mContext, mDefDownRes)

    private val mClearBmp: Bitmap = BitmapFactory.decodeResource(mContext.resources,R.mipmap.ic_edit_clear)
    private var isExpand: Boolean = false

    private var isClearShow: Boolean = false
    private var isFocus: Boolean = false
    private var mBtnPadding = resources.getDimensionPixelSize(R.dimen.dp8)
    private var mPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    /**
     * Limit passed to ByteLenFilter; it stays Int.MAX_VALUE when the content_len attribute is
     * absent.
     */
    private var mMaxLen=Int.MAX_VALUE
    /**
     * Width of the clear bitmap, which also sizes the arrow's touch slot, so both slots are
     * equally wide.
     */
    private var mBtnWidth =0
    private var mTextPaddingRight = 0

    init {

        val array=mContext.obtainStyledAttributes(attrs, com.obrelor.base.R.styleable.AccountEditText)
        mMaxLen=  array.getInt(com.obrelor.base.R.styleable.AccountEditText_content_len, Int.MAX_VALUE)
        array.recycle()
        mPaint.style = Paint.Style.FILL

        mBtnWidth = mClearBmp.width
        mTextPaddingRight = mBtnWidth + mBtnPadding + context.resources.getDimensionPixelSize(R.dimen.dp8)
        // The gap before the right drawable equals the clear button width plus both paddings, so
        // typed text stops short of where the clear button is painted.
        compoundDrawablePadding=mTextPaddingRight

        filters = arrayOf<InputFilter>(MASCIIFilter, ByteLenFilter(mMaxLen))
        addTextChangedListener(TextWatchImpl())

        // Takes the folded branch during construction, so the view requests focus as soon as it is
        // created.
        setRightDrawable(isExpand)
        setOnFocusChangeListener { _, hasFocus ->
            isFocus = hasFocus
            postInvalidate()
        }
        // Seeds isFocus, because the listener only reports later focus changes.
        isFocus = hasFocus()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.let {
            it.drawScope {
                if (isClearShow && isFocus) {
                    drawClearButton(it)
              }
            }
        }
    }

    /**
     * The finally block restores the canvas to the save count recorded before save(), so even a
     * block that throws cannot leave the canvas altered.
     */
    private fun Canvas.drawScope(scope: Canvas.() -> Unit) {
        val saveCount = this.saveCount
        save()
        try {
            scope(this)
            restore()
        } finally {
            restoreToCount(saveCount)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val right = (width).toFloat()
        val end=paddingRight.toFloat()
        if (event.action == MotionEvent.ACTION_DOWN) {
            // For example, width 600, paddingRight 20, mBtnWidth 40 and mBtnPadding 24 give an
            // arrow slot from x 516 to 580. This branch is tested first, so it wins over the clear
            // slot.
            if (x > right - mBtnWidth - mBtnPadding - end && x < right   - end&& event.y < height) {
                isExpand = !isExpand
                setRightDrawable(isExpand)
                mExpandListener?.onExpandListener(isExpand)
                return true
            } else if (isClearShow && isFocus) {
                // The clear slot is the next mBtnWidth to the left, from 476 to 516 in the same
                // example, which matches the rect in drawClearButton.
                if (x > right - 2 * mBtnWidth - mBtnPadding- end && x<right - mBtnWidth - mBtnPadding - end&&event.y < height) {
                    setText("")
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    private fun drawClearButton(canvas: Canvas) {
        // Adds scrollX because the canvas is shifted by the scroll offset, which keeps the button
        // fixed at the right edge while the text scrolls. It is centred vertically as a square of
        // side mBtnWidth.
        val rect = Rect(

                (width+scrollX) - (paddingRight +mBtnPadding + 2 * mBtnWidth),
                (height - mBtnWidth) / 2,
                (width+scrollX) - (paddingRight + mBtnPadding + mBtnWidth),
                (height - mBtnWidth) / 2 + mBtnWidth)

        canvas.drawBitmap(mClearBmp, null, rect, mPaint)

    }


    /**
     * Bounds are set by hand because setCompoundDrawables uses each drawable's existing bounds.
     * The left, top and bottom drawables are passed back unchanged.
     */
    private fun setRightDrawable(isExpand: Boolean) {
        if (isExpand) {
            val manager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(windowToken, 0) //强制隐藏键盘
            clearFocus()
        } else {
            requestFocus()
        }
        val type = if (isExpand) {
            mExpandBmp
        } else {
            mFoldBmp
        }
        //下面会根据最小宽度和最小高度进行设置绘制区域
        type!!.setBounds(0, 0, type.minimumWidth, type.minimumHeight)
        //画右边界
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1],
                type, compoundDrawables[3])
    }

    /**
     * Forces the folded state without notifying the listener.
     */
    fun closeExpand(){
        isExpand=false
        setRightDrawable(isExpand)
    }

    private inner class TextWatchImpl : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun afterTextChanged(editable: Editable) {
            // postInvalidate schedules onDraw, so the clear button appears or disappears with the
            // text.
            isClearShow = text.toString().isNotEmpty()
            postInvalidate()
        }
    }

    fun setOnExpandListener(listener: ExpandListener) {
        mExpandListener = listener
    }

    interface ExpandListener {
        fun onExpandListener(isExpand: Boolean)
    }

    /**
     * Stays null until setOnExpandListener is called, and the safe call in onTouchEvent then skips
     * the notification.
     */
    private var mExpandListener: ExpandListener? = null
}
