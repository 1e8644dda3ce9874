/*
 * Shows a bottom-anchored popup with a title and a single text field, and hands the typed text to
 * a listener supplied by the caller when confirm is tapped. Construction calls setContentView,
 * after which BasePopupWindow runs onViewCreated, which binds the views and registers the text and
 * click listeners. setTitle and the confirm handler both read mBinding, so they work only after
 * that binding has happened.
 */
package com.obrelor.base.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import com.obrelor.base.R
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.setOnClick
import com.obrelor.base.databinding.PopEditLayoutBinding
import razerdp.basepopup.BasePopupWindow

/**
 * 绑定设备
 */
class PopupBandDialog(var mContext: Context): BasePopupWindow(mContext) {
    private var mTitle = ""
    private var mEditListener: EditListener? = null
    private lateinit var mBinding: PopEditLayoutBinding
    init {
        setContentView(R.layout.pop_edit_layout)
    }

    /**
     * Replacing the field's text fires the text watcher registered in setViewAction, so confirm
     * ends up enabled only when content is non-blank. The cursor is then moved to the end of the
     * prefilled text.
     */
    fun setTitle(title: String, content: String = ""): PopupBandDialog {
        mTitle = title
        mBinding.textDialogTitle.text = mTitle
        mBinding.editContent.run {
            setText(content)
            setSelection(content.length)
        }
        return this
    }
    fun setEditListener(listener: EditListener): PopupBandDialog {
        mEditListener = listener
        return this
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = PopEditLayoutBinding.bind(contentView)
        popupGravity = Gravity.BOTTOM
        showKeyboardDelay = 100
        isKeyboardAdaptive = true
        setAutoShowKeyboard(mBinding.editContent, true)
        setBackground(com.obrelor.resource.R.drawable.shape_black_alph4)
        isOutSideDismiss = false
        setViewAction()
    }

    interface EditListener {
        fun showContent(dialog: PopupBandDialog, content: String)
    }

    private fun setViewAction(){

        arrayOf(
            mBinding.editContent
        ).addAfterTextChanged {
            // For example, text "  " disables confirm, while "a" enables it.
            mBinding.btnConfirm.isEnabled = !it.isBlank()
        }

        arrayOf(
            mBinding.btnCancel,
            mBinding.btnConfirm
        ).setOnClick {
            when(it.id) {
                R.id.btn_cancel -> {
                    dismiss()
                }
                // Confirm does not dismiss the popup; the listener receives this dialog so it can
                // close it itself.
                R.id.btn_confirm -> { // 点击确认
                    val content = mBinding.editContent.text.toString()
                    mEditListener?.showContent(this, content)
                }
            }
        }
    }

}
