/*
 * Shows the code-entry page inside VerifyCodeActivity, which must be its host. The page has a code
 * input, a hint naming the account, a help link and a get-code button with a countdown. Each
 * resume reads the account from the host and adds a new CodeView, and each pause removes it again.
 * A completed code is passed to the host's doCodeLogin. Tapping get-code asks the host to re-check
 * the account, and the host calls setCodeButtonStatus back once a code has been sent.
 */
package com.obrelor.login.login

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
import com.obrelor.login.databinding.FragmentVerifyCodeBinding
import com.obrelor.resource.R
import kotlinx.coroutines.Job

class VerifyCodeSimpleFragment : BaseFragment<FragmentVerifyCodeBinding>() {

    /**
     * Set when get-code is tapped. setCodeButtonStatus restarts the countdown only while this is
     * true, then clears it.
     */
    private var isResetGetCode = false
    /**
     * Holds only the latest countdown job, which is cancelled in onDestroy.
     */
    private var mCountDown: Job? = null
    private var mAccount = ""
    private var isPhone = true

    override fun lazyInit() {
        mBinding?.apply {
            llIndicator.visible(false)
            pageTitle.textHeader.text = getString(R.string.account_register_verify_code_input_title)
            // On first display the button starts disabled, with a 60-second countdown.
            showCodeButtonStatus(60, btnCodeGet)
        }
        setPageViewAction()
    }


    override fun onResume() {
        super.onResume()
        mAccount = (activity as VerifyCodeActivity).getAccount()
        // The result picks the hint's title and formatting, and it is also sent to the help page
        // as phone_flag.
        isPhone = RegexUtil.isPhoneNum(mAccount)
        val title = getString(if (isPhone) R.string.account_phone_title else R.string.account_email_title)
        val account = if (isPhone) StrUtil.parsePhone(mAccount) else StrUtil.parseEmail(mAccount)
        mBinding?.apply {
            textAccountTip.text = getString(R.string.account_register_verify_code_send_over, title, account)
            // A new CodeView is created on every resume, and onPause removes it so inputs do not
            // pile up in llEditCode.
            val mCodeView = context?.let { CodeView(it, null, 0) }
            val mViewParam = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
            mCodeView?.layoutParams = mViewParam
            llEditCode.addView(mCodeView)
            // The keyboard is opened 300 ms later rather than at once.
            mCodeView?.postDelayed({
                mCodeView.showSoftInput()
            }, 300)
            mCodeView?.setOnCompleteListener(object : CodeView.Listener {
                override fun onComplete(content: String) {
                    PhoneUtil.hideSoftInput(requireActivity())
                    (activity as VerifyCodeActivity).doCodeLogin(content!!)
                }
            })
        }

    }

    /**
     * Called by the host after a code is sent successfully. It does nothing unless the send was
     * started from this page's button.
     */
    fun setCodeButtonStatus() {
        if (isResetGetCode) {
            with(mBinding!!){
                showCodeButtonStatus(60, btnCodeGet)
                isResetGetCode = false
            }
        }
    }

    /**
     * 设置页面点击事件
     */
    private fun setPageViewAction() {
        mBinding?.apply {
            setOnClick(pageTitle.btnRegisterBack, btnCodeFailed, btnCodeGet) {
                when (it) {
                    btnCodeFailed -> {
                        val bundle = Bundle()
                        bundle.putBoolean("phone_flag", isPhone)
                        toNextActivity(CodeReceiverHelpActivity::class.java, bundle)
                    }
                    btnCodeGet -> {
                        // Marks the next successful send as one that should restart the countdown.
                        // The send itself goes through the host's account check.
                        isResetGetCode = true
                        (activity as VerifyCodeActivity).doAccountCheck(mAccount, (activity as VerifyCodeActivity).getCountryCode())
                    }
                    pageTitle.btnRegisterBack -> {
                        (activity as VerifyCodeActivity).onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * Disables the button, updates its label on each tick, and re-enables it with the default
     * label when the countdown finishes. The countdown runs in the activity's lifecycleScope, not
     * the fragment's.
     */
    private fun showCodeButtonStatus(maxTime: Int, button: Button) {
        button.isEnabled = false
        mCountDown = countDown(maxTime, requireActivity().lifecycleScope, onTick = {
            button.text = getString(R.string.account_register_verify_code_time_count, it)
        }, onFinish = {
            button.isEnabled = true
            button.text = getString(R.string.account_register_verify_code_get_title)
        })
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the CodeView added in onResume.
        mBinding?.run {
            llEditCode?.removeAllViews()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer updates this fragment's button.
        mCountDown?.cancel()
    }

}
