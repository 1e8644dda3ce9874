/*
 * Drives the contact edit screen's flow for verifying and binding a phone number or email.
 * doCheckBind asks the server whether the account is already bound and, if it is not, calls
 * getVerifyCode, which stores the returned random and verify codes in mRandCode and mVerifyCode.
 * doCheckCode then checks the typed code against mRandCode and, when binding, passes on to
 * doBindAccount, which writes the new account details to SPUtil. Each outcome reaches the screen
 * through one of the LiveData fields, while failures show a toast built from the response code.
 * The loading dialog opened by getVerifyCode or doCheckBind is closed by the last coroutine in the
 * chain.
 */
package com.obrelor.home.contact

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.AccountBind
import com.obrelor.base.bean.router.CodeCheck
import com.obrelor.base.bean.router.CodeGet
import com.obrelor.base.bean.router.DoMainReq
import com.obrelor.base.bean.router.UserInfo
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.EncryptUtil
import com.obrelor.base.utils.ErrorHandle
import com.obrelor.base.utils.RegexUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R

class ContactEditViewModel : BaseViewModel() {
    /**
     * Set to true by getVerifyCode with type 0, when a code is requested directly.
     */
    private val _codeStatus = MutableLiveData<Boolean>()
    val mCodeStatus: LiveData<Boolean> = _codeStatus

    /**
     * Set to true by getVerifyCode with type 1, which is the path doCheckBind takes for an unbound
     * account.
     */
    private val _bindCodeStatus = MutableLiveData<Boolean>()
    val mBindCodeStatus: LiveData<Boolean> = _bindCodeStatus

    private val _checkStatus = SingleLiveEvent<Boolean>()
    val mCheckStatus: LiveData<Boolean> = _checkStatus

    /**
     * Posts false when the account is already bound and true when the bind check request itself
     * fails. An unbound account posts nothing here and goes on to request a code.
     */
    private val _checkBind = SingleLiveEvent<Boolean>()
    val mCheckBind: LiveData<Boolean> = _checkBind

    private val _bindStatus = SingleLiveEvent<Boolean>()
    val mBindStatus: LiveData<Boolean> = _bindStatus

    /**
     * doVerifyPwd only ever posts true here; a failed check shows a toast instead.
     */
    private val _pwdStatus = SingleLiveEvent<Boolean>()
    val mPwdStatus: LiveData<Boolean> = _pwdStatus

    /** 随机码*/
    var mRandCode: String = ""

    /** 验证码*/
    var mVerifyCode: String = ""

    /**
     * 请求获取验证码
     * @param type 0：更新 mCodeStatus，1：更新 mBindCodeStatus
     */
    fun getVerifyCode(type: Int, isPhoneInput: Boolean, mAccount: String, phoneCode:String) {
        // When judgeNet returns true, the request stops before the loading dialog opens, so
        // nothing needs closing.
        if (judgeNet()) return
        showLoadDialog()
        val value = mAccount + "BIND" + "YOUR_SIGN_SALT"
        val mEnValue = EncryptUtil.md5Encrypt(value)
        // The account goes into either the phone field or the email field, depending on
        // isPhoneInput.
        val mGetCode = if (isPhoneInput) {
            // 手机
            CodeGet("BIND", mEnValue, phoneCode, phone = mAccount)
        } else {
            //邮箱
            CodeGet("BIND", mEnValue, phoneCode, email = mAccount)
        }
        launch {
            val res = RouterRepository.instant.getVerifyCode(mGetCode)
            // A type other than 0 or 1 posts nothing but still stores the codes.
            if (res.code == 0) {
                when (type) {
                    0 -> _codeStatus.postValue(true)
                    1 -> _bindCodeStatus.postValue(true)
                }
                // doCheckCode later compares against and sends these values, so a code must be
                // requested before it is checked.
                mRandCode = res.data!!.rand_code
                mVerifyCode = res.data!!.verify_code
            } else {
                showToastTip(res.code)
            }
            hideLoadDialog()
            res
        }
    }

    /**
     * 请求判断是否绑定
     */
    fun doCheckBind(isPhoneInput: Boolean, mAccount: String, countryCode: String) {
        if (judgeNet()) return
        showLoadDialog()
        val mUserInfo = if (isPhoneInput) {
            // 手机
            UserInfo(phone = mAccount)
        } else {
            //邮箱
            UserInfo(email = mAccount)
        }
        launch {
            val res = RouterRepository.instant.doCheckBind(mUserInfo)
            if (res.code == 0) {
                // A missing data object counts as not bound.
                if (res.data?.bind == true) {
                    _checkBind.postValue(false)
                    hideLoadDialog()
                } else {
                    // The loading dialog stays open here; getVerifyCode opens its own, and its
                    // coroutine closes it when the code request ends.
                    getVerifyCode(1, isPhoneInput, mAccount, SPUtil.get().loginPhoneCode)
                }
            } else {
                _checkBind.postValue(true)
                showToastTip(res.code)
                hideLoadDialog()
            }
            res
        }
    }

    /**
     * 请求校验验证码是否正确
     */
    fun doCheckCode(
        isPhoneInput: Boolean,
        mAccount: String,
        verifyCode: String,
        isBind: Boolean,
        countryCode: String? = null,
        phoneCode: String? = null,
    ) {
        // The check goes to the server when a random code is held from an earlier request, or when
        // the typed code equals the stored verify code. Otherwise only an error toast is shown.
        if (mRandCode.isNotBlank() || TextUtils.equals(mVerifyCode, verifyCode)) {
            val mVerifyReq = if (isPhoneInput) {
                // 手机
                CodeCheck(verifyCode, mRandCode, "BIND", phone = mAccount)
            } else {
                //邮箱
                CodeCheck(verifyCode, mRandCode, "BIND", email = mAccount)
            }
            launch {
                val res = RouterRepository.instant.doCheckCode(mVerifyReq)
                if (res.code == 0) {
                    _checkStatus.postValue(true)
                    // When isBind is false, the flow ends here after posting success. When it is
                    // true, the dialog stays open until doBindAccount finishes.
                    if (isBind) {
                        val mEnWdString = Utils.encryptAccountPassword(
                            mAccount,
                            SPUtil.get().pwd
                        )
                        // The password and encrypt_mode are sent only when the stored mode matches
                        // the input kind: "ENCRYPT_PHONE" for a phone, "ENCRYPT_EMAIL" for an
                        // email. Any other mode sends the account and codes alone, leaving the
                        // encrypted password unused.
                        val mMode = SPUtil.get().encryptMode
                        doBindAccount(
                            if (isPhoneInput) {
                                if (mMode == "ENCRYPT_PHONE") AccountBind(
                                    phone = mAccount,
                                    country_code = countryCode,
                                    phone_code = phoneCode,
                                    password = mEnWdString,
                                    encrypt_mode = mMode
                                ) else AccountBind(
                                    phone = mAccount,
                                    country_code = countryCode,
                                    phone_code = phoneCode
                                )

                            } else {
                                if (mMode == "ENCRYPT_EMAIL") AccountBind(
                                    email = mAccount,
                                    country_code = countryCode,
                                    phone_code = phoneCode,
                                    password = mEnWdString,
                                    encrypt_mode = mMode
                                ) else AccountBind(
                                    email = mAccount,
                                    country_code = countryCode,
                                    phone_code = phoneCode
                                )

                            }
                        )
                    } else
                        hideLoadDialog()
                } else {
                    showToastTip(res.code)
                    hideLoadDialog()
                }
                res
            }
        } else {
            TToast.showToastError(R.string.error_code_checked)
        }
    }

    /**
     * 验证密码
     */
   fun doVerifyPwd(pwd: String) {
        // Unlike the other requests, this one makes no network check and opens no loading dialog.
        launch {
            val res = RouterRepository.instant.doVerifyPwd(pwd)
            if (res.code == 0) {
                _pwdStatus.postValue(true)
            } else {
                showToastTip(res.code)
            }
            res
        }
    }

    /**
     * 按国家码查询业务域名，成功时保存业务地址
     */
    private suspend fun getDomainByCountryCode(account: String, countryCode: String?) :Boolean{
        // An account made only of digits, for example "13800000000", is sent in the fifth
        // argument; any other account goes in the second.
        val req = if (!RegexUtil.isOnlyNumber(account)){
            DoMainReq(false, account, countryCode, null)
        }else{
            DoMainReq(false, null, countryCode, null, account)
        }
       val res =  RouterRepository.instant.getDomainByCountryCode(req)
        if (res.code == 0) {
            // data is read as a map. A missing or blank domain makes the method return false
            // without error handling, while a non-zero code goes to ErrorHandle.
            val domain = (res.data as Map<*, *>?)?.get("domain") as String?
            val mPort = (res.data as Map<*, *>?)?.get("port") as String?
            if (!StringUtils.isTrimEmpty(domain)) {
                // The saved business URL is built from the domain and port; the port may be null.
                val mUrl = BusinessUtil.buildRequestUrl(domain!!, mPort)
                SPUtil.get().saveBusinessUrl(mUrl)
                return true
            }
        }else{
            ErrorHandle.handleErrorCode(res.code)
        }
        return false
    }

    /**
     * 绑定账号
     */
    private fun doBindAccount(userInfo: AccountBind) {
        launch {
            val res = RouterRepository.instant.doBindAccount(userInfo)
            if (res.code == 0) {
               // For a third-party login, the last account becomes the email when one was bound,
               // otherwise the phone, or an empty string when neither is set.
               if (SPUtil.get().thirdLogin){
                    if (userInfo?.email.isNullOrEmpty())
                        SPUtil.get().saveLastAccount(userInfo?.phone ?: "")
                    else SPUtil.get().saveLastAccount(userInfo?.email ?: "")
               }else{
                    val loginAccount = SPUtil.get().loginAccount
                    // An empty stored login account is left unchanged. A login account containing
                    // "@" is replaced by the new email when one was bound. Otherwise the new phone
                    // replaces it if present, so an email login followed by a phone bind switches
                    // to the phone.
                    if (!loginAccount.isNullOrEmpty()) {
                        if (loginAccount.contains("@")&& !userInfo?.email.isNullOrEmpty()){
                            SPUtil.get().saveLoginAccount(userInfo?.email?:"")
                        }else if (!userInfo?.phone.isNullOrEmpty()){
                            SPUtil.get().saveLoginAccount(userInfo?.phone?:"")
                        }
                    }
                }
                // Both fields are written on every successful bind, and a field that is null in
                // the request is stored as an empty string.
                SPUtil.get().saveEmail(userInfo?.email ?: "")
                SPUtil.get().savePhone(userInfo?.phone ?: "")
                _bindStatus.postValue(true)
            } else {
                showToastTip(res.code)
            }
            hideLoadDialog()
            res
        }
    }
}
