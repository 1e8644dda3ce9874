/*
 * Shows a verification-code entry step inside ContactEditActivity, which every call casts the host
 * activity to. onCreate reads the verify type and bind flag from the arguments, lazyInit starts
 * the resend countdown and copies the bind phone and email from the activity, and onResume picks
 * the target account and adds a fresh CodeView. A completed code goes to the activity's
 * doCheckCode, and the get-code button asks the activity to send a new code. A 60-second countdown
 * disables that button and is cancelled in onDestroy.
 */
package com.obrelor.home.contact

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
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.widget.CodeView
import com.obrelor.home.databinding.FragmentVerifyCodeStepBinding
import com.obrelor.resource.R
import kotlinx.coroutines.Job

class VerifyCodeStepFragment : BaseFragment<FragmentVerifyCodeStepBinding>() {

    companion object {
        private const val KEY_VERIFY_TYPE = "verify_type"
        private const val KEY_IS_BIND = "is_bind"

        @JvmStatic
        fun newInstance(verifyType: Int, isBind: Boolean): VerifyCodeStepFragment {
            val fragment = VerifyCodeStepFragment()
            val args = Bundle()
            args.putInt(KEY_VERIFY_TYPE, verifyType)
            args.putBoolean(KEY_IS_BIND, isBind)
            fragment.arguments = args
            return fragment
        }
    }

    private var mVerifyType: Int = 0
    private var mCountDown: Job? = null
    private var isBind = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mVerifyType = it.getInt(KEY_VERIFY_TYPE)
            isBind = it.getBoolean(KEY_IS_BIND, false)
        }
    }

    private var mBindPhone = ""
    private var mBindEmail = ""
    private var mAccount = ""
    private var isPhone = true


    /**
     * Starts the 60-second countdown at once, so the get-code button stays disabled until it
     * finishes.
     */
    override fun lazyInit() {
        mBinding?.apply {
            llIndicator.visible(false)
            showCodeButtonStatus(60, btnCodeGet)
        }

        (activity as ContactEditActivity).apply {
            mBindPhone = getBindPhone()
        }
        (activity as ContactEditActivity).apply {
            mBindEmail = getBindEmail()
        }
        setPageViewAction()
    }

    override fun onResume() {
        super.onResume()
        (activity as ContactEditActivity).apply {
            this@VerifyCodeStepFragment.mVerifyType = mVerifyType
        }
        // When binding, the activity's bind account is used; otherwise verify type 0 picks the
        // bind phone and any other value picks the bind email.
        mAccount = if (isBind)
            (activity as ContactEditActivity).getBindAccount()
        else {
            (activity as ContactEditActivity).run {
                if (mVerifyType == 0) mBindPhone else mBindEmail
            }
        }
        // This flag chooses the title string and the masking of the account, and it is sent as
        // phone_flag to the help screen.
        isPhone = RegexUtil.isPhoneNum(mAccount)
        val accountType = if (isPhone) getString(R.string.account_phone_title)
        else getString(R.string.account_email_title)
        val accountValue = if (isPhone) StrUtil.parsePhone(mAccount)
        else StrUtil.parseEmail(mAccount)

        mBinding?.apply {
            textAccountTip.text =
                getString(R.string.account_register_verify_code_send_over, accountType, accountValue)

            // A new CodeView is created on every resume because onPause removes all of
            // llEditCode's children, so views never stack up.
            val codeView = context?.let { CodeView(it) }
            val layoutParams = LinearLayoutCompat.LayoutParams(-1, -1)
            codeView?.layoutParams = layoutParams
            codeView?.let { llEditCode.addView(it) }
            // Showing the keyboard is deferred by 300 ms after the view is added.
            codeView?.postDelayed({
                codeView.showSoftInput()
            }, 300)

            codeView?.setOnCompleteListener(object : CodeView.Listener {
                override fun onComplete(content: String) {
                    PhoneUtil.hideSoftInput(requireActivity())
                    (activity as ContactEditActivity).apply {
                        // Sends whether the bind type is 0, the account, the entered code, the
                        // bind flag and the stored login country and phone codes.
                        doCheckCode(
                            getBindType()==0,mAccount, content!!,
                            isBind, SPUtil.get().loginCountryCode, SPUtil.get().loginPhoneCode
                        )
                    }
                }
            })
        }
    }


    /**
     * Restarts the countdown from outside; it needs the binding to exist, because mBinding!!
     * throws when it is null.
     */
    fun setCodeButtonStatus() {
        mBinding!!.apply {
            showCodeButtonStatus(60,btnCodeGet)
        }
    }

    private fun setPageViewAction() {
        mBinding?.apply {
            setOnClick(pageTitle.btnBack, btnCodeFailed, btnCodeGet) {
                when (it) {
                    btnCodeFailed ->{
                        val bundle = Bundle()
                        bundle.putBoolean("phone_flag", isPhone)
                        toNextActivity(CodeReceiverHelpActivity::class.java, bundle)
                    }
                    // Asks for a code with request type 1 when binding and 0 otherwise.
                    btnCodeGet -> (activity as ContactEditActivity).getVerifyCode(if(isBind)1 else 0, mAccount,(activity as ContactEditActivity).getBindType() == 0)
                        pageTitle.btnBack -> (activity as ContactEditActivity).onBackPressed()
                }
            }
        }
    }

    private fun showCodeButtonStatus(maxTime: Int, button: Button) {
        button.isEnabled = false
        // Cancelling the previous job stops two countdowns from writing the button text at the
        // same time.
        mCountDown?.cancel()
        // Countdown runs in the host activity's scope; the tick receives the remaining seconds
        mCountDown = countDown(maxTime,
            requireActivity().lifecycleScope, onTick = {
                button.text =
                    getString(R.string.account_register_verify_code_time_count, it)
            }) {
            // Runs when the countdown ends; for example, with maxTime 60 the ticks show the
            // remaining seconds and then the button is re-enabled.
            button.isEnabled = true
            button.text = getString(R.string.account_register_verify_code_get_title)
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding?.apply {
            llEditCode.removeAllViews()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown runs in the activity's lifecycleScope, which can outlive this fragment, so
        // it is cancelled here so ticks don't keep touching the button after the fragment is
        // destroyed.
        mCountDown?.cancel()
    }
}
