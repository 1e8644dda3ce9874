/*
 * Shows a centred popup with two fields for an upload and a download limit. The fields are
 * prefilled through setRate, and their values go back unchanged through a RateListener when
 * confirm is tapped. The binding is set in onViewCreated during construction, so setRate can be
 * chained right after creating the popup. Cancel dismisses the popup, but confirm does not, so
 * closing it is up to the listener.
 */
package com.obrelor.base.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import com.obrelor.base.R
import com.obrelor.base.base.setOnClick
import com.obrelor.base.databinding.DialogSmartLimitRateBinding
import razerdp.basepopup.BasePopupWindow

class PopupRateLimit(mContext: Context) : BasePopupWindow(mContext) {

    private lateinit var mBinding: DialogSmartLimitRateBinding
    private var mRateListener: RateListener? = null

    init {
        setContentView(R.layout.dialog_smart_limit_rate)
    }

    fun setRate(upRate: String, downRate: String): PopupRateLimit {
        mBinding.editUpLimit.setText(upRate)
        // Placing the selection at the text length puts the cursor after the prefilled value; for
        // example, "512" gives position 3.
        mBinding.editUpLimit.setSelection(upRate.length)
        mBinding.editDownLimit.setText(downRate)
        mBinding.editDownLimit.setSelection(downRate.length)
        return this
    }

    fun setRateListener(listener: RateListener): PopupRateLimit {
        mRateListener = listener
        return this
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = DialogSmartLimitRateBinding.bind(contentView)
        popupGravity = Gravity.CENTER_VERTICAL
        setKeyboardAdaptive(true)
        setShowKeyboardDelay(50)
        setOutSideDismiss(false)
        setAutoShowKeyboard(mBinding.editUpLimit, true)
        setBackground(com.obrelor.resource.R.drawable.shape_black_alph4)
        setViewAction()
    }

    private fun setViewAction() {
        setOnClick(mBinding.btnCancel, mBinding.btnConfirm) {
            when (it.id) {
                R.id.btn_cancel -> dismiss()
                R.id.btn_confirm -> {
                    // The strings go out untrimmed and unparsed, so any checking of the values is
                    // up to the listener.
                    val upRate = mBinding.editUpLimit.text.toString()
                    val downRate = mBinding.editDownLimit.text.toString()
                    mRateListener?.showRate(this, upRate, downRate)
                }
            }
        }
    }

    interface RateListener {
        fun showRate(dialog: BasePopupWindow, upLimit: String, downLimit: String)
    }

}
