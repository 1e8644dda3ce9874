/*
 * Displays a full-width loading popup at the bottom with a Lottie animation and no background,
 * which cannot be dismissed by tapping outside it.
 */
package com.obrelor.base.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import com.obrelor.base.R
import com.obrelor.base.databinding.PopSafeLoadingLayoutBinding
import razerdp.basepopup.BasePopupWindow

class PopupSafeDialog(mContext: Context) : BasePopupWindow(mContext) {

    private lateinit var mBinding: PopSafeLoadingLayoutBinding

    init {
        setContentView(R.layout.pop_safe_loading_layout)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = PopSafeLoadingLayoutBinding.bind(contentView)
        popupGravity = Gravity.BOTTOM
        setOutSideDismiss(false)
        // Outside touches pass through to the views behind the popup, while outside dismissal
        // stays off.
        setOutSideTouchable(true)
        setFitSize(true)
        setBackground(null)
        mBinding.viewLottie.playAnimation()
        // Replaying on each attach restarts the animation when the same popup is shown again after
        // the dismiss listener has cancelled it.
        mBinding.viewLottie.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                mBinding.viewLottie.playAnimation()
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
        // 取消动画
        onDismissListener = object : OnDismissListener() {
            override fun onDismiss() {
                mBinding.viewLottie.cancelAnimation()
            }
        }
    }

}
