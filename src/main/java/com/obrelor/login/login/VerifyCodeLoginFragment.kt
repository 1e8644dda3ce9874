/*
 * Drives a login screen where the user enters a phone number or email, requests a verification
 * code, and then either logs in with that code or continues into password setup for an account
 * that does not exist yet. The host login activity holds the shared state: the chosen country
 * code, the typed account and the privacy agreement. The fragment rereads that state on each
 * resume and writes the account and the agreement back as they change. Requesting a code takes two
 * steps through the activity's view model: an existence check, whose observer then asks for the
 * code, and a send result, whose observer opens the code-entry screen.
 */
package com.obrelor.login.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.countDown
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.PageEntryPwd
import com.obrelor.base.common.SelectCountryCodeActivity
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.CountryCodeBean
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.DisplayUtil
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.RegexUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.SpannableText
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.AccountEditText
import com.obrelor.base.widget.TToast
import com.obrelor.login.WebActivity
import com.obrelor.login.databinding.FragmentVerifyCodeLoginBinding
import com.obrelor.login.register.RegisterOrForgetActivity
import com.obrelor.resource.R

class VerifyCodeLoginFragment : BaseFragment<FragmentVerifyCodeLoginBinding>() {

    /**
     * Belongs to the host activity and is assigned in lazyInit before setDataObserve registers its
     * observers, so that order must be kept.
     */
    private lateinit var activityViewModel: TendaLoginViewModel
    private lateinit var selectCountryCode: CountryCodeBean
    /**
     * True when PhoneUtil treats the selected country code as inland. The account may then be a
     * phone number or an email; otherwise only an email passes validation.
     */
    private var mIsLand = false
    /**
     * Reloaded from SPUtil each time the account field expands, and used as the model list of the
     * history popup.
     */
    private lateinit var mAccountList: ArrayList<String>

    /**
     * Debounces button updates. Pending callbacks are cleared on every edit and again in
     * onDestroy, so no delayed update runs after the fragment is destroyed.
     */
    private val mHandler: Handler = Handler(Looper.myLooper()!!)
    /**
     * Captured when a code is requested. It is sent with the existence check and the code request,
     * passed to the next screens, and reused by goLogin for the registration check.
     */
    private var mAccount = ""
    private var mCode = ""
    /**
     * Set by the existence observer. It decides which branch goLogin takes and is also forwarded
     * to the code-entry screen.
     */
    private var accountExist = false
    /**
     * Snapshot of the country code at the moment a code was requested. goLogin refuses to continue
     * if the selection has changed since then.
     */
    private lateinit var getVerifyCountryCode: CountryCodeBean
    /**
     * True while the countdown runs, which keeps the get-code button disabled in
     * setOperateBtnEnabled even when the account is valid.
     */
    private var isSending = false

    override fun lazyInit() {
        activityViewModel = (activity as TendaLoginActivity).getViewModel()
        setPageViewAction()
        setDataObserve()
    }

    override fun onResume() {
        super.onResume()
        // Rereads shared state from the activity on every resume, so changes made while this
        // fragment was hidden are reflected.
        selectCountryCode = (activity as TendaLoginActivity).selectCountryCode
        mBinding?.editAccount?.setText((activity as TendaLoginActivity).mAccount)
        mBinding?.boxAgree?.isChecked = (activity as TendaLoginActivity).isPrivacyAgree
        mBinding?.tvSelectCountryCode?.text = BusinessUtil.getCountryCodeDesc(selectCountryCode)
        // setLand must run before setOperateBtnEnabled, because the validation reads mIsLand.
        setLand()
        setOperateBtnEnabled()
    }

    private fun setLand() {
        mIsLand = PhoneUtil.isInlandByCountryCode(selectCountryCode)
        if (mIsLand) {
            mBinding?.editAccount?.setHint(R.string.account_login_place_holder)
        } else {
            mBinding?.editAccount?.setHint(R.string.account_register_email_placeholder)
        }
    }

    private fun setDataObserve() {
        // Second step of a code request: once existence is known, the flag is stored and the
        // activity is asked to send the code with the captured account and phone code.
        activityViewModel.mCheckAccountExist.observe(this) {
            accountExist = it
            (activity as TendaLoginActivity).getVerifyCode(
                mAccount,
                selectCountryCode.phoneCode,
                accountExist
            )
        }

        activityViewModel.mCodeStatus.observe(this) {
            XLog.d("验证码发送结果 = $it")
            // Only a true result acts here; a false result leaves the screen unchanged.
            if (it) {
                TToast.showToastSuccess(R.string.success_code_send)
                val bundle = Bundle()
                bundle.putBoolean("is_account_exist", accountExist)
                bundle.putString("account_info", mAccount)
                bundle.putString("country_code", selectCountryCode.countryCode)
                bundle.putString("phone_code", selectCountryCode.phoneCode)
                // Both values are read from the activity's view model when the success arrives and
                // handed to the code-entry screen.
                bundle.putString("rand_code", (activity as TendaLoginActivity).mViewModel.mRandCode)
                bundle.putString("verify_code", (activity as TendaLoginActivity).mViewModel.mVerifyCode)
                toNextActivity(VerifyCodeActivity::class.java, bundle)
            }
        }

        activityViewModel.mCheckStatus.observe(this) {
            // Fires after doCheckVerifyCode, which goLogin calls only for accounts that do not
            // exist. Success opens password setup with the account and country code.
            if (it) {
                TToast.showToastSuccess(R.string.success_code_checked)
                val bundle = Bundle()
                val pwd = PageEntryPwd(mAccount, selectCountryCode)
                bundle.putString("pwd_entry_type", "account_register_set_pwd")
                bundle.putSerializable("pwd_entry_bean", pwd)
                toNextActivity(RegisterOrForgetActivity::class.java, bundle)
            }
        }
    }

    /**
     * With isThird true this only ticks the box. With isThird false it also continues straight
     * into goLogin.
     */
    fun setPrivacyAgree(isThird: Boolean) {
        mBinding?.let {
            it.boxAgree.isChecked = true

            // 不是第三方登录在勾选隐私协议直接登录
            if (!isThird) {
                goLogin()
            }
        }
    }

    /**
     * Returns false once the view binding is gone.
     */
    fun getPrivacyAgree(): Boolean {
        return mBinding?.boxAgree?.isChecked ?: false
    }

    fun getAccount(): String? {
        return mBinding?.editAccount?.text?.toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun setPageViewAction() {
        // Builds the privacy sentence with clickable segments highlighted in the given colour.
        val text = SpannableText(requireContext(), mColor = R.color.red_ff6905)
            .setClickParam(
                getString(R.string.account_login_privacy_readed),
                getString(R.string.account_login_privacy),
                getString(R.string.account_login_user_protocol)
            )
        text.setTextView(mBinding?.textPrivacy!!)
            .setClickListener(object : SpannableText.ITextListener {
                override fun onClickText(position: Int) {
                    val bundle = Bundle()
                    bundle.putString(
                        "title",
                        getString(if (position == 0) R.string.tw_aboutus_privacy else R.string.tw_aboutus_user_protocol)
                    )
                    bundle.putString(
                        "url",
                        if (position == 0) Utils.getPrivacyUrl() else Utils.getUserProtocolUrl()
                    )
                    toNextActivity(WebActivity::class.java, bundle)
                }
            })

        mBinding?.let { binding ->

            binding.btnForget.text = getString(R.string.add_device_admin_forget_q)

            // Mirrors the checkbox into the activity, so the value survives the reread in
            // onResume.
            binding.boxAgree.setOnCheckedChangeListener { _, isChecked ->
                (activity as TendaLoginActivity).isPrivacyAgree = isChecked
            }

            binding.editAccount.setOnExpandListener(object : AccountEditText.ExpandListener {
                override fun onExpandListener(isExpand: Boolean) {
                    // Opening the field loads the history, and the popup appears only when the
                    // list is non-empty. Closing the field hides the soft keyboard.
                    if (isExpand) {
                        mAccountList = SPUtil.get().getHistoryAccount()
                        if (mAccountList.isNotEmpty()) {
                            // Deferred through timeFlow on the fragment's lifecycle scope, so it
                            // is tied to that lifecycle.
                            lifecycleScope.timeFlow(150) { showAccountHistory() }
                        }
                    } else PhoneUtil.hideSoftInput(requireActivity())
                }

            })

            // Fires for edits in either field. For example, five keystrokes 100 ms apart each
            // cancel the pending update, leaving a single setOperateBtnEnabled call 200 ms after
            // the last key.
            addAfterTextChanged(binding.editAccount, binding.editCode) {
                (activity as TendaLoginActivity).mAccount = binding.editAccount.text.toString()
                mHandler.removeCallbacksAndMessages(null)
                mHandler.postDelayed({ setOperateBtnEnabled() }, 200)
            }

            setOnClick(
                binding.tvSelectCountryCode,
                binding.btnCodeGet,
                binding.btnLogin,
                binding.btnRegister,
                binding.btnForget
            ) {
                when (it) {
                    binding.tvSelectCountryCode -> {
                        // The current code is passed so the selector can mark it. The result
                        // returns through launchActivityResult.
                        val bundle = bundleOf("select_country_code_current" to selectCountryCode)
                        toNextActivityForResult(SelectCountryCodeActivity::class.java, bundle = bundle)
                    }
                    binding.btnCodeGet -> {
                        getVerifyCountryCode = selectCountryCode
                        mAccount = binding.editAccount.text!!.toString()
                        // Validates the account format for the selected country. If the check
                        // fails, nothing is requested here.
                        if (Utils.checkAccountFormatByCountryCode(selectCountryCode, mAccount)) {
                            (activity as TendaLoginActivity).doAccountCheck(
                                mAccount,
                                selectCountryCode.countryCode
                            )
                        }
                    }
                    binding.btnLogin -> {
                        if (binding.boxAgree.isChecked) {
                            // The login button does not log in by itself: once the box is ticked,
                            // it starts the same code request as the get-code button.
                            binding.btnCodeGet.performClick()
                        } else {
                            TToast.showToastWarning(R.string.account_privacy_unchecked_tip)
                        }
                    }
                    binding.btnRegister -> {
                        toNextActivity(RegisterOrForgetActivity::class.java)
                    }
                    binding.btnForget -> {
                        val bundle = Bundle()
                        bundle.putString("pwd_entry_type", "forget_pwd")
                        toNextActivity(RegisterOrForgetActivity::class.java, bundle)
                    }
                }
            }
        }
    }

    private fun setOperateBtnEnabled() {
        mBinding?.let {
            // Trimmed only for validation; the account actually sent is read untrimmed elsewhere.
            val account = it.editAccount.text.toString().trim()

            if (mIsLand) {
                it.btnLogin.isEnabled = RegexUtil.isPhoneNum(account) || RegexUtil.isEmailAddress(account)
                it.btnCodeGet.isEnabled = !isSending && (RegexUtil.isPhoneNum(account) || RegexUtil.isEmailAddress(
                    account
                ))
            } else {
                it.btnLogin.isEnabled = RegexUtil.isEmailAddress(account)
                it.btnCodeGet.isEnabled = !isSending && RegexUtil.isEmailAddress(account)
            }

            // Adds a non-empty requirement on top of the country-specific check.
            it.btnCodeGet.isEnabled = it.btnCodeGet.isEnabled && account.isNotEmpty()
            // Recolours the button to match the enabled state just computed.
            changeBtnCode(it.btnCodeGet)
        }
    }

    private fun goLogin() {
        mBinding?.let {
            if (it.boxAgree.isChecked) {
                // Example: a code is requested under one country code, then another is picked in
                // the selector. This check then shows a mismatch warning and stops.
                if (getVerifyCountryCode != selectCountryCode) {
                    TToast.showToastWarning(R.string.errorTip_vacode_mismatch)
                    return
                }
                mCode = it.editCode.text!!.toString()
                // An unknown account has its code checked for registration, with the result
                // arriving through mCheckStatus. A known account logs in with the code instead.
                if (!accountExist) {
                    mCode = it.editCode.text!!.toString()
                    (activity as TendaLoginActivity).doCheckVerifyCode(
                        mAccount,
                        mCode,
                        selectCountryCode.countryCode
                    )
                } else {
                    // In this branch the account is read from the field again and its format is
                    // rechecked before logging in.
                    mAccount = it.editAccount.text!!.toString()
                    if (Utils.checkAccountFormatByCountryCode(selectCountryCode, mAccount)) {
                        (activity as TendaLoginActivity).doCodeLogin(
                            mAccount,
                            mCode,
                            selectCountryCode.countryCode,
                            selectCountryCode.phoneCode
                        )
                    }
                }
            } else {
                (activity as TendaLoginActivity).showPrivacyTip()
            }
        }
    }

    private fun showAccountHistory() {
        mBinding?.let { binding ->
            val window = PopupWindow(activity)
            // The popup is as wide as the account field, and its height wraps its content.
            window.width = binding.editAccount.width
            window.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val popView =
                layoutInflater.inflate(com.obrelor.login.R.layout.layout_history_account, null, false).also {
                    val rv = it.findViewById(com.obrelor.login.R.id.list_history_account) as RecyclerView
                    // Dismissal from any cause collapses the account field's expand state.
                    window.setOnDismissListener { //消失监听
                        binding.editAccount.closeExpand()
                    }
                    rv.linear().setup {
                        setClickThrottle(1000)
                        addType<String>(com.obrelor.login.R.layout.item_history_account)
                        onBind {
                            findView<AppCompatTextView>(com.obrelor.login.R.id.text_history_account).let {
                                val account = getModel<String>()
                                // Phone numbers are shown grouped 3-4-rest, for example
                                // 12345678901 becomes 123 4567 8901. Other accounts are shown as
                                // they are.
                                it.text =
                                    if (RegexUtil.isPhoneNum(account)) "${account.substring(0, 3)} ${
                                        account.substring(
                                            3,
                                            7
                                        )
                                    } ${
                                        account.substring(
                                            7,
                                            account.length
                                        )
                                    }" else account
                            }
                        }

                        onClick(com.obrelor.login.R.id.btn_delete) {
                            // 删除该条账号
                            val keyword = rv.mutable.removeAt(modelPosition).toString()
                            rv.bindingAdapter.notifyItemRemoved(modelPosition)
                            // 清除历史账号
                            SPUtil.get().removeHistoryAccount(keyword)

                            if (SPUtil.get().getHistoryAccount().isEmpty()) {
                                // 列表为空, 关闭popwindow
                                window.dismiss()
                            }
                        }

                        onClick(com.obrelor.login.R.id.text_history_account) {
                            // Fills the field and moves the cursor to the end. The text listener
                            // then updates the activity and the buttons.
                            binding.editAccount.setText(getModel<String>())
                            binding.editAccount.setSelection(binding.editAccount.text.toString().length)
                            window.dismiss()
                        }
                    }.models = mAccountList
                }

            window.contentView = popView//设置弹出框View
            // A focusable popup takes input focus, and together with outside touch it is dismissed
            // by touches outside it.
            window.isFocusable = true//可获取焦点
            window.isOutsideTouchable = true//隐藏（true:点击外部窗口隐藏，false:点击外部事件会被popWindow获取）
            window.setBackgroundDrawable(null)
            // Anchored below the account field with a 10 dp vertical offset.
            window.showAsDropDown(binding.editAccount, 0, DisplayUtil.dpTopx(requireContext(), 10f))
        }
    }

    /**
     * Disables the button and sets isSending, then relabels it on each tick with the remaining
     * count. On finish it re-enables the button, clears the flag, restores the title and recolours
     * it.
     */
    private fun showCodeButtonStatus(maxTime: Int, mButton: AppCompatTextView) {
        mButton.isEnabled = false
        isSending = true
        changeBtnCode(mButton)

        countDown(
            maxTime,
            requireActivity().lifecycleScope,
            onTick = { countDown ->
                mButton.text = getString(
                    R.string.account_register_verify_code_time_count,
                    countDown
                )
            },
            onFinish = {
                mButton.isEnabled = true
                isSending = false
                mButton.text = getString(R.string.account_register_verify_code_get_title)
                changeBtnCode(mButton)
            })
    }

    private fun changeBtnCode(btnCodeGet: AppCompatTextView) {
        // The text colour follows isEnabled, so every place that changes the enabled state calls
        // this afterwards.
        if (btnCodeGet.isEnabled) {
            btnCodeGet.setTextColor(Color.parseColor("#0085CA"))
        } else {
            btnCodeGet.setTextColor(Color.parseColor("#F1B17E"))
        }
    }

    override fun launchActivityResult(code: Int, data: Intent?) {
        // When data is null, for example if the selector returns without a result, everything is
        // left unchanged.
        data?.let {
            selectCountryCode =
                data.getSerializableExtra("select_country_code") as CountryCodeBean
            (activity as TendaLoginActivity).selectCountryCode = selectCountryCode
            (activity as TendaLoginActivity).switchThirdLoginByCountryCode(selectCountryCode)
            mBinding?.tvSelectCountryCode?.text = BusinessUtil.getCountryCodeDesc(selectCountryCode)
            setLand()
            setOperateBtnEnabled()
        }
    }

    private fun showAccountExistDialog() {
        // An account made only of digits gets the phone label as a prefix; anything else gets the
        // email label.
        val account = if (RegexUtil.isOnlyNumber(mAccount)) {
            getString(R.string.personal_center_phone) + mAccount
        } else {
            getString(R.string.account_email_title) + mAccount
        }
        DialogUtil.buildNormalDialog(
            getString(R.string.account_login_go_register),
            String.format(getString(R.string.account_login_go_register_detail), account),
            getString(R.string.common_cancel),
            getString(R.string.account_login_register_right_now),
            false,
            false,
            {
                (activity as TendaLoginActivity).getVerifyCode(
                    mAccount,
                    selectCountryCode.phoneCode,
                    accountExist
                )
            },
            {}
        ).show()
    }

}
