/*
 * Shows a form where the user enters a phone number or email address to bind, inside
 * ContactEditActivity, and drives the bind flow through that activity's view model. lazyInit reads
 * the bind mode and type from the host, sets up the title, hint and input rules, then wires the
 * views and the observers. Two 200 ms debounced text watchers turn the code and bind buttons on or
 * off. A click on either button checks the account and calls the host's doCheckBind. Observers on
 * the host's mCheckBind, mBindCodeStatus and mBindStatus show a dialog, move to page 4, or return
 * the account and close the activity.
 */
package com.obrelor.home.contact

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.InputType
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.countDown
import com.obrelor.base.base.setOnClick
import com.obrelor.base.common.SelectCountryCodeActivity
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.CountryCodeBean
import com.obrelor.base.utils.CountryCodeUtil
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.RegexUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.FragmentBindContactBinding
import com.obrelor.resource.R
import kotlinx.coroutines.Job

class BindContactFragment : BaseFragment<FragmentBindContactBinding>() {
    override fun lazyInit() {
        // isBind only picks between two sets of title strings; the hint, input type and length
        // limit are the same in both branches.
        val isBind = (activity as ContactEditActivity).isBind
        // A bind type of 0 means phone; any other value takes the email branch throughout this
        // class.
        mBindType = (activity as ContactEditActivity).getBindType()
        mBinding?.let {
            // The country code view is disabled and greyed out, and is preset from the login
            // country code.
            it.tvSelectCountryCode.isEnabled = false
            it.tvSelectCountryCode.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_636970))
            // This sets the lateinit field before any click or result handler can read it.
            selectCountryCode = CountryCodeUtil.getCountryCodeByLanguage(SPUtil.get().loginCountryCode)
            mBinding?.tvSelectCountryCode?.text = BusinessUtil.getCountryCodeDesc(selectCountryCode)
            if (isBind) {
                if (mBindType == 0) {
                    it.textBindTitle.setText(R.string.personal_bind_phone)
                    it.editAccount.setHint(R.string.account_register_phone_placeholder)
                    it.editAccount.inputType = InputType.TYPE_CLASS_NUMBER
                    // The 11-character cap matches the exact length of 11 that the watcher below
                    // requires before it enables the code button.
                    it.editAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
                } else {
                    it.textBindTitle.setText(R.string.personal_bind_email)
                    it.editAccount.setHint(R.string.account_register_email_placeholder)
                    it.editAccount.inputType = InputType.TYPE_CLASS_TEXT
                }
            } else {
                if (mBindType == 0) {
                    it.textBindTitle.setText(R.string.personal_bind_phone_title)
                    it.editAccount.setHint(R.string.account_register_phone_placeholder)
                    it.editAccount.inputType = InputType.TYPE_CLASS_NUMBER
                    it.editAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
                } else {
                    it.textBindTitle.setText(R.string.personal_bind_email_title)
                    it.editAccount.setHint(R.string.account_register_email_placeholder)
                    it.editAccount.inputType = InputType.TYPE_CLASS_TEXT
                }
            }
        }
        setPageViewAction()
        setDataObserve()
    }

    override fun onResume() {
        super.onResume()
        // When the host has recorded a back click, this stops the countdown and clears both fields
        // so the form shows up empty. It then resets the flag so the clearing happens once for
        // each back press.
        val isClick = (activity as ContactEditActivity).isClickBack()
        XLog.d("isClick == $isClick")
        if (isClick) {
            mCountDownJob?.cancel()
            mBinding?.let {
                it.btnCodeGet.text = getString(R.string.account_register_verify_code_get_title)
                it.editAccount.setText("")
                it.editCode.setText("")
            }
            (activity as ContactEditActivity).setIsClickBack(false)
        }
    }

    /**
     * All three observers use this fragment as the lifecycle owner, so they only deliver while it
     * is active.
     */
    private fun setDataObserve() {
        (activity as ContactEditActivity).mViewModel.mBindCodeStatus.observe(this) { b: Boolean ->
            if (b) {
                TToast.showToastSuccess(R.string.success_code_send)
                // If page 4 is already showing, its fragment first updates its code button, and
                // then the host moves to page 4.
                if ((activity as ContactEditActivity).mPageIndex == 4) {
                    (activity as ContactEditActivity).bindVerifyCodeStepFragment.setCodeButtonStatus()
                }
                (activity as ContactEditActivity).toNextPage(4)
            }
        }
        (activity as ContactEditActivity).mViewModel.mCheckBind.observe(this) { unBind: Boolean ->
            if (!unBind) {
                // A false value from the bind check shows the single-button dialog, and the flow
                // goes no further.
                showBindDialog()
            }
        }
        (activity as ContactEditActivity).mViewModel.mBindStatus.observe(this) { status: Boolean ->
            TToast.showToastSuccess(R.string.add_device_admin_connect_success)
            // On each emission, the account is read from the field as it stands now. It is
            // returned under "account_phone" when the type is 0 and under "account_email"
            // otherwise.
            val account = mBinding!!.editAccount.text.toString()
            val intent = Intent().apply {
                putExtra(if (mBindType == 0) "account_phone" else "account_email", account)
            }
            (activity as ContactEditActivity).setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

    @SuppressLint("CheckResult")
    private fun setPageViewAction() {
        mBinding?.apply {
            addAfterTextChanged(editAccount) {
                val account = editAccount.text.toString()
                // This is a debounce: pending checks are dropped and a new one is posted 200 ms
                // later. If someone types 11 digits quickly, only the last keystroke's check runs.
                mHandler.removeCallbacksAndMessages(null)
                mHandler.postDelayed({
                    if (mBindType == 0) {
                        // Both the regex and the length must pass, so 10 digits leave the button
                        // disabled even if the regex accepts them.
                        btnCodeGet.isEnabled = RegexUtil.isPhoneNum(account) && account.length == 11
                    } else {
                        btnCodeGet.isEnabled = RegexUtil.isEmailAddress(account)
                    }
                    changeBtnCode(btnCodeGet)
                }, 200)
            }
            // This watcher uses its own handler because removeCallbacksAndMessages(null) on a
            // shared handler would also cancel the other watcher's pending check.
            addAfterTextChanged(editAccount, editCode) {
                val account = editAccount.text.toString()
                val verifyCode = editCode.text.toString()
                mBindHandler.removeCallbacksAndMessages(null)
                mBindHandler.postDelayed({
                    if (mBindType == 0) {
                        btnBind.isEnabled = RegexUtil.isPhoneNum(account)
                    } else {
                        btnBind.isEnabled = RegexUtil.isEmailAddress(account)
                    }
                }, 200)
            }
            setOnClick(pageTitle.btnBack, tvSelectCountryCode, btnCodeGet, btnBind) {
                when (it.id) {
                    // The flag set here is read and cleared in onResume when this page shows
                    // again.
                    com.obrelor.base.R.id.btn_back -> {
                        (activity as ContactEditActivity).setIsClickBack(true)
                        (activity as ContactEditActivity).onBackPressed()
                    }

                    com.obrelor.home.R.id.tv_select_country_code -> {
                        val bundle = Bundle()
                        // The current selection is passed to the picker, and the new one comes
                        // back through launchActivityResult.
                        bundle.putSerializable("select_country_code_current", selectCountryCode)
                        toNextActivityForResult(SelectCountryCodeActivity::class.java, bundle)
                    }

                    // Button state lags edits by 200 ms, so the account is checked again here. An
                    // invalid value shows a warning and returns before the host is called. A valid
                    // one is sent with a phone flag and the login country code.
                    com.obrelor.home.R.id.btn_code_get -> {
                        val account = editAccount.text.toString()
                        if (mBindType == 0) {
                            if (!RegexUtil.isPhoneNum(account)) {
                                TToast.showToastWarning(R.string.warning_account_phone)
                                return@setOnClick
                            }
                        } else {
                            if (!RegexUtil.isEmailAddress(account)) {
                                TToast.showToastWarning(R.string.warning_account_email)
                                return@setOnClick
                            }
                        }
                        (activity as ContactEditActivity).doCheckBind(mBindType == 0, account, SPUtil.get().loginCountryCode)
                    }

                    // The bind button reruns the get-code path, so it gets the same checks and the
                    // same doCheckBind call.
                    com.obrelor.home.R.id.btn_bind -> {
                        mBinding?.let {
                            it.btnCodeGet?.performClick()
                        }
                    }
                }
            }
        }
    }

    /**
     * Clearing both handlers keeps the delayed lambdas from touching the views after the fragment
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
        mBindHandler.removeCallbacksAndMessages(null)
    }

    private lateinit var selectCountryCode: CountryCodeBean
    /**
     * Each handler is tied to the looper of the thread that builds the fragment, and `!!` throws
     * if that thread has no looper.
     */
    private val mHandler = Handler(Looper.myLooper()!!)
    private val mBindHandler = Handler(Looper.myLooper()!!)
    /**
     * The countdown job is kept here so onResume can cancel it.
     */
    private var mCountDownJob: Job? = null
    /**
     * The `!!` throws if this is called while the view binding is null.
     */
    fun getBindAccount() : String {
        return mBinding!!.editAccount?.text.toString()
    }
    /**
     * The text colour follows the enabled state: one colour when enabled and another when
     * disabled.
     */
    private fun changeBtnCode(btnCodeGet: AppCompatTextView) {
        if (btnCodeGet.isEnabled) {
            btnCodeGet.setTextColor(Color.parseColor("#0085CA"))
        } else {
            btnCodeGet.setTextColor(Color.parseColor("#F1B17E"))
        }
    }

    /**
     * 验证码获取倒计时
     */
    private fun showCodeButtonStatus(maxTime: Int, mButton: AppCompatTextView) {
        // The button stays disabled for the whole countdown and shows the remaining count on each
        // tick. At the end it is enabled again with its original label. The job runs in the
        // activity's lifecycleScope, not the fragment's.
        mButton.isEnabled = false
        changeBtnCode(mButton)
        mCountDownJob = countDown(maxTime, requireActivity().lifecycleScope, onTick = {
            mButton.text = getString(R.string.account_register_verify_code_time_count, it.toInt())
        }, onFinish = {
            mButton.isEnabled = true
            mButton.text = getString(R.string.account_register_verify_code_get_title)
            changeBtnCode(mButton)
        })
    }

    /**
     * The phone or email label goes into the short tip once and into the long tip twice. The last
     * argument passed to the dialog builder is false.
     */
    private fun showBindDialog() {
        val title = getString(if (mBindType == 0) R.string.personal_center_phone else R.string.account_email_title)
        val message = getString(R.string.personal_bind_check_short_tip, title)
        val tooltip = getString(R.string.personal_bind_check_long_tip, title, title)
        val ok = getString(R.string.common_ok)
        DialogUtil.buildSingleDialog(message, tooltip, ok, false).show()
    }

    /**
     * The type stays 0 (phone) until lazyInit copies it from the host.
     */
    private var mBindType = 0
    /**
     * The result code is ignored, and null data leaves the current country selection unchanged.
     */
    override fun launchActivityResult(code: Int, data: Intent?) {
        data?.let {
            selectCountryCode = it.getSerializableExtra("select_country_code") as CountryCodeBean
            mBinding?.tvSelectCountryCode?.text = BusinessUtil.getCountryCodeDesc(selectCountryCode)
        }
    }
}
