/*
 * Shows the account-freeze notice. A five-step countdown gates the confirm button, while a second
 * countdown over the seven-day freeze period rewrites a highlighted remaining-time sentence on
 * each tick. Confirming, or the freeze countdown finishing, logs the user out through SPUtil and
 * routes to the login page as a fresh task. Back presses do nothing.
 */
package com.obrelor.home.closeaccount

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.countDown
import com.obrelor.base.base.setOnClick
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.SpannableText
import com.obrelor.home.R
import com.obrelor.home.databinding.ActivityCloseFreezeBinding
import com.obrelor.resource.R as ResR

class CloseFreezeActivity : BaseVMActivity<ActivityCloseFreezeBinding, CloseFreezeViewModel>() {

    /**
     * This is the freeze length in seconds: 7 × 24 × 60 × 60 = 604800.
     */
    private val mFreezeTime = 7 * 24 * 60 * 60

    override fun viewModelClass(): Class<CloseFreezeViewModel> {
        return CloseFreezeViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        showDelay(mBinding.btnConfirm)
        showFreezeDelay()
        setPageViewAction()
    }

    private fun setPageViewAction() {
        setOnClick(mBinding.btnConfirm) {
            if (it.id == R.id.btn_confirm) {
                // Local login state is cleared before navigating, and CLEAR_TASK with NEW_TASK
                // removes this task's activities so the login page becomes its root.
                SPUtil.get().loginOut()
                ARouter.getInstance().build("/login/module/main").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
            }
        }
    }

    private fun showDelay(btn: AppCompatButton) {
        countDown(5,lifecycleScope,onTick = {
            btn.text = "${getString(ResR.string.common_knowned)}（$it）"
        }) {
            btn.isEnabled = true
            btn.text = getString(ResR.string.common_knowned)
        }
    }

    // Counts down the freeze period, then logs out and returns to the login page
    private fun showFreezeDelay() {
        // This counts the ticks so far. The remaining seconds shown are mFreezeTime minus this
        // count, e.g. 604799 after the first tick.
        var countTime = 0
        countDown(mFreezeTime,lifecycleScope,onTick = {
            countTime ++
            showFreezeContent(mFreezeTime - countTime)
        }) {
            SPUtil.get().loginOut()
            ARouter.getInstance().build("/login/module/main").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
        }
    }

    private fun showFreezeContent(time: Int) {
        // This splits the seconds into days, hours, minutes and seconds; e.g. 90061 gives d=1,
        // h=1, m=1, s=1.
        val d = time / (24 * 60 * 60)
        val h = time / 3600 % 24
        val m = time % 3600 / 60
        val s = time % 60
        // The branch starts at the largest non-zero unit and keeps every smaller unit even when it
        // is zero, e.g. 3600 gives 1 hour 0 minutes 0 seconds.
        val timeText = when {
            d > 0 -> "$d${getString(ResR.string.em_report_online_time_format)}$h${getString(ResR.string.common_hour)}$m${getString(ResR.string.common_minute)}$s${getString(ResR.string.common_second)}"
            h > 0 -> "$h${getString(ResR.string.common_hour)}$m${getString(ResR.string.common_minute)}$s${getString(ResR.string.common_second)}"
            m > 0 -> "$m${getString(ResR.string.common_minute)}$s${getString(ResR.string.common_second)}"
            else -> "$s${getString(ResR.string.common_second)}"
        }
        // This inserts timeText into the freeze sentence and passes both strings, with the red
        // color resource, to SpannableText, which writes the result into textFreezeContent.
        SpannableText(this,mColor = ResR.color.red_ff6905).setClickParam(getString(ResR.string.close_account_freeze_time_content,timeText),timeText).setTextView(mBinding.textFreezeContent)
    }

    // Back navigation is ignored on this page
    override fun onBackPressed() {

    }

}
