/*
 * Wraps a DialogX CustomDialog as a modal loading indicator, showing a Lottie animation and an
 * optional message, tied to one ComponentActivity. The dialog is built once at construction, and
 * its onBind callback captures the animation and text views that the show methods update.
 * showLoading shows the dialog only after a delay, and only if no hide has happened meanwhile,
 * while showLoadingWithDismiss shows it at once. Both schedule an automatic hide through
 * delayDismiss, using jobs in the activity's lifecycleScope that hideDialog and recycleDialog
 * cancel.
 */
package com.obrelor.base.widget

import android.graphics.Color
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.obrelor.base.R
import com.obrelor.base.base.timeFlow
import com.obrelor.base.base.visible
import kotlinx.coroutines.Job

class LoadingDialog(activity: ComponentActivity) {

    private var mRootActivity  = activity

    private var mLoadingDialog: CustomDialog? = null

    private var mLottie: LottieAnimationView? = null

    private var mShowText:AppCompatTextView?= null

    private var isShowDialog = false

    /**
     * mHideTimer is cancelled before it is replaced; both jobs are cancelled by hideDialog and
     * recycleDialog.
     */
    private var mShowTimer: Job? = null
    private var mHideTimer: Job? = null

    /**
     * Default auto-hide delay, 10 000, passed to timeFlow.
     */
    private val mShortTime:Long = 10 * 1000

    init {
        createLoadingDialog()
    }

    /**
     * 创建加载框
     */
    private fun createLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = CustomDialog.build()
                .setCancelable(false)
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(Color.argb(66, 0, 0, 0))
                .setCustomView(object :
                    OnBindView<CustomDialog>(R.layout.dialog_loading_layout) {
                    override fun onBind(
                        dialog: CustomDialog,
                        view: View
                    ) {
                        mLottie = view.findViewById(R.id.view_lottie)
                        mShowText = view.findViewById(R.id.text_show)
                    }
                })
        }
    }

    fun showLoading(cancelable: Boolean = false, msg: String = "") {
        isShowDialog = true
        // If hideDialog runs before this delayed block, it cancels the job and clears
        // isShowDialog, so no dialog appears for a load that has already ended; the isShow check
        // keeps a dialog that is already on screen from being shown again.
        mShowTimer = mRootActivity.lifecycleScope.timeFlow(delay = 800, target = {
            if (!mRootActivity.isFinishing) {
                if (!mLoadingDialog!!.isShow && isShowDialog) {
                    mLoadingDialog?.apply {
                        setCancelable(cancelable)
                    }?.show()
                    mLottie?.playAnimation()
                    mShowText?.apply {
                        text = msg
                        visible(!msg.isBlank())
                    }
                    delayDismiss()
                }
            }
        })

    }
    fun showLoadingWithDismiss(cancelable: Boolean = false, msg: String = "",time:Long=mShortTime){
        mLoadingDialog?.apply {
            setCancelable(cancelable)
        }?.show()
        mLottie?.playAnimation()
        mShowText?.apply {
            text = msg
            visible(!msg.isBlank())
        }
        delayDismiss(time)
    }

    /**
     * Cancelling the previous hide job means only the latest show's timeout closes the dialog.
     */
    private fun delayDismiss(time: Long =mShortTime){
        mHideTimer?.cancel()
        mHideTimer = mRootActivity.lifecycleScope.timeFlow(delay = time, target = {
            if (!mRootActivity.isFinishing) {
                hideDialog()
            }
        })
    }

    fun hideDialog() {
        isShowDialog = false
        mShowTimer?.cancel()
        mHideTimer?.cancel()
        mLottie?.pauseAnimation()
        mShowText?.apply {
            text =""
            visible(false)
        }
        mLoadingDialog?.dismiss()
    }

    /**
     * Unlike hideDialog, this drops the dialog instance; createLoadingDialog runs only from init,
     * so this object cannot show a dialog again.
     */
    fun recycleDialog() {
        mShowTimer?.cancel()
        mHideTimer?.cancel()
        if (mLoadingDialog != null) {
            if (mLoadingDialog!!.isShow) {
                mLoadingDialog?.dismiss()
                mLottie?.clearAnimation()
            }
            mLoadingDialog = null
        }
    }
}
