/*
 * Builds a bottom-anchored popup with one text field that collects a line of input and hands it,
 * trimmed, to a listener. The layout is bound in onViewCreated, which runs when the constructor
 * sets the content view, so the chained setters called after construction can write into the
 * binding. Callers set the texts, filters and input type through these builder-style setters and
 * then register a PasswdListener. Cancel dismisses the popup directly, while confirm only reports
 * the text and leaves closing to the listener.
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
import com.obrelor.base.databinding.DialogNormalPasswdLayoutBinding
import razerdp.basepopup.BasePopupWindow

class PopupPasswdDialog(var mContext: Context) : BasePopupWindow(mContext) {

    private lateinit var mBinding: DialogNormalPasswdLayoutBinding
    private var mEditListener: PasswdListener? = null
    private var mTitle = ""
    private var mCancel = ""
    private var mConfirm = ""
    private var mHint = ""

    init {
        setContentView(R.layout.dialog_normal_passwd_layout)
    }

    fun setTitle(
        title: String,
        cancel: String,
        confirm: String,
        hint: String = "",
        example: String = "",
    ): PopupPasswdDialog {
        mTitle = title
        mCancel = cancel
        mConfirm = confirm
        // Outside-touch dismissal is turned off only here, so a dialog whose setTitle is never
        // called keeps the library's default behaviour.
        setOutSideDismiss(false)
        mBinding.textDialogTitle.text = mTitle
        mBinding.editContent.hint = hint
        // A blank example, including the default empty one, hides the example line instead of
        // leaving an empty gap.
        if (example.isBlank()) {
            mBinding.textExample.visibility = View.GONE
        } else {
            mBinding.textExample.visibility = View.VISIBLE
            mBinding.textExample.text = example
        }
        mBinding.btnCancel.text = mCancel
        mBinding.btnConfirm.text = mConfirm
        return this
    }

    fun setInputFilter(filter: InputFilter): PopupPasswdDialog {
        mBinding.editContent.addFilter(filter)
        return this
    }

    fun setKeyboardType(inputType: Int): PopupPasswdDialog {
        mBinding.editContent.inputType = inputType
        return this
    }

    fun setEditListener(listener: PasswdListener): PopupPasswdDialog {
        mEditListener = listener
        return this
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = DialogNormalPasswdLayoutBinding.bind(contentView)
        popupGravity = Gravity.BOTTOM
        setKeyboardAdaptive(true)
        setShowKeyboardDelay(50)
        setAutoShowKeyboard(mBinding.editContent, true)
        setBackground(com.obrelor.resource.R.drawable.shape_black_alph4)
        setViewAction()
    }

    private fun setViewAction() {
        addAfterTextChanged(mBinding.editContent) {
            // Confirm is enabled only while the field holds non-whitespace text, which matches the
            // trim applied when confirming.
            mBinding.btnConfirm.isEnabled = it.isNotBlank()
        }
        setOnClick(mBinding.btnCancel, mBinding.btnConfirm) {
            when (it.id) {
                R.id.btn_cancel -> dismiss()
                R.id.btn_confirm -> {
                    val content = mBinding.editContent.text.toString().trim()
                    mEditListener?.showContent(this, content)
                }
            }
        }
    }

    interface PasswdListener {
        fun showContent(dialog: BasePopupWindow, content: String)
    }

}
