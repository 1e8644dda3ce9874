/*
 * Shows the code-entry page inside VerifyCodeActivity. On first display it starts a 60-step
 * countdown that keeps the resend button disabled. On every resume it reads the account from the
 * host, shows a masked phone or email hint, and adds a fresh CodeView that opens the keyboard. A
 * completed code goes to the host for checking only when the entry type is account cancellation. A
 * resend tap sets isResetGetCode so that the host's send-success callback restarts the countdown;
 * onPause removes the code view and onDestroy cancels the job.
 */
package com.obrelor.home.center

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.countDown
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.common.CodeReceiverHelpActivity
import com.obrelor.base.databinding.FragmentVerifyCodeBinding
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.RegexUtil
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.widget.CodeView
import com.obrelor.resource.R
import kotlinx.coroutines.Job

class VerifyCodeSimpleFragment : BaseFragment<FragmentVerifyCodeBinding>() {

    /**
     * Set on a resend tap. setCodeButtonStatus restarts the timer only while this is true and then
     * clears it, so a send result without a prior tap changes nothing.
     */
    private var isResetGetCode = false

    private var mAccount = ""
    private var isPhone = true
    /**
     * Holds the latest countdown job so onDestroy can cancel it.
     */
    private var mCountDown: Job? = null

    override fun lazyInit() {
        // The first countdown starts here, before any resend tap, so the button is disabled for
        // the first 60 steps.
        mBinding?.apply {
            llIndicator.visible(false)
            pageTitle.textHeader.text = getString(R.string.account_register_verify_code_input_title)
            // 初始化并启动验证码倒计时
            showCodeButtonStatus(60, btnCodeGet)
        }

        setPageViewAction()
    }

    override fun onResume() {
        super.onResume()
        // This cast, and the ones below, fail if the fragment is hosted by any other activity.
        val activity = activity as VerifyCodeActivity
        mAccount = activity.account

        // 判断邮箱或手机号码
        isPhone = RegexUtil.isPhoneNum(mAccount)

        // 输入验证码提示
        val accountType = getString(
            if (isPhone) R.string.account_phone_title
            else R.string.account_email_title
        )
        // 格式化账号，隐藏部分显示
        val account: String
        if (isPhone) {
            account = StrUtil.parsePhone(mAccount)
        } else {
            account = StrUtil.parseEmail(mAccount)
        }
        mBinding?.apply {
            textAccountTip.text = getString(
                R.string.account_register_verify_code_send_over, accountType, account)

            // 创建编码框，并供输入
            val child = context?.let { CodeView(it, null, 0) }
            child?.layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT
            )
            llEditCode.addView(child)
            // 弹出键盘
            child?.postDelayed({ child.showSoftInput() }, 300)
            child?.setOnCompleteListener(object : CodeView.Listener {
                override fun onComplete(content: String) {
                    PhoneUtil.hideSoftInput(requireActivity())
                    // With any other entry type the completed code is ignored.
                    if ((this@VerifyCodeSimpleFragment.activity as VerifyCodeActivity).entryType == VerifyCodeActivity.ENTRY_TYPE_CANCEL_ACCOUNT) {
                        (this@VerifyCodeSimpleFragment.activity as VerifyCodeActivity).doCheckCancelAccountVerifyCode(content!!)
                    }
                }
            })
        }
    }

    fun setCodeButtonStatus() {
        if (isResetGetCode) {
            // Restarts the countdown for 60 steps. No other job is running here, because the
            // button stays disabled until the previous one finishes.
            showCodeButtonStatus(60, mBinding!!.btnCodeGet)
            isResetGetCode = false
        }
    }

    private fun setPageViewAction() {
        mBinding?.apply {
            setOnClick(
                pageTitle.btnRegisterBack,
                btnCodeFailed,
                btnCodeGet,
            ) {
                when(it) {
                    btnCodeFailed -> {
                        val bundle = Bundle().apply {
                            putBoolean("phone_flag", isPhone)
                        }
                        toNextActivity(CodeReceiverHelpActivity::class.java, bundle)
                    }
                    btnCodeGet -> {
                        // Set before the request, so the success callback that follows sees it.
                        isResetGetCode = true
                        (activity as VerifyCodeActivity).getVerifyCode()
                    }
                    pageTitle.btnRegisterBack -> {
                        (activity as VerifyCodeActivity).onBackPressed()
                    }
                }
            }
        }
    }

    private fun showCodeButtonStatus(maxTime: Int, button: Button) {
        // The button stays disabled until onFinish re-enables it, which blocks further resend taps
        // during the countdown.
        button.isEnabled = false
        // Runs in the activity's lifecycleScope rather than the fragment's. onDestroy cancels it
        // so it does not keep updating this button afterwards.
        mCountDown = countDown(maxTime, requireActivity().lifecycleScope,
            onTick = { i ->
                button.text = getString(R.string.account_register_verify_code_time_count, i)
            },
            onFinish = {
                button.isEnabled = true
                button.text = getString(R.string.account_register_verify_code_get_title)
            })
    }

    /**
     * 页面暂停时移除输入框
     */
    override fun onPause() {
        super.onPause()

        mBinding?.apply {
            // Drops the CodeView added in onResume; the next resume builds a new one.
            llEditCode?.removeAllViews()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mCountDown?.cancel()
    }
}
