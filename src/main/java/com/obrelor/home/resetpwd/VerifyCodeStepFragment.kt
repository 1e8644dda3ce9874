/*
 * Runs the code-entry step of a password reset, taking the bound phone or email and the
 * verification type from the host ResetPasswdActivity. It shows where the code was sent and builds
 * a fresh CodeView input on each resume. The finished code goes back to the activity's
 * doCheckCode, and resend requests go to its getVerifyCode. One countdown Job keeps the resend
 * button disabled while it runs; lazyInit starts the first countdown and setCodeButtonStatus
 * restarts it. onPause removes the input view so the next onResume does not add a second one.
 */
package com.obrelor.home.resetpwd

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.countDown
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.common.CodeReceiverHelpActivity
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.RegexUtil
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.widget.CodeView
import com.obrelor.home.databinding.FragmentVerifyCodeStepBinding
import com.obrelor.resource.R
import kotlinx.coroutines.Job

/**
 * 2 忘记密码步骤 -验证密码码
 */
class VerifyCodeStepFragment : BaseFragment<FragmentVerifyCodeStepBinding>() {

    /**
     * Only one countdown runs at a time: showCodeButtonStatus cancels the old job before starting
     * a new one, and onDestroy cancels whatever is left.
     */
    private var mCountDown: Job? = null
    private var isBind = false
    /**
     * 0 selects the phone and any other value selects email. The arguments value read in onCreate
     * is replaced by the activity's value in onResume.
     */
    private var mVerifyType = 0

    private var mBindPhone = ""
    private var mBindEmail = ""

    private var mAccount = ""
    /**
     * Set from a regex check on the account text, not from mVerifyType, so the title and masking
     * follow the shape of the account.
     */
    private var isPhone = true

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { mVerifyType = it.getInt("verify_type") }
    }

    override fun lazyInit() {
        mBinding?.llIndicator?.visible(false)
        // The countdown starts as soon as the step opens, treating a code as already sent.
        mBinding?.btnCodeGet?.let { showCodeButtonStatus(60, it) }

        // These casts require the host to be ResetPasswdActivity; any other host throws
        // ClassCastException.
        mBindPhone = (activity as ResetPasswdActivity).bindPhone
        mBindEmail = (activity as ResetPasswdActivity).bindEmail

        setPageViewAction()
    }

    override fun onResume() {
        super.onResume()
        val resetActivity = activity as ResetPasswdActivity
        mVerifyType = resetActivity.mVerifyType
        // Reads mBindPhone and mBindEmail, so it depends on lazyInit having copied them from the
        // activity first.
        mAccount = if (mVerifyType == 0) mBindPhone else mBindEmail
        isPhone = RegexUtil.isPhoneNum(mAccount)
        val title = getString(if (isPhone) R.string.account_phone_title else R.string.account_email_title)
        // Only the masked form of the account is shown in the tip text.
        val account = if (isPhone) StrUtil.parsePhone(mAccount) else StrUtil.parseEmail(mAccount)

        mBinding?.let { binding ->
            binding.textAccountTip.text = getString(R.string.account_register_verify_code_send_over, title, account)

            // A new CodeView is made on every resume; onPause clears the container, so only one
            // exists at a time.
            val codeView = context?.let { CodeView(it) }
            val params =
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT
                )
            codeView?.layoutParams = params
            binding.llEditCode.addView(codeView)
            // Waits 300 ms after adding the view before asking for the soft keyboard.
            codeView?.postDelayed({ codeView.showSoftInput() }, 300)
            codeView?.setOnCompleteListener(object : CodeView.Listener {
                override fun onComplete(content: String) {
                    // The keyboard is hidden before the code is passed to the activity. The phone
                    // flag comes from mVerifyType, not from isPhone.
                    PhoneUtil.hideSoftInput(requireActivity())
                    //调接口校验验证码是否有效
                    (activity as ResetPasswdActivity).doCheckCode(mVerifyType == 0, mAccount, content)
                }
            })
        }
    }

    fun setCodeButtonStatus() {
        // The !! throws if the binding is gone, so this must only be called while the view exists.
        showCodeButtonStatus(60, mBinding?.btnCodeGet!!)
    }

    private fun setPageViewAction() {
        // Returns early when the binding is not set yet, so no listeners are attached.
        mBinding ?: return
        setOnClick(
            mBinding?.pageTitle?.btnBack,
            mBinding?.btnCodeFailed,
            mBinding?.btnCodeGet,
        ) {
            when (it) {
                mBinding?.btnCodeFailed -> {
                    val bundle = Bundle()
                    // Tells the help screen whether the code went to a phone or an email.
                    bundle.putBoolean("phone_flag", isPhone)
                    toNextActivity(CodeReceiverHelpActivity::class.java, bundle)
                }

                // This branch only asks the activity to resend. The countdown restarts only
                // through setCodeButtonStatus or showCodeButtonStatus.
                mBinding?.btnCodeGet -> { //验证码重新获取
                    (activity as ResetPasswdActivity).getVerifyCode(mAccount, mVerifyType == 0)
                }

                mBinding?.pageTitle?.btnBack -> {
                    (activity as ResetPasswdActivity).onBackPressed()
                }
            }
        }
    }

    /**
     *显示倒计时
     */
    fun showCodeButtonStatus(maxTime: Int, button: Button,) {
        // The button stays disabled until onFinish enables it again.
        button.isEnabled = false
        mCountDown?.cancel()
        // Runs in the activity's lifecycleScope, not the fragment's, so onDestroy has to cancel
        // it. Each tick value is formatted into the button text.
        mCountDown = countDown(
            maxTime, requireActivity().lifecycleScope, onTick = {
                button.text = getString(R.string.account_register_verify_code_time_count, it)
            }, onFinish = {
                button.isEnabled = true
                button.text = getString(R.string.account_register_verify_code_get_title)
            })
    }

    override fun onPause() {
        super.onPause()
        // Drops the CodeView so that onResume can add a clean one.
        mBinding?.llEditCode?.removeAllViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCountDown?.cancel()
    }
}
