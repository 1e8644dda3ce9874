/*
 * Shows a row of single-digit PasteEditText boxes for a numeric code and reports the joined digits
 * once every box is filled. Only the box at currentPosition is enabled: a typed digit moves it
 * forward in onTextChanged, and Delete on an empty box moves it back in onKey. After each
 * non-empty change, checkAndCommit joins the boxes and, if a listener is set, calls onComplete and
 * disables this view. onMeasure turns the leftover width into equal gaps that onLayout uses to
 * place the boxes.
 */
package com.obrelor.base.widget

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.obrelor.base.R
import com.obrelor.base.utils.DisplayUtil

class CodeView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(mContext, attrs, defStyle), TextWatcher, View.OnKeyListener,
    PasteEditText.OnPasteCallback {
    private var listener: Listener? = null
    private var mBoxNum = 6
    /**
     * Pixel sizes are set in initViews from 42dp and 49dp, so these initial values are overwritten
     * before use.
     */
    private var boxWidth = 80
    private var boxHeight = 80
    private var childPaddingLeft = 14
    private val mEditTextList = ArrayList<EditText>()
    /**
     * Index of the single enabled box, kept between 0 and mEditTextList.size - 1.
     */
    private var currentPosition: Int = 0


    init {
        // 初始化获取xml中attributeSet参数
        val typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CodeView)
        // Read before initViews because its loop creates one box per count.
        mBoxNum = typedArray.getInt(R.styleable.CodeView_box_len, 6)
        initViews()
        typedArray.recycle()
    }

    private fun initViews() {
        boxWidth = DisplayUtil.dpTopx(context, 42f)
        boxHeight = DisplayUtil.dpTopx(context, 49f)
        for (i in 0 until mBoxNum) {
            val editText = PasteEditText(context)
            //设置第一个输入框为可点击
            editText.isEnabled = i == 0
            editText.textSize = 20f
            editText.gravity = Gravity.CENTER
            editText.isCursorVisible = true
            editText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // With one character per box, any insertion arrives at start 0, which is what
            // onTextChanged tests for.
            editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            editText.id = i
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                editText.textCursorDrawable = ContextCompat.getDrawable(
                    editText.context,
                    R.drawable.shape_text_cursor
                )
            }
            editText.setTextColor(editText.resources.getColor(com.obrelor.resource.R.color.black_192029))
            editText.setBackgroundResource(R.drawable.shape_bg_edit_normal)
            editText.setEms(1)
            //设置输入事件
            editText.setOnKeyListener(this)
            //设置值变化事件
            editText.addTextChangedListener(this)
            editText.setOnPasteCallback(this)
            // Inserted at index i so getChildAt(index) in checkAndCommit returns the same box as
            // mEditTextList[index].
            addView(editText, i)
            mEditTextList.add(editText)
        }

    }

    private fun initClipBoard(mContext: Context) {
        val clipboardManager = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.addPrimaryClipChangedListener {
            val clipData = clipboardManager.primaryClip
            if (null == clipData || clipData.itemCount <= 0) {
                return@addPrimaryClipChangedListener
            }
            val text = clipData.getItemAt(0).text.toString()
            if (StringUtils.isTrimEmpty(text)) {
                return@addPrimaryClipChangedListener
            }
            if (text.length == mBoxNum) {
                for (index in mEditTextList.indices) {
                    mEditTextList[index].setText(text[index].toString())
                }
                mEditTextList[mEditTextList.size - 1].setSelection(1)
            }

        }
    }

    private fun checkAndCommit() {
        val stringBuilder = StringBuilder()
        for (index in 0 until mBoxNum) {
            val editText = getChildAt(index) as EditText?
            val result = editText!!.text.toString()
            if (result.isEmpty()) {
                return
            }
            stringBuilder.append(result)
        }
        // Runs only when a listener is set; without one the view stays enabled.
        listener?.let {
            it.onComplete(stringBuilder.toString())
            isEnabled = false
        }

    }

    fun setOnCompleteListener(listener: Listener?) {
        this.listener = listener
    }

    public interface Listener {
        fun onComplete(content: String)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //获取到LinearLayout可用的宽度，用这个宽度减去每个TextView的长度，最后除以TextView的个数－1就是padding的值
        childPaddingLeft = (measuredWidth - boxWidth * mBoxNum) / (mBoxNum - 1).coerceAtLeast(1)
    }


    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = View.VISIBLE


            // With the numbers above, box 5 spans 870 to 996; boxes start at x 0 and y 0, ignoring
            // padding, and all share boxHeight.
            val left = (boxWidth + childPaddingLeft) * i
            val right = left + boxWidth
            val top = 0
            val bottom = boxHeight

            child.layout(left, top, right, bottom)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * index控制指定位置TextView可编辑，其余的都不能编辑
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A change with count 0, such as clearing a box, moves nothing here.
        if (start == 0 && count >= 1) {
            // 已是最后一个输入框，不再后移
            if (currentPosition == mEditTextList.size - 1) {
                return
            }
            // The next box is enabled and focused before the filled one is disabled, so focus
            // moves straight onto it.
            currentPosition++
            mEditTextList[currentPosition].isEnabled = true
            showSoftInput()
            mEditTextList[currentPosition - 1].isEnabled = false
        }
    }


    override fun afterTextChanged(s: Editable) {
        // Clearing a box leaves empty text, so only entering a digit triggers the completion
        // check.
        if (s.isNotEmpty())
            checkAndCommit()
    }


    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        v as EditText
        // Every path returns false, so the key still reaches the EditText; Delete with a digit
        // present just removes that digit in place.
        if (keyCode != KeyEvent.KEYCODE_DEL) {
            return false
        }
        if (v.text.isNotEmpty()) {
            return false
        }
        // Delete on an empty box, on key down only, steps back one box and clears it so the next
        // digit replaces it.
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (currentPosition == 0)
                return false
            else
                currentPosition--
            mEditTextList[currentPosition].isEnabled = true
            mEditTextList[currentPosition].setText("")
            showSoftInput()
            mEditTextList[currentPosition + 1].isEnabled = false
            return false
        }
        return false
    }


    fun showSoftInput() {
        if (!mEditTextList.isEmpty()
            && mEditTextList.size > currentPosition
        ) {
            mEditTextList[currentPosition].requestFocus()
            //获取焦点
            mEditTextList[currentPosition].isFocusableInTouchMode = true
            KeyboardUtils.showSoftInput(mEditTextList[currentPosition])
        }
    }

    override fun onPaste(pastedText: String?) {
        if (StringUtils.isTrimEmpty(pastedText)) {
            return
        }
        // Other lengths are ignored. Each setText runs onTextChanged, which advances
        // currentPosition one box at a time up to the last, and once every box holds a character
        // afterTextChanged commits.
        if (pastedText!!.length == mBoxNum) {
            for (index in mEditTextList.indices) {
                mEditTextList[index].setText(pastedText[index].toString())
            }
            mEditTextList[mEditTextList.size - 1].setSelection(1)
        }
    }
}
