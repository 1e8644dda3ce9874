package com.obrelor.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.obrelor.resource.R

/**
 * Written from its callers (the layouts and screens that hold it): an edit box with a clear button
 * as its right compound drawable, shown while it has focus and text; a tap on the button empties
 * it. A tap elsewhere on the box is reported to the IEditClick listener, if one is set.
 */
class ClearEditText @JvmOverloads constructor(
    mContext: Context,
    attr: AttributeSet? = null,
    defStyle: Int = android.R.attr.editTextStyle
) : AppCompatEditText(mContext, attr, defStyle) {

    interface IEditClick {
        fun onEditClick(view: View)
    }

    private val mClearDrawable: Drawable? = ContextCompat.getDrawable(mContext, R.mipmap.ic_edit_clear)?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    private var mEditClick: IEditClick? = null

    init {
        setClearIconVisible(false)
        setOnFocusChangeListener { _, hasFocus ->
            setClearIconVisible(hasFocus && !text.isNullOrEmpty())
        }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                setClearIconVisible(hasFocus() && !s.isNullOrEmpty())
            }
        })
    }

    fun setEditClickListener(listener: IEditClick?) {
        mEditClick = listener
    }

    private fun setClearIconVisible(visible: Boolean) {
        setCompoundDrawables(
            compoundDrawables[0], compoundDrawables[1],
            if (visible) mClearDrawable else null, compoundDrawables[3]
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isEnabled && event.action == MotionEvent.ACTION_UP) {
            val clear = compoundDrawables[2]
            if (clear != null && event.x > width - totalPaddingRight && event.x < width - paddingRight) {
                setText("")
                return true
            }
            mEditClick?.onEditClick(this)
        }
        return super.onTouchEvent(event)
    }
}
