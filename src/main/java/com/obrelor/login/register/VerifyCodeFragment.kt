/*
 * Runs the verification-code step of RegisterOrForgetActivity. It shows where the code was sent
 * and collects it in a CodeView, then asks the activity to check it once input completes. A
 * 60-step countdown on the resend button starts in lazyInit, and setCodeButtonStatus can restart
 * it. Resend either rechecks the account for third-party binding or requests a new code. The
 * CodeView is built in onResume and removed in onPause, so each return to the page gets a fresh
 * input.
 */
package com.obrelor.login.register

import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.countDown
import com.obrelor.base.base.setOnClick
import com.obrelor.base.common.CodeReceiverHelpActivity
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.widget.CodeView
import com.obrelor.login.databinding.FragmentVerifyCodeBinding
import com.obrelor.resource.R
import androidx.appcompat.widget.LinearLayoutCompat
import kotlinx.coroutines.Job

class VerifyCodeFragment : BaseFragment<FragmentVerifyCodeBinding>() {

    /**
     * Only one countdown is kept, because showCodeButtonStatus cancels the previous Job before
     * storing the new one. Repeated resends therefore never leave two timers writing the button
     * text.
     */
    private var mCountDown : Job? = null

    override fun lazyInit() {
        mBinding?.apply {
            showCodeButtonStatus(60, btnCodeGet)
            pageTitle.textHeader.text = getString(R.string.account_register_verify_code_input_title)
        }
        setPageViewAction()
    }

    override fun onResume() {
        super.onResume()
        val isPhone = (activity as RegisterOrForgetActivity).isRegisterByPhone
        val account = (activity as RegisterOrForgetActivity).account
        val title = if (isPhone) getString(R.string.account_phone_title)
            else getString(R.string.account_email_title)
        val format = if (isPhone) StrUtil.parsePhone(account) else StrUtil.parseEmail(account)
        mBinding?.apply {
            textAccountTip.text = getString(R.string.account_register_verify_code_send_over, title, format)
            // A new CodeView is created on every resume. Clearing llEditCode in onPause keeps
            // these inputs from stacking up in the layout.
            val codeView = context?.let { CodeView(it, null, 0) }
            val layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
            codeView?.layoutParams = layoutParams
            llEditCode.addView(codeView)
            codeView?.apply {
                // Asks for the keyboard 300 ms after the view has been added.
                postDelayed({
                    showSoftInput()
                }, 300)
                setOnCompleteListener(object: CodeView.Listener {

                    override fun onComplete(content: String) {
                        PhoneUtil.hideSoftInput(requireActivity())
                        (activity as RegisterOrForgetActivity).doCheckVerifyCode(content!!)
                    }

                })
            }
        }

    }

    /**
     * Lets the caller restart the 60-step countdown and disable the resend button again.
     */
    fun setCodeButtonStatus() {
        mBinding?.apply {
            showCodeButtonStatus(60, btnCodeGet)
        }
    }

    private fun setPageViewAction() {
        mBinding?.apply {
            setOnClick(pageTitle.btnRegisterBack, btnCodeFailed, btnCodeGet) {
                when(it) {
                    btnCodeFailed -> {
                        //验证码收不到
                        val bundle = Bundle()
                        bundle.putBoolean("phone_flag", (activity as RegisterOrForgetActivity).isRegisterByPhone)
                        toNextActivity(CodeReceiverHelpActivity::class.java, bundle)
                    }
                    btnCodeGet -> {
                        val account = (activity as RegisterOrForgetActivity).account
                        //第三方登录时判断账号是否可注册
                        if ((activity as RegisterOrForgetActivity).entryType == "third_bind_account") {
                            (activity as RegisterOrForgetActivity).doAccountCheck(true, account)
                        } else {
                            (activity as RegisterOrForgetActivity).apply {
                                // The phone code and the country code are both taken from the
                                // currently selected country.
                                val countCode = getSelectCountryCode().phoneCode
                                getVerifyCode(account, countCode, getSelectCountryCode().countryCode)
                            }
                        }
                    }
                    pageTitle.btnRegisterBack -> {
                        (activity as RegisterOrForgetActivity).apply {
                            //验证码60s倒计时停止
                            btnCodeGet.setText(R.string.account_register_verify_code_get_title)
                            // Cancelling here stops later ticks from overwriting the title that
                            // was just restored.
                            mCountDown?.cancel()
                            setClickBack()
                            onBackPressed()
                        }
                    }
                }
            }

        }
    }

    private fun showCodeButtonStatus(maxCount: Int, button: Button) {
        mCountDown?.cancel()
        button.isEnabled = false
        // The Job runs on the activity's lifecycleScope, not the fragment's, so it can outlive
        // this fragment; onDestroy cancels it for that reason. With maxCount 60, each tick writes
        // the formatted count into the button. The final block then re-enables the button and
        // restores the get-code title.
        mCountDown = countDown(maxCount, requireActivity().lifecycleScope, onTick = {
            button.text = getString(R.string.account_register_verify_code_time_count, it)
        }) {
            button.isEnabled = true
            button.text = getString(R.string.account_register_verify_code_get_title)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume: removing the CodeView here lets the next resume add exactly one.
        mBinding?.llEditCode?.removeAllViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCountDown?.cancel()
    }
}
