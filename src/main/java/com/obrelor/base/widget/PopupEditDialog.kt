/*
 * Shows a popup with a title, a hint, an optional example line and one text field, placed by the
 * gravity given at construction, and passes the entered text to an EditListener on confirm.
 * Construction runs setContentView, after which onViewCreated binds the views and registers the
 * text watcher and click handlers. The fluent setters write straight into those views, so they
 * depend on that binding being done. setCanEmpty and the text watcher share isCanEmpty to decide
 * whether confirm is enabled.
 */
package com.obrelor.base.widget

import android.content.Context
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import com.obrelor.base.R
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.addFilter
import com.obrelor.base.base.setOnClick
import com.obrelor.base.databinding.DialogNormalEditLayoutBinding
import razerdp.basepopup.BasePopupWindow

/**
 * 弹出Dialog
 */
class PopupEditDialog(var mContext: Context, var mGravity: Int = Gravity.BOTTOM) : BasePopupWindow(mContext) {

    private var mTitle = ""
    private var mConfirm = ""
    private var mCancel = ""
    private var mHint = ""

    private var mEditListener: EditListener? = null
    private lateinit var mBinding: DialogNormalEditLayoutBinding
    private var isCanEmpty = false

    init {
        setContentView(R.layout.dialog_normal_edit_layout)
    }

    /**
     * A null or blank example hides the example line. A blank content leaves the field untouched,
     * so earlier text stays. A non-blank content replaces the text, fires the watcher, and puts
     * the cursor at its end.
     */
    fun setTitle(title: String, cancel: String, confirm: String, hint: String = "", example: String? = "", content: String = ""): PopupEditDialog {
        mTitle = title
        mCancel = cancel
        mConfirm = confirm // 确定
        mBinding.textDialogTitle.text = mTitle
        mBinding.editContent.hint = hint
        if (example.isNullOrBlank()) {
            mBinding.textExample.visibility = View.GONE
        } else {
            mBinding.textExample.visibility = View.VISIBLE
            mBinding.textExample.text = example
        }
        if (!content.isBlank()) {
            mBinding.editContent.run {
                setText(content)
                setSelection(content.length)
            }
        }
        mBinding.btnCancel.text = mCancel
        mBinding.btnConfirm.text = mConfirm
        return this
    }

    fun setInputFilter(filter: InputFilter): PopupEditDialog {
        mBinding.editContent.addFilter(filter)
        return this
    }
    /**
     * 设置键盘类型
     */
    fun setKeyboardType(inputType: Int): PopupEditDialog {
        mBinding.editContent.inputType = inputType
        return this
    }

    fun setEditListener(listener: EditListener): PopupEditDialog {
        mEditListener = listener
        return this
    }

    /**
     * Passing true enables confirm at once. Passing false leaves the button as it is until the
     * next text change recomputes its state.
     */
    fun setCanEmpty(isCan: Boolean): PopupEditDialog {
        isCanEmpty = isCan
        if (isCan) {
            mBinding.btnConfirm.isEnabled = true
        }
        return this
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = DialogNormalEditLayoutBinding.bind(contentView)
        popupGravity = mGravity
        isOutSideDismiss = false
        isKeyboardAdaptive = true
        setAutoShowKeyboard(mBinding.editContent, true)
        showKeyboardDelay = 500
        keyboardAdaptionMode = 0x000a0000
        setBackground(com.obrelor.resource.R.drawable.shape_black_alph4)
        setViewAction()
    }

    interface EditListener {
        fun showContent(dialog: BasePopupWindow, content: String)
    }

    private fun setViewAction() {
        with(mBinding) {
            arrayOf(
                editContent
            ).addAfterTextChanged {
                // For example, text "  " disables confirm when isCanEmpty is false but leaves it
                // enabled when it is true.
                btnConfirm.isEnabled = isCanEmpty || !it.isBlank()
            }

            arrayOf(
                btnCancel,
                btnConfirm,
            ).setOnClick {
                when (it) {
                    btnCancel -> {
                        dismiss()
                    }
                    // The clicked view itself is compared, not its id. Confirm leaves closing to
                    // the listener, which receives this popup.
                    btnConfirm -> { // 点击确认
                        val content = editContent.text.toString()
                        mEditListener?.showContent(this@PopupEditDialog, content)
                    }
                }
            }
        }
    }
}
