/*
 * Account-and-password login screen that runs inside TendaLoginActivity and shares state with it:
 * the account text, the privacy checkbox and the selected country code are written to the
 * activity's fields and read back in onResume. A login request passes the checkbox and a format
 * check in goLogin and then goes to the activity's doLoginAccount. Choosing a country code opens
 * SelectCountryCodeActivity, and the result returns through launchActivityResult, which can call
 * doConfirmCountryCode. An event from the activity's view model opens a confirmation dialog that
 * either confirms the code or reopens the selection.
 */
package com.obrelor.login.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.timeFlow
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
import com.obrelor.login.WebActivity
import com.obrelor.login.databinding.FragmentAccountLoginBinding
import com.obrelor.login.register.RegisterOrForgetActivity
import com.obrelor.resource.R
import com.obrelor.router.network.net.util.SharedPreferencesUtils

/**
 * Every interaction with the host casts activity to TendaLoginActivity, so this fragment only
 * works inside that activity.
 */
class AccountLoginFragment : BaseFragment<FragmentAccountLoginBinding>() {
    /**
     * Holds the account loaded at start, then the text captured by goLogin; doConfirmCountryCode
     * later reuses it together with mPasswd.
     */
    private var mAccount = ""
    private var mPasswd = ""
    /**
     * Assigned only when the history dropdown expands; showAccountHistory reads it, so that method
     * must not run before an expand has loaded the list.
     */
    lateinit var mAccountList: ArrayList<String>
    /**
     * True for an inland country code, which lets the login button accept a phone number or an
     * email instead of only an email.
     */
    private var mIsLand: Boolean = false
    /**
     * Minimum password length for enabling login, so a 5-character password keeps the button
     * disabled and a 6-character one does not.
     */
    private val mMinPasswdLen = 6
    /**
     * Starts at the default code and is replaced in onResume by the activity's current selection.
     */
    private var selectCountryCode: CountryCodeBean = BusinessUtil.getDefaultCountryCode()

    override fun lazyInit() {
        // The loaded account is copied to the activity at once, because onResume fills the field
        // from the activity's value rather than from mAccount.
        mAccount = getLastLoginAccount()
        (activity as TendaLoginActivity).mAccount = mAccount
        timeFlow(lifecycleScope, 200) {
            mBinding?.editAccount?.setText(mAccount)
        }
        setPageViewAction()
        setDataObserve()
    }

    /**
     * Prefers the last account stored in SPUtil; when that is blank it reads "lastusername" from
     * the "cloud_login" preferences and adds a non-blank result to the history list. It can return
     * a blank string.
     */
    private fun getLastLoginAccount(): String {
        var lastAccount = SPUtil.get().lastAccount
        if (StringUtils.isTrimEmpty(lastAccount)) {
            lastAccount = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "lastusername")
            if (!StringUtils.isTrimEmpty(lastAccount)) SPUtil.get().addHistoryAccount(lastAccount)
        }
        return lastAccount
    }

    /**
     * Restores the field, checkbox, country code label and hint from the activity, then re-checks
     * the login button for that country code.
     */
    override fun onResume() {
        super.onResume()
        selectCountryCode = (activity as TendaLoginActivity).selectCountryCode
        mBinding?.editAccount?.setText((activity as TendaLoginActivity).mAccount)
        mBinding?.boxAgree?.setChecked((activity as TendaLoginActivity).isPrivacyAgree)
        mBinding?.tvSelectCountryCode?.text = BusinessUtil.getCountryCodeDesc(selectCountryCode)
        setLand()
        setBtnLoginEnabled()
    }

    /**
     * The hint follows the same rule as setBtnLoginEnabled: phone or email when inland, email
     * otherwise.
     */
    private fun setLand() {
        mIsLand = PhoneUtil.isInlandByCountryCode(selectCountryCode)
        if (mIsLand) {
            mBinding?.editAccount?.hint = getString(R.string.account_login_place_holder)
        } else {
            mBinding?.editAccount?.hint = getString(R.string.account_register_email_placeholder)
        }
    }

    private fun setDataObserve() {
        (activity as TendaLoginActivity).getViewModel().mSetNoCountryCode.observe(this) {
            // Each emission from mSetNoCountryCode opens the country code confirmation dialog.
            showAccountExistDialog()
        }
    }

    /**
     * Ticks the agreement box; when isThird is false it also starts goLogin at once with the
     * current country code.
     */
    fun setPrivacyAgree(isThird: Boolean){
        mBinding?.boxAgree?.setChecked(true)
        if (!isThird) goLogin(selectCountryCode.countryCode, selectCountryCode.phoneCode)
    }

    fun getPrivacyAgree(): Boolean {
        // Returns false while the binding is null.
        return mBinding?.boxAgree?.isChecked ?: false
    }

    fun getAccount(): String? {
        return mBinding?.editAccount?.text?.toString()
    }

    private fun setPageViewAction() {
        SpannableText(requireContext(), false, R.color.red_ff6905)
            .setClickParam(getString(R.string.account_login_privacy_readed), getString(R.string.account_login_privacy),getString(R.string.account_login_user_protocol))
            .setTextView(mBinding?.textPrivacy!!)
            .setClickListener(object : SpannableText.ITextListener {
                // Position 0 opens the privacy page and any other position opens the user protocol
                // page, both in WebActivity.
                override fun onClickText(position: Int) {
                    val bundle = Bundle()
                    bundle.putString("title", getString(if (position == 0) R.string.tw_aboutus_privacy else R.string.tw_aboutus_user_protocol))
                    bundle.putString("url", if (position == 0) Utils.getPrivacyUrl() else Utils.getUserProtocolUrl())
                    toNextActivity(WebActivity::class.java, bundle)
                }
            })

        mBinding?.apply {
            btnForget.text = getString(R.string.add_device_admin_forget_q)
            // Mirrors the checkbox into the activity so onResume can restore it.
            boxAgree.setOnCheckedChangeListener { _, isChecked ->
                (activity as TendaLoginActivity).isPrivacyAgree = isChecked
            }
            editAccount.setOnExpandListener(object : AccountEditText.ExpandListener{
                override fun onExpandListener(isExpand: Boolean) {
                    // The keyboard is hidden on both expand and collapse; the history is reloaded
                    // on every expand and the popup opens 150 ms later only when it is not empty.
                    PhoneUtil.hideSoftInput(editAccount)
                    if (isExpand) {
                        mAccountList = SPUtil.get().historyAccount
                        if (mAccountList.isNotEmpty()) timeFlow(lifecycleScope, 150){ showAccountHistory() }
                    }
                }
            })
            // Runs for edits in either field: it stores the current account text in the activity
            // and re-evaluates the login button.
            addAfterTextChanged(editAccount, editPasswd) {
                (activity as TendaLoginActivity).mAccount = editAccount.text.toString()
                setBtnLoginEnabled()
            }
            setOnClick(tvSelectCountryCode, btnLogin, btnRegister, btnForget) {
                if (it == tvSelectCountryCode) {
                    val bundle = Bundle()
                    bundle.putSerializable("select_country_code_current", selectCountryCode)
                    toNextActivityForResult(SelectCountryCodeActivity::class.java, bundle)
                } else if (it == btnLogin) {
                    goLogin(selectCountryCode.countryCode, selectCountryCode.phoneCode)
                } else if (it == btnRegister) {
                    toNextActivity(RegisterOrForgetActivity::class.java)
                } else if (it == btnForget){
                    val bundle = Bundle()
                    // The "forget_pwd" entry type sends RegisterOrForgetActivity into the password
                    // reset flow; without it the same activity is opened for registration.
                    bundle.putString("pwd_entry_type", "forget_pwd")
                    toNextActivity(RegisterOrForgetActivity::class.java, bundle)
                }
            }
        }
    }

    /**
     * Without a ticked agreement box only the privacy tip is shown. Account and password are saved
     * before the format check, so doConfirmCountryCode later works with what was typed here.
     */
    private fun goLogin(countryCode: String, phoneCode: String) {
        mBinding?.apply {
            if (boxAgree.isChecked){
                mAccount = editAccount.text!!.toString()
                mPasswd = editPasswd.text!!.toString()
                if (Utils.checkAccountFormatByCountryCode(selectCountryCode, mAccount)) {
                    (activity as TendaLoginActivity).doLoginAccount(mAccount, mPasswd, countryCode, phoneCode)
                }
            } else (activity as TendaLoginActivity).showPrivacyTip()
        }
    }

    internal fun showAccountHistory(){
        mBinding?.apply {
            // The popup is as wide as the account field, is placed 10 dp below it, and collapses
            // the field's expand state whenever it is dismissed.
            val window = PopupWindow(activity)
            window.width = editAccount.width
            window.height = WindowManager.LayoutParams.WRAP_CONTENT
            val view = layoutInflater.inflate(com.obrelor.login.R.layout.layout_history_account, null, false)
            val list = view.findViewById<RecyclerView>(com.obrelor.login.R.id.list_history_account)
            window.setOnDismissListener { editAccount.closeExpand() }
            list.linear().setup {
                setClickThrottle(1000)
                addType<String>(com.obrelor.login.R.layout.item_history_account)
                onBind {
                    val text = findView<AppCompatTextView>(com.obrelor.login.R.id.text_history_account)
                    // For example, "13812345678" is displayed as "138 1234 5678"; only the
                    // displayed text changes, not the model.
                    var content = getModel<String>()
                    // Phone numbers are shown grouped as 3-4-rest digits
                    if (RegexUtil.isPhoneNum(content)) content = content.substring(0,3) + " " + content.substring(3,7) + " " + content.substring(7,content.length)
                    text.text = content
                }
                // Removes the entry from the list and from stored history; once no history is
                // left, the popup closes.
                onClick(com.obrelor.login.R.id.btn_delete) {
                    val data = list.mutable.removeAt(modelPosition).toString()
                    list.bindingAdapter.notifyItemRemoved(modelPosition)
                    SPUtil.get().removeHistoryAccount(data)
                    if (SPUtil.get().historyAccount.isEmpty()) window.dismiss()
                }
                onClick(com.obrelor.login.R.id.text_history_account) {
                    // Setting the text also fires the text-changed callback, which updates the
                    // activity's account and the login button; the caret is then moved to the end.
                    editAccount.setText(getModel<String>())
                    editAccount.setSelection(editAccount.text.toString().length)
                    window.dismiss()
                }
            }.models = mAccountList
            window.contentView = view
            window.isFocusable = true
            window.isOutsideTouchable = true
            window.setBackgroundDrawable(null)
            window.showAsDropDown(editAccount, 0, DisplayUtil.dpTopx(requireContext(), 10f))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending login-button check so it cannot run against views after the fragment
        // is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Created when the fragment is constructed, so construction must happen on a thread with a
     * Looper.
     */
    private val mHandler = Handler(Looper.myLooper()!!)
    /**
     * Each call cancels the pending check and posts a new one 200 ms later, so fast typing leads
     * to a single evaluation. The account is trimmed and captured now, but the password length is
     * read when the check runs. For example, with "13812345678" and a 6-character password the
     * button is enabled inland but stays disabled otherwise.
     */
    private fun setBtnLoginEnabled() {
        mBinding?.apply {
            val account = editAccount.text.toString().trim()
            mHandler.removeCallbacksAndMessages(null)
            mHandler.postDelayed({
                if (mIsLand) {
                    btnLogin.isEnabled =
                        (RegexUtil.isPhoneNum(account) || RegexUtil.isEmailAddress(account))
                                && (editPasswd.text!!.length >= mMinPasswdLen)
                } else {
                    btnLogin.isEnabled =
                        RegexUtil.isEmailAddress(account)
                                && (editPasswd.text!!.length >= mMinPasswdLen)
                }
            }, 200)
        }
    }

    /**
     * The result code is ignored and a null intent does nothing. The new code goes to the
     * activity, which also switches third-party login for it, and the label, hint and button are
     * refreshed.
     */
    override fun launchActivityResult(code: Int, data: Intent?) {
        data?.apply {
            selectCountryCode = getSerializableExtra("select_country_code") as CountryCodeBean
            (activity as TendaLoginActivity).selectCountryCode = selectCountryCode
            (activity as TendaLoginActivity).switchThirdLoginByCountryCode(selectCountryCode)
            mBinding?.tvSelectCountryCode?.text = BusinessUtil.getCountryCodeDesc(selectCountryCode)
            setLand()
            setBtnLoginEnabled()
            // Set when the selection was reopened from the confirmation dialog; login then
            // continues through doConfirmCountryCode with the saved account and password.
            if (getBooleanExtra("need_confirm_country_code", false)) {
                (activity as TendaLoginActivity).doConfirmCountryCode(mAccount, mPasswd, selectCountryCode.countryCode, selectCountryCode.phoneCode)
            }
        }
    }

    /**
     * One callback confirms the current code with the saved credentials; the other reopens the
     * country list with the reselect flag, and that result comes back through
     * launchActivityResult.
     */
    private fun showAccountExistDialog() {
        DialogUtil.buildNormalDialog(
            getString(R.string.account_login_country_code_confirm),
            String.format(getString(R.string.account_login_country_code_confirm_detail), BusinessUtil.getCountryCodeDesc(selectCountryCode)),
            getString(R.string.account_login_country_code_reselect),
            getString(R.string.common_ok),
            false,
            false,
            {
                (activity as TendaLoginActivity).doConfirmCountryCode(mAccount, mPasswd, selectCountryCode.countryCode, selectCountryCode.phoneCode)
            },
            {
                val bundle = Bundle()
                bundle.putBoolean("select_country_code_reselect", true)
                bundle.putSerializable("select_country_code_current", selectCountryCode)
                toNextActivityForResult(SelectCountryCodeActivity::class.java, bundle)
            }
        ).show()
    }
}
