/*
 * Shows the last page of the reset flow, where the user types a new password. On first show it
 * picks the title and hint based on whether a password is already stored, then opens the keyboard.
 * While the user types, the password is checked for length and strength, and confirm is enabled
 * only when both checks pass. Confirm sends the password and account to the hosting
 * ResetPasswdActivity, using the phone when one is bound and the email otherwise. Back is also
 * routed through that activity.
 */
package com.obrelor.home.resetpwd

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.setOnClick
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.isMiddlePasswd
import com.obrelor.base.utils.isStrongPasswd
import com.obrelor.home.databinding.FragmentResetPasswdBinding
import com.obrelor.resource.R

/**
 * Bundle keys for the bound phone and email.
 */
private const val ARG_BIND_PHONE = "param1"
private const val ARG_BIND_EMAIL = "param2"

class ResetPasswdFragment : BaseFragment<FragmentResetPasswdBinding>() {

    /**
     * Read from arguments in onCreate; they stay empty when no arguments were set.
     */
    private var mBindPhone : String = ""
    private var mBindEmail : String = ""
    /**
     * Set in lazyInit and reused on confirm to choose between setting a first password and
     * changing an existing one.
     */
    private var isNoPasswd = false
    /**
     * Both limits are inclusive: 6 and 32 pass, while 5 and 33 fail.
     */
    private val mPasswdMinLen = 6
    private val mPasswdMaxLen = 32

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mBindPhone = it.getString(ARG_BIND_PHONE, "")
            mBindEmail = it.getString(ARG_BIND_EMAIL, "")
        }
    }

    override fun lazyInit() {
        isNoPasswd = SPUtil.get().accountPassword.isBlank()
        mBinding!!.textPasswdTitle.text = getString(if(isNoPasswd) R.string.personal_first_set_pwd else R.string.account_password_forget_set_title)
        mBinding!!.editPasswd.hint = getString(if(isNoPasswd) R.string.account_login_password else R.string.personal_reset_passwd_holder)
        setPageViewClick()
        // The 200 ms delay defers the keyboard so it opens after the page is shown.
        Handler(Looper.getMainLooper()).postDelayed({
            PhoneUtil.showSoftInput(mBinding!!.editPasswd)
        },200)
    }

    private fun setPageViewClick(){
        setOnClick(mBinding!!.pageTitle.btnBack, mBinding!!.btnConfirm){
            // Back goes through the activity so its page stepping applies instead of a plain
            // fragment pop.
            if(it.id == com.obrelor.base.R.id.btn_back){
                (activity as ResetPasswdActivity).onBackPressed()
            }else if(it.id == com.obrelor.home.R.id.btn_confirm){
                // The password is trimmed before it is sent, matching how the watcher measured it.
                val passwd = mBinding!!.editPasswd.text!!.trim().toString()
                if(isNoPasswd){
                    // The phone takes precedence; the email is used only when the phone is blank.
                    if(!mBindPhone.isNullOrBlank()){
                        (activity as ResetPasswdActivity).setPasswd(passwd,mBindPhone, true)
                    }else{
                        (activity as ResetPasswdActivity).setPasswd(passwd,mBindEmail, false)
                    }
                }else{
                    if(!mBindPhone.isNullOrBlank()){
                        (activity as ResetPasswdActivity).changePasswd(passwd,mBindPhone, true)
                    }else{
                        (activity as ResetPasswdActivity).changePasswd(passwd,mBindEmail, false)
                    }
                }

            }
        }
        addAfterTextChanged(mBinding?.editPasswd){
            val passwdInput = it.trim().toString()
            // Example: "abc12" has length 5, so the length box is unchecked and confirm stays
            // disabled whatever its strength.
            val isLimitLenTrue = passwdInput.length in mPasswdMinLen..mPasswdMaxLen
            mBinding!!.boxLimitLen.setChecked(isLimitLenTrue)
            val isStrongTrue = passwdInput.isMiddlePasswd() || passwdInput.isStrongPasswd()
            mBinding!!.boxStrong.setChecked(isStrongTrue)
            // Both the length check and the strength check must pass; either one failing disables
            // confirm.
            mBinding!!.btnConfirm.isEnabled = isLimitLenTrue && isStrongTrue
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(bindPhone: String, bindEmail: String) =
            ResetPasswdFragment().apply {
                // Keys are written here and read back in onCreate, so both must use the same
                // constants.
                arguments = Bundle().apply {
                    putString(ARG_BIND_PHONE, bindPhone)
                    putString(ARG_BIND_EMAIL, bindEmail)
                }
            }
    }
}
