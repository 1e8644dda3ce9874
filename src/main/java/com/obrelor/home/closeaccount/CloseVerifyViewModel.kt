/*
 * Runs the account-closing flow: it requests a verification code, then checks that code or
 * verifies a password, and on success closes the account. The code request stores mRandCode and
 * mVerifyCode, which doCheckCode reads later, so getVerifyCode should finish first. Each server
 * reply with code 0 moves the flow on or posts a one-shot event, and any other code goes to
 * showToastTip.
 */
package com.obrelor.home.closeaccount

import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.AccountClose
import com.obrelor.base.bean.router.CodeCheck
import com.obrelor.base.bean.router.CodeGet
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.EncryptUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R

class CloseVerifyViewModel : BaseViewModel() {

    private val _codeStatus = SingleLiveEvent<Boolean>()
    val mCodeStatus: LiveData<Boolean>
        get() = _codeStatus

    private val _checkStatus = SingleLiveEvent<Boolean>()
    val mCheckStatus: LiveData<Boolean>
        get() = _checkStatus

    private val _closeStatus = SingleLiveEvent<Boolean>()
    val mCloseStatus: LiveData<Boolean>
        get() = _closeStatus

    private val _pwdStatus = SingleLiveEvent<Boolean>()
    val mPwdStatus: LiveData<Boolean>
        get() = _pwdStatus

    /**
     * Empty until a code request succeeds; filled from that response's data.
     */
    var mRandCode = ""
    var mVerifyCode = ""

    fun getVerifyCode(isPhoneInput: Boolean, account: String, phoneCode: String) {
        // The signature is the MD5 of the account, the "CANCEL" code type and a fixed string
        // joined together, so it differs for each account.
        val signature = EncryptUtil.md5Encrypt(account + "CANCEL" + "SIGN_SALT_PLACEHOLDER")

        // The account goes into the phone or the e-mail field, depending on the input kind
        val codeGet = if (isPhoneInput) {
            CodeGet("CANCEL", signature, phoneCode, phone = account)
        } else {
            CodeGet("CANCEL", signature, phoneCode, email = account)
        }

        launch {
            RouterRepository.instant.getVerifyCode(codeGet).apply {
                if (code == 0) {
                    _codeStatus.postValue(true)
                    // The data is asserted non-null with !!, so a reply with code 0 but no data
                    // throws here.
                    mRandCode = data!!.rand_code
                    mVerifyCode = data!!.verify_code
                } else {
                    showToastTip(code)
                }
            }
        }
    }

    fun doCheckCode(isPhoneInput: Boolean, account: String, verifyCode: String) {
        // This local check runs before any network call, and it stops only when mRandCode is blank
        // and the typed code differs from the stored one. For example, a blank rand code, a stored
        // "1234" and a typed "1235" show the error toast and return.
        if (mRandCode.isBlank() && !TextUtils.equals(mVerifyCode, verifyCode)) {
            TToast.showToastError(R.string.error_code_checked)
            return
        }
        val codeCheck = if (isPhoneInput) {
            CodeCheck(verify_code = verifyCode, rand_code = mRandCode, code_type = "CANCEL", phone = account)
        } else {
            CodeCheck(verify_code = verifyCode, rand_code = mRandCode, code_type = "CANCEL", email = account)
        }
        launch {
            RouterRepository.instant.doCheckCode(codeCheck).apply {
                if (code == 0) {
                    // A passed check goes straight to closing the account.
                    doCloseAccount()
                } else {
                    showToastTip(code)
                }
            }
        }
    }

    fun doVerifyPwd(pwd: String) {
        launch {
            RouterRepository.instant.doVerifyPwd(pwd).apply {
                if (code == 0) {
                    // A correct password takes the same path to doCloseAccount as a passed code
                    // check.
                    doCloseAccount()
                } else {
                    showToastTip(code)
                }
            }
        }
    }

    private fun doCloseAccount() {
        val accountClose = AccountClose(terminal = SPUtil.get().deviceId)
        launch {
            RouterRepository.instant.closeAccount(accountClose).apply {
                if (code == 0) {
                    // mCloseStatus only ever emits true; failures appear only as toasts.
                    _closeStatus.postValue(true)
                } else {
                    showToastTip(code)
                }
            }
        }
    }
}
