/*
 * Password field that shows a show/hide eye icon as its right compound drawable and paints a clear
 * button just left of it. The constructor reads the length and cipher attributes and installs the
 * input filters. It also sizes the room for both buttons from the clear bitmap's width. A text
 * watcher and the focus listener keep isClearShow and isFocus current, and onDraw paints the clear
 * button only when both are true. onTouchEvent hit-tests the up event against the two button
 * areas, checking the eye toggle first.
 */
package com.obrelor.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.obrelor.base.utils.ByteLenFilter
import com.obrelor.base.utils.MASCIIFilter
import com.obrelor.resource.R

class PasswdEditText @JvmOverloads constructor(
    private val mContext: Context,
    attr: AttributeSet? = null,
    defStyle: Int = android.R.attr.editTextStyle
) : AppCompatEditText(mContext, attr, defStyle) {

    private val MAX_LEN = 1280//最大数

    private val mDefOpenRes = R.mipmap.ic_eye_open
    private val mDefCloseRes = R.mipmap.ic_eye_close

    /**
     * true.密码不可见 false.可见
     */
    private var isCipher = true

    private var mOpenBmp: Drawable? = null
    private var mCloseBmp: Drawable? = null

    /**
     * 清空编辑框的按钮
     */
    private val mClearBmp: Bitmap

    /**
     * 清空编辑框按钮 Visible
     */
    private var isClearShow = false

    private var mPaint: Paint
    private var mBtnWidth = 0
    private var mBtnPadding = resources.getDimensionPixelSize(R.dimen.dp8)
    private var mTextPaddingRight = 0
    /**
     * Byte limit handed to ByteLenFilter. It comes from passwd_len, or MAX_LEN when the attribute
     * is absent.
     */
    private var mMaxLen = Integer.MAX_VALUE

    private var isFocus = false


    init {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        mOpenBmp = ContextCompat.getDrawable(mContext, mDefOpenRes)
        mCloseBmp = ContextCompat.getDrawable(mContext, mDefCloseRes)
        mClearBmp = BitmapFactory.decodeResource(mContext.resources, R.mipmap.ic_edit_clear)

        val ta = mContext.obtainStyledAttributes(attr, com.obrelor.base.R.styleable.PasswdEditText)
        mMaxLen = ta.getInt(com.obrelor.base.R.styleable.PasswdEditText_passwd_len, MAX_LEN)
        isCipher = ta.getBoolean(com.obrelor.base.R.styleable.PasswdEditText_cipher, true)
        ta.recycle()

        mPaint.style = Paint.Style.FILL
        mBtnWidth = mClearBmp.width
        // Room for the clear bitmap, its padding and another 8dp. It is used as the gap between
        // the text and the eye drawable, so the painted clear button sits in that gap.
        mTextPaddingRight =
            mBtnWidth + mBtnPadding + context.resources.getDimensionPixelSize(R.dimen.dp8)
        compoundDrawablePadding = mTextPaddingRight
        // Assigning filters replaces the whole array, so any filters set from XML, such as
        // maxLength, no longer apply.
        filters = arrayOf(MASCIIFilter, ByteLenFilter(mMaxLen))
        addTextChangedListener(TextWatchImpl())
        setRightDrawable(isCipher)
        setOnFocusChangeListener { v, hasFocus ->
            isFocus = hasFocus
            postInvalidate()
        }

    }


    private inner class TextWatchImpl : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {

        }

        override fun afterTextChanged(editable: Editable) {
            // Reads the view's full text rather than the edited span, so the clear button state
            // follows the whole content.
            isClearShow = text.toString().isNotEmpty()
            postInvalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //绘制清空编辑框按钮
        if (isClearShow && isFocus) {
            drawClearButton(canvas)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return super.onTouchEvent(event)
        }

        val eventX = event.x
        val eventY = event.y
        val width = width.toFloat()
        val paddingRight = paddingRight.toFloat()

        when (event.action) {
            MotionEvent.ACTION_UP -> {
                // The eye area is the strip of mBtnWidth plus mBtnPadding just inside the right
                // padding. For example, width 600, paddingRight 20, mBtnWidth 40 and mBtnPadding
                // 24 give x between 516 and 580. Its width comes from the clear bitmap, not the
                // eye drawable.
                if ((eventX > width - mBtnWidth - mBtnPadding - paddingRight) && (eventX < width - paddingRight) && (eventY < height)) {
                    isCipher = !isCipher
                    setRightDrawable(isCipher)
                    return true
                }
                //Hit the clear button
                if (isClearShow && isFocus && ((eventX > width - mBtnWidth * 2 - mBtnPadding - paddingRight) && (eventX < width - mBtnWidth - mBtnPadding - paddingRight) && (eventY < height))) {
                    // Reached only when the eye test failed. The same numbers give a clear area of
                    // x between 476 and 516. Emptying the text runs afterTextChanged, which hides
                    // the button again.
                    setText("")
                    return true
                }
            }

            else -> {
            }
        }
        // Down and move events, and up events outside both areas, get the normal EditText
        // handling, so cursor placement still works.
        return super.onTouchEvent(event)
    }

    private fun drawClearButton(canvas: Canvas) {
        // Adds scrollX so the button stays fixed in view while the text scrolls. The button is
        // centred vertically and covers the same x range as the clear hit area.
        val btnRect = Rect(
            width + scrollX - (paddingRight + mBtnPadding + mBtnWidth * 2),
            (height - mBtnWidth) / 2,
            width + scrollX - (paddingRight + mBtnPadding + mBtnWidth),
            (height - mBtnWidth) / 2 + mBtnWidth
        )
        canvas.drawBitmap(mClearBmp, null, btnRect, mPaint)
    }

    private fun setRightDrawable(cipher: Boolean) {
        // HideReturnsTransformationMethod shows the characters as typed.
        transformationMethod = if (cipher)
            PasswordTransformationMethod.getInstance()
        else
            HideReturnsTransformationMethod.getInstance()

        // The closed-eye image marks hidden text, and the open eye marks visible text.
        val rightDraw = if (cipher) mCloseBmp else mOpenBmp
        // setCompoundDrawables needs explicit bounds, so the drawable's minimum size is used.
        rightDraw!!.setBounds(
            0, 0, rightDraw.minimumWidth,
            rightDraw.minimumHeight
        )
        // Keeps the left, top and bottom drawables and replaces only the right one.
        setCompoundDrawables(
            compoundDrawables[0], compoundDrawables[1],
            rightDraw, compoundDrawables[3]
        )
        // Puts the cursor after the last character once the transformation method has changed.
        setSelection(text.toString().length)
        // Marks the field as focused, so the clear button can be drawn without waiting for a focus
        // change.
        isFocus = true
        findFocus()
        postInvalidate()

    }
}
