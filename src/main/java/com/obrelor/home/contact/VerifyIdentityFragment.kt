/*
 * Lets the user confirm their identity before editing contact details, by a code sent to the bound
 * phone or email or by re-entering the password. The verify type arrives through the fragment
 * arguments, and lazyInit reads the bound phone and email from the hosting ContactEditActivity
 * before it draws the page and wires the buttons. Code requests and password checks are passed to
 * that activity. The fragment watches the activity's code status to move on to the code-entry
 * page. Choosing another method in the bottom menu changes mVerifyType and redraws the page in
 * place.
 */
package com.obrelor.home.contact

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.StringUtils
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.countDown
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.common.SelectCountryCodeActivity
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.CountryCodeBean
import com.obrelor.base.utils.CountryCodeUtil
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.BottomMenu
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.FragmentVerifyIdentityBinding
import com.obrelor.resource.R

class VerifyIdentityFragment : BaseFragment<FragmentVerifyIdentityBinding>() {
    /**
     * Selects the page layout: 0 is phone, 1 is email, and any other value chosen from the menu
     * becomes 2. It is public and read from arguments in onCreate, and it defaults to 0 when no
     * "verify_type" argument is present.
     */
    var mVerifyType = 0
    /**
     * Holds the localized label of the current method, so showOtherTypeDialog can find it in the
     * activity's verify list and preselect it.
     */
    private var mVerifyStr = ""
    private var mLoginAccount = ""
    private var mBindPhone = ""
    private var mBindEmail = ""

    private lateinit var selectCountryCode: CountryCodeBean

    /**
     * Set when a code is requested here, so status updates from the shared view model only act
     * after this fragment has asked for a code.
     */
    private var isGetCode: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            mVerifyType = getInt("verify_type")
        }
    }

    override fun lazyInit() {
        // The country-code selector is shown disabled and greyed, because the account being
        // verified is already bound.
        mBinding?.tvSelectCountryCode?.isEnabled = false
        mBinding?.tvSelectCountryCode?.setTextColor(ContextCompat.getColor(requireContext(),R.color.black_636970))
        selectCountryCode = CountryCodeUtil.getCountryCodeByLanguage(SPUtil.get().loginCountryCode)
        mBinding?.tvSelectCountryCode?.text = BusinessUtil.getCountryCodeDesc(selectCountryCode)
        mLoginAccount = SPUtil.get().loginAccount
        mBindPhone = (activity as ContactEditActivity).getBindPhone()
        mBindEmail = (activity as ContactEditActivity).getBindEmail()
        // The code button is enabled when at least one of phone or email is non-blank.
        // changeBtnCode must run after this so the text colour matches the new state.
        mBinding?.btnCodeGet?.isEnabled =
            !StringUtils.isTrimEmpty(mBindPhone) || !StringUtils.isTrimEmpty(mBindEmail)
        mBinding?.btnCodeGet!!.changeBtnCode()
        // The page must be drawn before the listeners are attached, because the text watcher and
        // click handlers read the mVerifyType that the page reflects.
        showDefaultPage()
        setPageViewAction()
        setDataObserve()
    }

    /**
     * Verify type: 0 bound phone, 1 bound email, 2 password
     */
    fun showDefaultPage() {
        mBinding!!.apply {
            when(mVerifyType) {
                0 -> {
                    mVerifyStr = getString(R.string.personal_bind_phone_check)
                    textVerifyTitle.setText(R.string.personal_bind_phone_check)
                    textAccount.text = StrUtil.parsePhone(mBindPhone)
                    editPasswd.gone()
                    layoutCodeInput.gone()
                    btnNext.setText(R.string.account_register_verify_code_get_title)
                    btnNext.isEnabled = true
                }
                1 -> {
                    mVerifyStr = getString(R.string.personal_bind_email_check)
                    textVerifyTitle.setText(R.string.personal_bind_email_check)
                    textAccount.text = StrUtil.parseEmail(mBindEmail)
                    editPasswd.gone()
                    layoutCodeInput.gone()
                    btnNext.setText(R.string.account_register_verify_code_get_title)
                    btnNext.isEnabled = true
                }
                2 -> {
                    mVerifyStr = getString(R.string.personal_bind_passwd_check)
                    textVerifyTitle.setText(R.string.personal_bind_passwd_check)
                    // With a phone bound, the masked phone is shown; otherwise the masked email is
                    // shown, even when both are empty.
                    val strip =
                        if (mBindPhone.isNotEmpty()) StrUtil.parsePhone(mBindPhone)
                        else StrUtil.parseEmail(mBindEmail)
                    textAccount.text = strip
                    editPasswd.visible()
                    layoutCodeInput.gone()
                    btnNext.setText(R.string.common_next)
                    // The check matches the text watcher's rule of at least 6 characters, so a
                    // kept password enables Next at once after switching methods.
                    btnNext.isEnabled = editPasswd.text!!.toString().length >= 6
                }
            }
        }
    }

    private fun setDataObserve() {
        (activity as ContactEditActivity).mViewModel.mCodeStatus.observe(this) { success: Boolean ->
            if (success && isGetCode) {
                TToast.showToastSuccess(R.string.success_code_send)
                (activity as ContactEditActivity).toNextPage(2)
                // The code page's button state is restarted only when the activity really landed
                // on page index 2 after toNextPage(2).
                if((activity as ContactEditActivity).mPageIndex == 2){
                    (activity as ContactEditActivity).identityVerifyCodeStepFragment.setCodeButtonStatus()
                }
            }
        }
    }

    private fun setPageViewAction() {
        mBinding?.run {
            var mVerifyListSize = (activity as ContactEditActivity).getVerifyList().size
            // "Other methods" is shown only when the activity offers more than one verification
            // method.
            btnOther.visible(mVerifyListSize > 1)
            addAfterTextChanged(editPasswd, editCode) {
                // Password mode needs at least 6 characters; code mode needs exactly 6, so 5 or 7
                // digits leave Next disabled.
                if (mVerifyType == 2){
                    btnNext.isEnabled = editPasswd.text.toString().length >= 6
                }else{
                    btnNext.isEnabled = editCode.text.toString().length == 6
                }

            }

            setOnClick(
                pageTitle.btnBack,
                tvSelectCountryCode,
                btnNext,
                btnOther,
                btnCodeGet
            ) { view ->
                when (view) {
                    pageTitle.btnBack -> (activity as ContactEditActivity).onBackPressed()
                    tvSelectCountryCode->{
                        val bundle = Bundle().apply {
                            putSerializable("select_country_code_current",selectCountryCode)
                        }
                        toNextActivityForResult(SelectCountryCodeActivity::class.java,bundle)
                    }
                    btnCodeGet -> {
                        // Only type 0 sends to the phone; types 1 and 2 both use the bound email.
                        // The boolean argument tells the activity whether the account is a phone.
                        var account: String =
                            if (mVerifyType == 0) mBindPhone else mBindEmail
                        (activity as ContactEditActivity).getVerifyCode(0,account, mVerifyType == 0)
                        isGetCode = true
                    }
                    btnNext -> {
                        (activity as ContactEditActivity).mVerifyType = mVerifyType
                        when (mVerifyType) {
                            2 -> {
                                val encryptMode = SPUtil.get().encryptMode
                                val pwd: String = editPasswd.text.toString()
                                var secPwd: String
                                // The password is encrypted with the stored email only when
                                // encryptMode is exactly "ENCRYPT_EMAIL"; any other value,
                                // including empty, uses the stored phone.
                                if (encryptMode == "ENCRYPT_EMAIL") {
                                     secPwd = Utils.encryptAccountPassword(SPUtil.get().email,pwd)
                                } else {
                                     secPwd = Utils.encryptAccountPassword(SPUtil.get().phone,pwd)
                                }
                                XLog.d("绑定passwd; encryptMode == " +encryptMode)
                                // The plain password is saved before the encrypted one is sent for
                                // verification.
                                SPUtil.get().savePwd(pwd)
                                (activity as ContactEditActivity).doVerifyPwd(secPwd)
                            }
                            else -> btnCodeGet.performClick()
                        }
                    }
                    btnOther -> {
                        // The keyboard is hidden first so it does not cover the bottom menu.
                        PhoneUtil.hideSoftInput(activity)
                        showOtherTypeDialog()
                    }
                }
            }
        }
    }

    /**
     * Disables the button and shows the remaining count on each tick, then re-enables it and
     * restores the title when the countdown ends. The countdown runs in the activity's
     * lifecycleScope, not the fragment's.
     */
    private fun showCodeButtonStatus(maxTime: Int, button: AppCompatTextView) {
        button.isEnabled = false
        button.changeBtnCode()
        countDown(maxTime, requireActivity().lifecycleScope, onTick = { i ->
            button.text = getString(R.string.account_register_verify_code_time_count, i)
        }) {
            button.isEnabled = true
            button.text = getString(R.string.account_register_verify_code_get_title)
            button.changeBtnCode()
        }
    }

    /**
     * 更改验证码样式
     */
    private fun AppCompatTextView.changeBtnCode() {
        // The colour follows isEnabled at the moment of the call, so callers change isEnabled
        // first and call this afterwards.
        if (isEnabled) {
            setTextColor(Color.parseColor("#0085CA"))
            return
        }
        setTextColor(Color.parseColor("#F1B17E"))
    }

    private fun showOtherTypeDialog() {
        val verifyList = (activity as ContactEditActivity).getVerifyList()
        // The result is -1 when the current label is not in the list.
        var index = verifyList.indexOf(mVerifyStr)
        BottomMenu(requireContext())
            .setTitle(getString(R.string.personal_bind_check_title))
            .setSelection(index)
            .setMenu(verifyList)
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, enable: Boolean) {
                    // The tapped label is matched back to a type by text. For example, with the
                    // list [phone label, password label], tapping position 1 matches neither the
                    // phone nor the email label and gives type 2. Then showDefaultPage shows the
                    // password field.
                    when(verifyList[position]){
                        getString(R.string.personal_bind_phone_check) -> mVerifyType = 0
                        getString(R.string.personal_bind_email_check) -> mVerifyType = 1
                        else -> mVerifyType = 2
                    }
                    showDefaultPage()
                }
            }).showMenu()
    }

    override fun launchActivityResult(code: Int, data: Intent?) {
        // A null result leaves the current country code unchanged, and the result code is not
        // checked. An intent without "select_country_code" makes the non-null cast throw.
        data?.let {
            selectCountryCode = it.getSerializableExtra("select_country_code") as CountryCodeBean
            mBinding?.tvSelectCountryCode?.text = BusinessUtil.getCountryCodeDesc(selectCountryCode)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(verifyType: Int) =
            VerifyIdentityFragment().apply {
                // The key must match the one read in onCreate.
                arguments = Bundle().apply {
                    putInt("verify_type", verifyType)
                }
            }
    }
}
