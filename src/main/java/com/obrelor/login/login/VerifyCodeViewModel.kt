/*
 * Runs verification-code sign-in for an account entered as a phone number or an email. A screen
 * first calls doAccountCheck, which reports through mCheckAccountExist whether the account exists.
 * It then calls getVerifyCode, which stores mRandCode and mVerifyCode from the response. It
 * finishes with doCheckCode or doCodeLogin, which send those values back. Before most requests,
 * getDomainByCountryCode saves a business URL, and each result reaches observers as a one-shot
 * Boolean event.
 */
package com.obrelor.login.login

import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.StringUtils
import com.obrelor.base.base.BaseResponse
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.AccountCheck
import com.obrelor.base.bean.router.AccountCheckResp
import com.obrelor.base.bean.router.CodeCheck
import com.obrelor.base.bean.router.CodeGet
import com.obrelor.base.bean.router.CodeResp
import com.obrelor.base.bean.router.DoMainReq
import com.obrelor.base.bean.router.LoginCode
import com.obrelor.base.bean.router.LoginResp
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.EncryptUtil
import com.obrelor.base.utils.ErrorHandle
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.RegexUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast

class VerifyCodeViewModel : BaseViewModel() {

    /**
     * 验证码获取类型，true手机号，false邮箱
     */
    private var isPhoneInput = false
    /**
     * Filled from rand_code after a successful getVerifyCode and sent with both code check and
     * login; while it is blank, the local comparison against mVerifyCode applies.
     */
    var mRandCode = ""
    /**
     * Filled from verify_code; compared with user input only while mRandCode is blank.
     */
    var mVerifyCode = ""

    /**
     * 校验账户是否存在结果，true账户存在，false账户不存在
     */
    private val _checkAccountExist = SingleLiveEvent<Boolean>()
    val mCheckAccountExist: LiveData<Boolean>
        get() = _checkAccountExist

    /**
     * 登录结果，true登录成功
     */
    private val _loginStatus = SingleLiveEvent<Boolean>()
    val mLoginStatus: LiveData<Boolean>
        get() = _loginStatus

    /**
     * 获取验证码结果，true获取成功
     */
    private val _codeStatus = SingleLiveEvent<Boolean>()
    val mCodeStatus: LiveData<Boolean>
        get() = _codeStatus

    /**
     * 校验验证码结果，true校验通过
     */
    private val _checkStatus = SingleLiveEvent<Boolean>()
    val mCheckStatus: LiveData<Boolean>
        get() = _checkStatus

    /**
     * 验证码登录
     */
   fun doCodeLogin(account: String, verifyCode: String,countryCode:String,phoneCode:String) {
        // Requests are skipped locally only when mRandCode is blank and the input differs from
        // mVerifyCode. For example, with mRandCode "" and mVerifyCode "1234", input "1235" shows a
        // toast and sends nothing; with a non-blank mRandCode the input always goes to the server.
        if (mRandCode.isBlank() && !TextUtils.equals(mVerifyCode, verifyCode)) {
            TToast.showToastError(com.obrelor.resource.R.string.error_code_checked)
            return
        }
        showLoadDialog()
        // A null push token is sent as an empty string.
        val loginCode = LoginCode(
            mRandCode,
            verifyCode,
            SPUtil.get().deviceId,
            SPUtil.get().pushToken ?: "",
            PhoneUtil.getLanguage(),
            PhoneUtil.getTimezone(),
            country_code=countryCode,
            phone_code=phoneCode
        )
        if (RegexUtil.isOnlyNumber(account)) {
            loginCode.phone = account
        } else {
            loginCode.email = account
        }

        launch {
            // The domain lookup must succeed first so the business URL is saved before login; on
            // failure an empty response is returned and no status is posted.
            if (!getDomainByCountryCode(account, countryCode,null)) {
                hideLoadDialog()
                return@launch BaseResponse<LoginResp>()
            }
            val result: BaseResponse<LoginResp> =
                RouterRepository.instant.doCodeLogin(loginCode)

            if (result.code == 0) {
                // All account data and tokens are saved before the event is posted, so an observer
                // reacting to true finds them stored.
                Utils.setUid(result.getData()?.uid!!)
                val spUtil = SPUtil.get()
                spUtil.addHistoryAccount(account)
                spUtil.saveLoginAccount(account)
                spUtil.saveThirdLogin(false)
                    spUtil.saveAccessToken(result.getData()?.access_token!!)
                spUtil.saveCloudToken(result.getData()?.cloud_token ?: "")
                spUtil.saveAccountId(result.getData()?.uid!!)
                spUtil.saveLoginStatus(true)
                _loginStatus.postValue(true)
            } else {
                // Failure posts nothing, so mLoginStatus only ever carries true.
                showToastTip(result.code)
            }
            hideLoadDialog()
            result
        }
    }

    /**
     * 校验账户是否存在
     */
    fun doAccountCheck(account: String,countryCode:String) {
        showLoadDialog()
        val queryAccount: AccountCheck
        // The same all-digit rule decides phone or email, and isPhoneInput records which one was
        // chosen.
        if (RegexUtil.isOnlyNumber(account)) {
            isPhoneInput = true
            queryAccount = AccountCheck(account, null)
        } else {
            isPhoneInput = false
            queryAccount = AccountCheck(null, account)
        }
        launch {
            if (!getDomainByCountryCode(account, countryCode,null)) {
                hideLoadDialog()
                return@launch BaseResponse<AccountCheckResp>()
            }
            val result: BaseResponse<AccountCheckResp> =
                RouterRepository.instant.doCheckAccount(queryAccount)
            when(result.code){
                0 -> {
                    // Only this branch leaves the loading dialog showing.
                    _checkAccountExist.postValue(true)
                }

                // Code 100421 posts false, meaning the account does not exist, and the dialog is
                // hidden.
                100421 -> {
                    _checkAccountExist.postValue(false)
                    hideLoadDialog()
                }
                else -> {
                    showToastTip(result.code)
                    hideLoadDialog()
                }
            }
            result
        }
    }


    /**
     * Returns true only when the response code is 0 and a non-blank domain came back; in that case
     * it saves the URL built from the domain and port.
     */
    private suspend fun getDomainByCountryCode(
        account: String?,
        countryCode: String,
        thirdIdent: String?,
    ): Boolean {
        val doMainReq: DoMainReq
        // A non-blank thirdIdent takes precedence, and the account is then not sent. Without it,
        // account must be non-null.
        if (!StringUtils.isTrimEmpty(thirdIdent)) {
            doMainReq = DoMainReq(false, null, countryCode, thirdIdent)
        } else {
            if (!RegexUtil.isOnlyNumber(account!!)) {
                doMainReq = DoMainReq(false, account, countryCode, thirdIdent)
            } else {
                doMainReq = DoMainReq(false, null, countryCode, thirdIdent, account)
            }
        }
        val doMainResp: BaseResponse<Map<String, String>> =
            RouterRepository.instant.getDomainByCountryCode(doMainReq)
        if (doMainResp.code == 0) {
            val domain = doMainResp.getData()?.get("domain")
            val port = doMainResp.getData()?.get("port")
            // A blank domain returns false, even though the response code was 0.
            if (StringUtils.isTrimEmpty(domain)) {
                return false
            } else {
                SPUtil.get().saveBusinessUrl(BusinessUtil.buildRequestUrl(domain!!, port))
                return true
            }
        } else {
            // Errors here go to ErrorHandle, not showToastTip.
            ErrorHandle.handleErrorCode(doMainResp.code)
            return false
        }
    }

    /**
     * 获取验证码
     */
    fun getVerifyCode(account: String, phoneCode: String,isAccountExist: Boolean) {
        showLoadDialog()
        // An existing account requests a LOGIN code; otherwise a REGISTER code is requested.
        var checkType = "REGISTER"
        if (isAccountExist){
            checkType = "LOGIN"
        }
        val sign = account + checkType + "<SIGN_SALT>"
        val md5Sign = EncryptUtil.md5Encrypt(sign)
        val phoneAccountCheck: CodeGet
        if (RegexUtil.isOnlyNumber(account)) {
            isPhoneInput = true
            phoneAccountCheck = CodeGet(checkType, md5Sign, phoneCode, phone = account)
        } else {
            isPhoneInput = false
            phoneAccountCheck = CodeGet(checkType, md5Sign, phoneCode, email = account)
        }
        // Unlike the other three requests, this one runs no domain lookup first.
        launch {
            val result: BaseResponse<CodeResp> =
                RouterRepository.instant.getVerifyCode(phoneAccountCheck)
            if (result.code == 0) {
                _codeStatus.postValue(true)
                // These stored values are what doCheckCode and doCodeLogin later send or compare.
                mRandCode = result.getData()?.rand_code!!
                mVerifyCode = result.getData()?.verify_code!!
            } else {
                ErrorHandle.handleErrorCode(result.code)
            }
            hideLoadDialog()
            result
        }
    }

    /**
     * 校验验证码
     */
    fun doCheckCode(account: String, verifyCode: String,countryCode: String) {
        // When judgeNet() returns true, the method returns before showing any dialog.
        if (judgeNet()){
            return
        }
        showLoadDialog()
        // The dialog is hidden before the toast, because it was shown just above.
        if (mRandCode.isBlank() && !TextUtils.equals(mVerifyCode, verifyCode)) {
            hideLoadDialog()
            TToast.showToastError(com.obrelor.resource.R.string.error_code_checked)
            return
        }
        var phoneAccountCheck: CodeCheck
        if (RegexUtil.isOnlyNumber(account)) {
            // The check type is always REGISTER here, whatever getVerifyCode requested.
            phoneAccountCheck = CodeCheck(verifyCode, mRandCode, "REGISTER", account)
        } else {
            phoneAccountCheck = CodeCheck(verifyCode, mRandCode, "REGISTER", email = account)
        }
        launch {
            if (!getDomainByCountryCode(account, countryCode, null)) {
                hideLoadDialog()
                return@launch BaseResponse<Any>()
            }
            val result: BaseResponse<Any> =
                RouterRepository.instant.doCheckCode(phoneAccountCheck)
            if (result.code == 0) {
                // Only success posts, so mCheckStatus never carries false.
                _checkStatus.postValue(true)
            } else {
                showToastTip(result.code)
            }
            hideLoadDialog()
            result
        }
    }
}
