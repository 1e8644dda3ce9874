/*
 * Runs the identity check of a password reset, where the user proves ownership by a code sent to
 * the bound phone, a code sent to the bound email, or the old password. The check type comes from
 * the fragment arguments. lazyInit loads the login account from SPUtil and the bound phone and
 * email from the host ResetPasswdActivity, which it casts to directly, so the fragment must be
 * hosted by that activity. showDefaultPage rebuilds the form for the current type and runs again
 * whenever another method is picked from the bottom menu. Code requests and password checks go to
 * the activity, and a successful code send seen on its view model moves the activity to the next
 * page.
 */
package com.obrelor.home.resetpwd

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
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.CountryCodeBean
import com.obrelor.base.utils.CountryCodeUtil
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.BottomMenu
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.FragmentAccountVerifyBinding
import com.obrelor.resource.R

class AccountVerifyFragment : BaseFragment<FragmentAccountVerifyBinding>() {
    // 0: phone code, 1: email code, 2: old password
    var mVerifyType: Int = 2
    /**
     * Set in lazyInit from the stored login country code; because the selector is disabled, this
     * value only feeds its label.
     */
    private lateinit var selectCountryCode: CountryCodeBean
    private var mLoginAccount: String = ""
    private var mBindPhone: String = ""
    private var mBindEmail: String = ""
    /**
     * Menu label of the current check type, set by showDefaultPage and used to preselect the
     * matching entry in showOtherTypeDialog.
     */
    private var mVerifyStr: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing argument falls back to 2, the old-password check, which matches the field
            // default.
            mVerifyType = it.getInt("verify_type", 2)
        }
    }

    override fun lazyInit() {
        // The country code is shown but locked, and its text colour is changed to match.
        mBinding?.tvSelectCountryCode?.isEnabled = false
        mBinding?.tvSelectCountryCode?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.black_636970
            )
        )
        selectCountryCode =
            CountryCodeUtil.getCountryCodeByLanguage(SPUtil.get().loginCountryCode)
        mBinding?.tvSelectCountryCode?.text = BusinessUtil.getCountryCodeDesc(selectCountryCode)
        mLoginAccount = SPUtil.get().loginAccount
        mBindPhone = (activity as ResetPasswdActivity).bindPhone
        mBindEmail = (activity as ResetPasswdActivity).bindEmail
        // The code button starts enabled when either a phone or an email is bound; strings of only
        // whitespace count as unbound.
        mBinding?.btnCodeGet?.isEnabled= !StringUtils.isTrimEmpty(mBindPhone)|| !StringUtils.isTrimEmpty(mBindEmail)
        changeBtnCode(mBinding!!.btnCodeGet)
        // Must run after the bound phone and email are loaded, since showDefaultPage formats them
        // for display.
        showDefaultPage()
        setPageViewAction()
        setDataObserve()
    }

    fun showDefaultPage() {
        when (mVerifyType) {
            0 -> {
                this.mVerifyStr = getString(R.string.personal_bind_phone_check)
                mBinding!!.textVerifyTitle.setText(R.string.personal_bind_phone_check)
                mBinding!!.textAccount.text = StrUtil.parsePhone(this.mBindPhone)
                mBinding!!.editPasswd.gone()
                mBinding!!.layoutCodeInput.gone()
                mBinding!!.btnNext.setText(R.string.account_register_verify_code_get_title)
                mBinding!!.btnNext.isEnabled = true
            }
            1 -> {
                this.mVerifyStr = getString(R.string.personal_bind_email_check)
                mBinding!!.textVerifyTitle.setText(R.string.personal_bind_email_check)
                mBinding!!.textAccount.text = StrUtil.parseEmail(this.mBindEmail)
                mBinding!!.editPasswd.gone()
                mBinding!!.layoutCodeInput.gone()
                mBinding!!.btnNext.setText(R.string.account_register_verify_code_get_title)
                mBinding!!.btnNext.isEnabled = true
            }
            else -> {
                this.mVerifyStr = getString(R.string.personal_bind_passwd_check)
                mBinding!!.textVerifyTitle.setText(R.string.personal_reset_check_old)
                val sb: CharSequence = if(mLoginAccount.length>0){
                    if(mLoginAccount.contains("@")) StrUtil.parseEmail(mLoginAccount)
                    else StrUtil.parsePhone(mLoginAccount)
                }else if(mBindPhone.length>0){
                    StrUtil.parsePhone(this.mBindPhone)
                }else if(mBindEmail.length>0){
                    StrUtil.parseEmail(this.mBindEmail)
                }else{
                    ""
                }
                mBinding!!.textAccount.text = sb
                mBinding!!.editPasswd.visible()
                mBinding!!.layoutCodeInput.gone()
                mBinding!!.btnNext.setText(R.string.common_next)
                // Next is enabled only once the typed password has at least 6 characters, and text
                // already typed is kept when switching back to this type.
                mBinding!!.btnNext.isEnabled = mBinding!!.editPasswd.text!!.toString().length>=6
            }
        }
    }

    private fun setDataObserve() {
        (activity as ResetPasswdActivity).mViewModel?.mCodeStatus?.observe(this) {
            if(it) {
                TToast.showToastSuccess(R.string.success_code_send)
                // When the activity is already on page 1, the code step's button state is
                // refreshed before toNextPage(1).
                if ((activity as ResetPasswdActivity).mPageIndex == 1) {
                    (activity as ResetPasswdActivity).mVerifyCodeStepFragment.setCodeButtonStatus()
                }
                (activity as ResetPasswdActivity).toNextPage(1)
            }
        }
    }

    private fun setPageViewAction() {
        mBinding?.apply {
            // One listener covers both inputs. The password type needs 6 or more characters and
            // the code types need exactly 6, so a 5-digit code keeps Next disabled.
            addAfterTextChanged(editCode, editPasswd) {
                if(mVerifyType== 2){
                    btnNext.isEnabled = editPasswd.text.toString().length>=6
                }else{
                    btnNext.isEnabled = editCode.text!!.toString().length == 6
                }
            }
        }

        setOnClick(
            mBinding!!.pageTitle.btnBack,
            mBinding!!.btnNext,
            mBinding!!.btnOther,
            mBinding!!.btnCodeGet
        ) {
            when (it.id) {
                com.obrelor.base.R.id.btn_back -> {
                    (activity as ResetPasswdActivity).onBackPressed()
                }
                com.obrelor.home.R.id.btn_code_get -> {
                    // Type 0 requests a code for the bound phone, and any other type uses the
                    // bound email; the boolean tells the activity which channel it is.
                    val account = if(mVerifyType==0){
                        mBindPhone
                    }else{
                        mBindEmail
                    }
                    (activity as ResetPasswdActivity).apply {
                        getVerifyCode(account,mVerifyType==0)
                    }
                }
                com.obrelor.home.R.id.btn_next -> {
                    (activity as ResetPasswdActivity).apply {
                        // Copies the chosen type to the activity before acting, and the test below
                        // reads that copied value.
                        mVerifyType = this@AccountVerifyFragment.mVerifyType
                        if (mVerifyType == 2) {
                            val oldPwd = this@AccountVerifyFragment.mBinding!!.editPasswd.text.toString()
                            // The old password is encrypted with the stored email when the mode is
                            // ENCRYPT_EMAIL and with the stored phone otherwise, then passed to
                            // doVerifyPwd.
                            val encryptMode = SPUtil.get().encryptMode
                            XLog.d("加密方式  =$encryptMode")
                            val enPwd = if(encryptMode =="ENCRYPT_EMAIL"){
                                 Utils.encryptAccountPassword(SPUtil.get().email,oldPwd)
                            } else {
                                 Utils.encryptAccountPassword(SPUtil.get().phone,oldPwd)
                            }
                            XLog.d("登录加密   encryptMode == $encryptMode")
                            doVerifyPwd(enPwd)
                        } else {
                            // For the code types, Next goes through the code button's click path
                            // instead of repeating the request.
                            this@AccountVerifyFragment.mBinding!!.btnCodeGet.performClick()
                        }
                    }
                }
                com.obrelor.home.R.id.btn_other -> {
                    // Hides the keyboard before the bottom menu opens.
                    PhoneUtil.hideSoftInput(activity)
                    showOtherTypeDialog()

                }

            }
        }
    }

    private fun showCodeButtonStatus(maxTime: Int, mButton: AppCompatTextView) {
        mButton.isEnabled = false
        changeBtnCode(mButton)
        countDown(maxTime, requireActivity().lifecycleScope, onTick = {
            mButton.text = getString(R.string.account_register_verify_code_time_count, it)
        }) {
            mButton.isEnabled = true
            mButton.text = getString(R.string.account_register_verify_code_get_title)
            changeBtnCode(mButton)
        }
    }

    private fun changeBtnCode(btnCodeGet: AppCompatTextView) {
        // The text colour follows isEnabled, so this must be called after each change to that
        // flag.
        if (btnCodeGet.isEnabled)
            btnCodeGet.setTextColor(Color.parseColor("#0085CA"))
        else
            btnCodeGet.setTextColor(Color.parseColor("#F1B17E"))
    }

    private fun showOtherTypeDialog() {
        val menuList = (activity as ResetPasswdActivity).verifyList
        // indexOf gives -1 when the current label is not in the activity's list, and that value is
        // passed to setSelection as is.
        val selection = menuList.indexOf(mVerifyStr);
        BottomMenu(requireContext()).setTitle(getString(R.string.personal_bind_check_title))
            .setSelection(selection)
            .setMenu(menuList)
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, enable: Boolean) {
                    // The type is chosen by comparing the tapped label with the phone and email
                    // labels. Any other entry selects the old-password check, and then the page is
                    // redrawn.
                    if(menuList[position]==getString(R.string.personal_bind_phone_check)){
                        mVerifyType= 0
                        showDefaultPage()
                    }else if(menuList[position]==getString(R.string.personal_bind_email_check)){
                        mVerifyType = 1
                        showDefaultPage()
                    }else{
                        mVerifyType = 2
                        showDefaultPage()
                    }
                }

            })
            .showMenu()
    }

    companion object {
        @JvmStatic
        fun newInstance(verifyType: Int) =
            AccountVerifyFragment().apply {
                // Stores the type under verify_type, the key onCreate reads back.
                arguments = Bundle().apply {
                    putInt("verify_type", verifyType)
                }
            }
    }
}
