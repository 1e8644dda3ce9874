/*
 * Runs a reset-password flow against RouterRepository: it requests a verification code, checks it,
 * verifies a password, and sets or changes the account password. Each request runs inside launch.
 * A response code of 0 posts a one-shot SingleLiveEvent for the screen to observe, and any other
 * code goes to showToastTip. getVerifyCode must run before doCheckCode, because it stores the rand
 * and verify codes that the check reads back.
 */
package com.obrelor.home.resetpwd

import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.ChangePassword
import com.obrelor.base.bean.router.CodeCheck
import com.obrelor.base.bean.router.CodeGet
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.EncryptUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R

class ResetPasswdViewModel : BaseViewModel() {

    /**
     * Both stay empty until getVerifyCode succeeds, and doCheckCode reads them afterwards.
     */
    private var mRandCode = ""
    private var mVerifyCode = ""

    private val _codeStatus = SingleLiveEvent<Boolean>()
    val mCodeStatus: LiveData<Boolean>
        get() = _codeStatus

    private val _checkStatus = SingleLiveEvent<Boolean>()
    val mCheckStatus: LiveData<Boolean>
        get() = _checkStatus

    private val _loginStatus = SingleLiveEvent<Pair<Boolean, Boolean>>()
    val mLoginStatus: LiveData<Pair<Boolean, Boolean>>
        get() = _loginStatus

    private val _pwdStatus = SingleLiveEvent<Boolean>()
    val mPwdStatus: LiveData<Boolean>
        get() = _pwdStatus


    /**
     * 获取验证码
     */
    fun getVerifyCode(isPhoneInput: Boolean, account: String, phoneCode: String) {
        showLoadDialog()
        // The sign is the MD5 of the account, the FORGET purpose and a fixed suffix joined
        // together, so it differs for each account.
        val encryptStr = EncryptUtil.md5Encrypt(account + "FORGET" + "YOUR_SIGN_SECRET")
        val codeGet = if (isPhoneInput) CodeGet(
            "FORGET", encryptStr, phoneCode, phone = account
        ) else CodeGet(
            "FORGET", encryptStr, phoneCode, email = account
        )
        launch {
            val getVerifyCode = RouterRepository.getInstant().getVerifyCode(codeGet)
            if (getVerifyCode.code == 0) {
                _codeStatus.postValue(true)
                // Both codes are replaced only on success, so a failed request leaves any earlier
                // values in place.
                mRandCode = getVerifyCode.data!!.rand_code
                mVerifyCode = getVerifyCode.data!!.verify_code
            } else {
                showToastTip(getVerifyCode.code)
            }
            hideLoadDialog()
        }
    }


    /**
     * 校验验证码
     */
    fun doCheckCode(isPhoneInput: Boolean, account: String, verifyCode: String) {
        // Rejects locally only when no rand code is held and the typed code differs from the
        // stored one. For example, with both fields empty, an input of "1234" stops here, while
        // any non-blank rand code always goes on to the server check.
        if (mRandCode.isBlank() && !TextUtils.equals(mVerifyCode, verifyCode)) {
            TToast.showToastError(R.string.error_code_checked)
            return
        }
        showLoadDialog()
        val codeCheck = if (isPhoneInput) CodeCheck(
            verifyCode, mRandCode, "FORGET", phone = account
        ) else CodeCheck(
            verifyCode, mRandCode, "FORGET", email = account
        )
        launch {
            val checkCode = RouterRepository.getInstant().doCheckCode(codeCheck)
            if (checkCode.code == 0) {
                _checkStatus.postValue(true)
            } else {
                showToastTip(checkCode.code)
            }
            hideLoadDialog()
        }
    }


    /**
     * 校验密码
     */
    fun doVerifyPwd(pwd: String) {
        showLoadDialog()
        launch {
            val doVerifyPwd = RouterRepository.getInstant().doVerifyPwd(pwd)
            if (doVerifyPwd.code == 0) {
                _pwdStatus.postValue(true)
            } else {
                showToastTip(doVerifyPwd.code)
            }
            hideLoadDialog()
        }
    }


    /**
     * 初始化密码
     *
     * @param passwd 输入的密码
     */
    fun setFirstPasswd(passwd: String, account: String, isPhone: Boolean) {
        // The password is encrypted together with the account before sending, and encrypt_mode
        // tells the server whether that account is a phone or an email.
        val encryptPwd = Utils.encryptAccountPassword(account, passwd)
        val params = HashMap<String, Any>()
        val encryptMode = if (isPhone) "ENCRYPT_PHONE" else "ENCRYPT_EMAIL"
        params["password"] = encryptPwd
        params["encrypt_mode"] = encryptMode
        launch {
            val result = RouterRepository.getInstant().setFirstPwd(params)
            if (result.code == 0) {
                // A second element of true marks an initial set, and changePasswd posts false, so
                // observers of the one stream can tell the two apart.
                _loginStatus.postValue(Pair(true, true))
            } else {
                showToastTip(result.code)
            }
        }
    }


    /**
     * 修改密码
     */
    fun changePasswd(newPwd: String, account: String, isPhone: Boolean) {
        val encryptPwd = Utils.encryptAccountPassword(account, newPwd)
        // The old password comes from the value stored in SPUtil, and the new encrypted value
        // fills both the new and confirm fields.
        val changePassword = ChangePassword(
            SPUtil.get().accountPassword, encryptPwd, encryptPwd,
            if (isPhone) "ENCRYPT_PHONE" else "ENCRYPT_EMAIL"
        )
        showLoadDialog()
        launch {
            val result = RouterRepository.getInstant().changePasswd(changePassword)
            if (result.code == 0) {
                // The stored password is replaced only after the server accepts the change, so the
                // next change reads the new one as the old password.
                SPUtil.get().savePwd(newPwd)
                _loginStatus.postValue(Pair(true, false))
            } else {
                showToastTip(result.code)
            }
            hideLoadDialog()
        }
    }

}
