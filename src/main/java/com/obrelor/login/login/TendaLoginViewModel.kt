/*
 * Runs the login screen's server flows: account lookup, verification-code request and check, code
 * login, password login, country-code confirmation and third-party login. Each server flow except
 * getVerifyCode first calls getDomainByCountryCode, which stores a business URL in SPUtil, and
 * only sends its own RouterRepository request if that lookup succeeds. Results reach the UI only
 * through one-shot SingleLiveEvent streams, each exposed as read-only LiveData. getVerifyCode
 * fills mRandCode and mVerifyCode, which doCheckCode and doCodeLogin read later. Third-party login
 * has two steps: getThirdPartInfo emits a LoginThird on mThirdPartInfo, and that object is what
 * doThirdLogin sends, which in turn ends with getUserInfo.
 */
package com.obrelor.login.login

import android.text.TextUtils
import androidx.lifecycle.LiveData
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import com.blankj.utilcode.util.StringUtils
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseResponse
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.AccountCheck
import com.obrelor.base.bean.router.CodeCheck
import com.obrelor.base.bean.router.CodeGet
import com.obrelor.base.bean.router.DoMainReq
import com.obrelor.base.bean.router.LoginAccount
import com.obrelor.base.bean.router.LoginCode
import com.obrelor.base.bean.router.LoginThird
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.EncryptUtil
import com.obrelor.base.utils.ErrorHandle
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.RegexUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R

class TendaLoginViewModel : BaseViewModel() {
    /**
     * Limit for mErrorPasswordCount in doAccountLogin; once the counter is above this value, a
     * different wrong-password warning is shown.
     */
    private val mErrMaxCount = 10

    //验证码验证参数
    var mRandCode = ""
    /**
     * Both values are filled from the getVerifyCode response. When mRandCode is blank, doCheckCode
     * and doCodeLogin compare the typed code with mVerifyCode locally before going to the server.
     */
    var mVerifyCode = ""
    /**
     * Raised on each 100422 answer from doAccountLogin while it is still at most mErrMaxCount.
     * Starting at 0 with a limit of 10, failures 1 to 11 show warning_account_login and push it to
     * 11; from the 12th on, warning_account_password_error is shown.
     */
    private var mErrorPasswordCount = 0
    /**
     * Set by whichever method last classified the account as digits-only. The 100421 branches read
     * it to choose between the phone and email "unregistered" warnings.
     */
    private var isPhoneInput = false
    /**
     * Emits the LoginThird built after platform authorization; observers receive each value once.
     */
    private val _thirdPartInfo = SingleLiveEvent<LoginThird>()
    val mThirdPartInfo: LiveData<LoginThird>
        get() = _thirdPartInfo
    /**
     * Posted true when the server answers 100451, meaning the third-party identity is not yet
     * bound to an account.
     */
    private val _isBindAccount = SingleLiveEvent<Boolean>()
    val mIsBindAccount: LiveData<Boolean>
        get() = _isBindAccount
    /**
     * True when the account is registered (code 0) and false on 100421; other codes post nothing.
     */
    private val _checkAccountExist = SingleLiveEvent<Boolean>()
    val mCheckAccountExist: LiveData<Boolean>
        get() = _checkAccountExist
    /**
     * Posted true by every successful login path; for third-party login it is posted by
     * getUserInfo.
     */
    private val _loginStatus = SingleLiveEvent<Boolean>()
    val mLoginStatus: LiveData<Boolean>
        get() = _loginStatus
    /**
     * Posted on the 100448 answer from doAccountLogin.
     */
    private val _mergeResetPwd = SingleLiveEvent<Boolean>()
    val mMergeResetPwd: LiveData<Boolean>
        get() = _mergeResetPwd
    /**
     * Posted on the 100449 answer from doAccountLogin.
     */
    private val _setNoCountryCode = SingleLiveEvent<Boolean>()
    val mSetNoCountryCode: LiveData<Boolean>
        get() = _setNoCountryCode
    /**
     * Posted true once a verification code has been sent and the rand and verify codes are stored.
     */
    private val _codeStatus = SingleLiveEvent<Boolean>()
    val mCodeStatus: LiveData<Boolean>
        get() = _codeStatus
    /**
     * Posted true when doCheckCode's server check returns code 0.
     */
    private val _checkStatus = SingleLiveEvent<Boolean>()
    val mCheckStatus: LiveData<Boolean>
        get() = _checkStatus


    /**
     * Verifies a REGISTER-type code. It returns early when judgeNet() is true. It can reject the
     * code locally before the domain lookup and the server check run.
     */
    fun doCheckCode(account: String, verifyCode: String, countryCode: String) {
        if (judgeNet()) {
            return
        }
        showLoadDialog()
        // The local check applies only when no rand code is held. For example, if mRandCode is ""
        // and mVerifyCode is "1234", typing "1235" stops here, while typing "1234" goes on to the
        // server.
        if (mRandCode.isBlank() && !TextUtils.equals(mVerifyCode, verifyCode)) {
            TToast.showToastError(R.string.error_code_checked)
            hideLoadDialog()
            return
        }
        // A digits-only account is sent as a phone number; anything else is sent as an email. The
        // same rule is used by every method here.
        val body = if (RegexUtil.isOnlyNumber(account)) {
            CodeCheck(verifyCode, mRandCode, "REGISTER", phone = account)
        } else {
            CodeCheck(verifyCode, mRandCode, "REGISTER", email = account)
        }
        launch {
            if (!getDomainByCountryCode(account, countryCode)) {
                hideLoadDialog()
                // The launch block must yield a response, so an empty BaseResponse ends it without
                // calling the endpoint; the dialog is hidden just above.
                return@launch BaseResponse()
            }
            val response = RouterRepository.instant.doCheckCode(body)
            if (response.code == 0) {
                _checkStatus.postValue(true)
            } else {
                showToastTip(response.code)
            }
            hideLoadDialog()
            response
        }
    }

    /**
     * Logs in with a verification code. The local check runs before showLoadDialog, so that early
     * return has no dialog to hide. Unlike doCheckCode, it does not call judgeNet.
     */
    fun doCodeLogin(
        account: String,
        verifyCode: String,
        countryCode: String,
        phoneCode: String,
    ) {
        if (mRandCode.isBlank() && !TextUtils.equals(mVerifyCode, verifyCode)) {
            TToast.showToastError(R.string.error_code_checked)
            return
        }
        showLoadDialog()
        val deviceId = SPUtil.get().deviceId
        val language = PhoneUtil.getLanguage()
        val timezone = PhoneUtil.getTimezone()
        // A missing push token is sent as an empty string rather than null.
        val notifyToken = SPUtil.get().pushToken ?: ""
        val body =
            LoginCode(mRandCode, verifyCode, deviceId, notifyToken, language, timezone, country_code = countryCode, phone_code = phoneCode)
        if (RegexUtil.isOnlyNumber(account)) {
            body.phone = account
        } else {
            body.email = account
        }
        launch {
            if (!getDomainByCountryCode(account, countryCode)) {
                hideLoadDialog()
                return@launch BaseResponse()
            }
            val response = RouterRepository.instant.doCodeLogin(body)
            if (response.code == 0) {
                // Code 0 is treated as carrying data with uid and access_token, asserted with !!;
                // only cloud_token may be absent, and it falls back to "".
                val data = response.data!!
                Utils.setUid(data.uid!!)
                val spUtil = SPUtil.get()
                spUtil.addHistoryAccount(account)
                spUtil.saveLoginAccount(account)
                spUtil.saveThirdLogin(false)
                spUtil.saveAccessToken(data.access_token!!)
                spUtil.saveCloudToken(data.cloud_token ?: "")
                spUtil.saveAccountId(data.uid!!)
                spUtil.saveLoginStatus(true)
                _loginStatus.postValue(true)
            } else {
                showToastTip(response.code)
            }
            hideLoadDialog()
            response
        }
    }

    /**
     * Asks whether the account is registered and reports the answer on mCheckAccountExist.
     */
    fun doAccountCheck(
        account: String,
        countryCode: String,
    ) {
        showLoadDialog()
        val body = if (RegexUtil.isOnlyNumber(account)) {
            isPhoneInput = true
            AccountCheck(account, null)
        } else {
            isPhoneInput = false
            AccountCheck(null, account)
        }
        launch {
            if (!getDomainByCountryCode(account, countryCode)) {
                hideLoadDialog()
                return@launch BaseResponse()
            }
            val response = RouterRepository.instant.doCheckAccount(body)
            when (response.code) {
                // On success the load dialog is left open; only the 100421 and error branches hide
                // it here.
                0 -> _checkAccountExist.postValue(true)
                // 100421 is the code treated as "account not registered" throughout this class.
                100421 -> {
                    _checkAccountExist.postValue(false)
                    hideLoadDialog()
                }
                else -> {
                    showToastTip(response.code)
                    hideLoadDialog()
                }
            }
            response
        }
    }

    /**
     * Password login in two requests. The account check returns encrypt_mode together with the
     * server's phone or email. The password is encrypted against that stored identifier, not the
     * typed text, and then sent to doLoginAccount.
     */
    fun doAccountLogin(
        account: String,
        passwd: String,
        countryCode: String,
        phoneCode: String,
    ) {
        showLoadDialog()
        val checkBody = if (RegexUtil.isOnlyNumber(account)) {
            isPhoneInput = true
            AccountCheck(account, null)
        } else {
            isPhoneInput = false
            AccountCheck(null, account)
        }
        launch {
            if (!getDomainByCountryCode(account, countryCode)) {
                hideLoadDialog()
                return@launch BaseResponse()
            }
            // Stays blank unless the check succeeds with a usable encrypt_mode; the blank check
            // further down uses this to skip the login request.
            var encryptPassword = ""
            val checkResponse = RouterRepository.instant.doCheckAccount(checkBody)
            when (checkResponse.code) {
                0 -> {
                    val data = checkResponse.data
                    val encryptMode = data?.encrypt_mode
                    // A missing or empty mode shows the tip for code 8001 and leaves
                    // encryptPassword blank.
                    if (encryptMode.isNullOrEmpty()) {
                        showToastTip(8001)
                        hideLoadDialog()
                    } else if (TextUtils.equals(encryptMode, "ENCRYPT_PHONE")) {
                        // ENCRYPT_PHONE encrypts with the server's phone. Any other non-empty mode
                        // uses the server's email, and that field is asserted non-null.
                        encryptPassword = Utils.encryptAccountPassword(data?.phone!!, passwd)
                    } else {
                        //ENCRYPT_EMAIL
                        encryptPassword = Utils.encryptAccountPassword(data?.email!!, passwd)
                    }
                }
                100421 -> {
                    TToast.showToastWarning(if (isPhoneInput) R.string.warning_account_phone_unregister else R.string.warning_account_email_unregister)
                    hideLoadDialog()
                }
                else -> {
                    showToastTip(checkResponse.code)
                    hideLoadDialog()
                }
            }
            XLog.d("加密密码 ==== ")
            // Every branch that leaves encryptPassword blank has already hidden the dialog, so it
            // is safe to stop here.
            if (encryptPassword.isBlank()) {
                return@launch BaseResponse()
            }
            val deviceId = SPUtil.get().deviceId
            val language = PhoneUtil.getLanguage()
            val timezone = PhoneUtil.getTimezone()
            // Both the encrypted and the plain password are saved before the login result is
            // known.
            SPUtil.get().saveAccountPassword(encryptPassword)
            SPUtil.get().savePwd(passwd)
            val notifyToken = SPUtil.get().pushToken ?: ""
            val body = if (RegexUtil.isOnlyNumber(account)) {
                LoginAccount(
                    encryptPassword,
                    deviceId,
                    notifyToken,
                    language,
                    timezone,
                    phone = account,
                    country_code = countryCode,
                    phone_code = phoneCode
                )
            } else {
                LoginAccount(
                    encryptPassword,
                    deviceId,
                    notifyToken,
                    language,
                    timezone,
                    email = account,
                    country_code = countryCode,
                    phone_code = phoneCode
                )
            }
            val response = RouterRepository.instant.doLoginAccount(body)
            when (response.code) {
                0 -> {
                    val data = response.data!!
                    Utils.setUid(data.uid!!)
                    val spUtil = SPUtil.get()
                    spUtil.addHistoryAccount(account)
                    spUtil.saveLoginAccount(account)
                    spUtil.saveThirdLogin(false)
                    // Removing third_type clears the platform type stored by an earlier
                    // third-party login.
                    spUtil.removeKey("third_type")
                    spUtil.saveAccessToken(data.access_token!!)
                    spUtil.saveCloudToken(data.cloud_token ?: "")
                    spUtil.saveAccountId(data.uid!!)
                    spUtil.saveLoginStatus(true)
                    _loginStatus.postValue(true)
                }
                100421 -> {
                    TToast.showToastWarning(if (isPhoneInput) R.string.warning_account_phone_unregister else R.string.warning_account_email_unregister)
                    hideLoadDialog()
                }
                // Wrong password; see mErrorPasswordCount for the counter's progression.
                100422 -> {
                    if (mErrorPasswordCount > mErrMaxCount) {
                        TToast.showToastWarning(R.string.warning_account_password_error)
                    } else {
                        mErrorPasswordCount += 1
                        TToast.showToastWarning(R.string.warning_account_login)
                    }
                }
                100448 -> {
                    _mergeResetPwd.postValue(true)
                }
                100449 -> {
                    _setNoCountryCode.postValue(true)
                }
                else -> {
                    showToastTip(response.code)
                }
            }
            // Runs for every branch of the when, including branches that already hid the dialog.
            hideLoadDialog()
            response
        }
    }

    /**
     * Builds a DoMainReq in one of three shapes. With a non-blank thirdIdent, no account is sent.
     * Otherwise an email goes in the second argument and a digits-only phone in the fifth. The
     * account must then be non-null, because it is asserted with !!. Returns true only after a
     * non-blank domain has been stored.
     */
    private suspend fun getDomainByCountryCode(account: String?, countryCode: String?, thirdIdent: String? = null): Boolean {
        val req = if (!StringUtils.isTrimEmpty(thirdIdent)) {
            DoMainReq(false, null, countryCode, thirdIdent)
        } else {
            if (!RegexUtil.isOnlyNumber(account!!)) {
                DoMainReq(false, account, countryCode, thirdIdent)
            } else {
                DoMainReq(false, null, countryCode, thirdIdent, account)
            }
        }
        val response = RouterRepository.instant.getDomainByCountryCode(req)
        if (response.code == 0) {
            // data is read as an untyped map with string "domain" and "port" entries. The port may
            // be null and is passed to buildRequestUrl as is.
            val doMainResp = response.data as Map<*, *>?
            val hostname = doMainResp?.get("domain") as String?
            val port = doMainResp?.get("port") as String?
            if (StringUtils.isTrimEmpty(hostname)) {
                // A blank domain on code 0 returns false without calling ErrorHandle, so the
                // caller only hides its dialog.
                return false
            }
            SPUtil.get().saveBusinessUrl(BusinessUtil.buildRequestUrl(hostname!!, port))
            return true
        } else {
            // Non-zero codes go through ErrorHandle.handleErrorCode, and then the method returns
            // false.
            ErrorHandle.handleErrorCode(response.code)
        }
        return false
    }

    /**
     * Requests a code of type LOGIN for existing accounts and REGISTER otherwise. This is the only
     * flow here with no domain lookup before its request.
     */
    fun getVerifyCode(account: String, phoneCode: String, isAccountExist: Boolean) {
        showLoadDialog()
        val type = if (isAccountExist) "LOGIN" else "REGISTER"
        val secretKey = "YOUR_SIGN_SECRET"
        // The sign is the MD5 of the account, the type and the constant key joined in that order,
        // so all three must match on the server side.
        val sign = EncryptUtil.md5Encrypt(account + type + secretKey)
        val body = if (RegexUtil.isOnlyNumber(account)) {
            isPhoneInput = true
            CodeGet(type, sign, phoneCode, phone = account)
        } else {
            isPhoneInput = false
            CodeGet(type, sign, phoneCode, email = account)
        }
        launch {
            val response = RouterRepository.instant.getVerifyCode(body)
            if (response.code == 0) {
                // postValue delivers on the main thread later, so observers run after mRandCode
                // and mVerifyCode below are assigned. Both are asserted non-null.
                _codeStatus.postValue(true)
                val data = response.data!!
                mRandCode = data.rand_code!!
                mVerifyCode = data.verify_code!!
            } else {
                ErrorHandle.handleErrorCode(response.code)
            }
            hideLoadDialog()
            response
        }
    }

    /**
     * Sends the LoginThird from getThirdPartInfo. The domain lookup uses third_ident instead of an
     * account. On success, the dialog stays open until getUserInfo finishes.
     */
    fun doThirdLogin(thirdBody: LoginThird) {
        showLoadDialog()
        launch {
            if (!getDomainByCountryCode(null, thirdBody.country_code, thirdBody.third_ident)) {
                hideLoadDialog()
                return@launch BaseResponse()
            }
            val response = RouterRepository.instant.doThirdLogin(thirdBody)
            when (response.code) {
                0 -> {
                    //second case: login third part
                    val data = response.data!!
                    Utils.setUid(data.uid!!)
                    val spUtil = SPUtil.get()
                    // Clears the stored "account" and the last account, so earlier password-login
                    // data is not kept with a third-party session. name and avatar are asserted
                    // non-null.
                    spUtil.removeKey("account")
                    spUtil.saveThirdLogin(true)
                    spUtil.saveThirdNick(thirdBody.name!!)
                    spUtil.saveThirdIcon(thirdBody.avatar!!)
                    spUtil.saveAccessToken(data.access_token!!)
                    spUtil.saveCloudToken(data.cloud_token ?: "")
                    spUtil.saveAccountId(data.uid!!)
                    spUtil.saveLoginStatus(true)
                    spUtil.saveThirdType(thirdBody.third_type)
                    spUtil.saveLastAccount("")
                    getUserInfo()
                }
                100451 -> {
                    //first case: need to bind third part
                    hideLoadDialog()
                    _isBindAccount.postValue(true)
                }
                else -> {
                    showToastTip(response.code)
                    hideLoadDialog()
                }
            }

            response
        }
    }

    /**
     * Starts platform authorization through ShareSDK. showUser(null) triggers it, and the result
     * arrives on the listener below. Only onComplete emits a value; no server request is made
     * here.
     */
    fun getThirdPartInfo(
        platform: String,
        type: String,
        countryCode: String,
        phoneCode: String,
    ) {
        showLoadDialog()
        val deviceId = SPUtil.get().deviceId
        val language = PhoneUtil.getLanguage()
        val timezone = PhoneUtil.getTimezone()
        val authorize = ShareSDK.getPlatform(platform)
        // Drops any cached authorization for this platform before the listener is set and showUser
        // is called.
        authorize.removeAccount(true)
        //关闭sso授权
        authorize.SSOSetting(false)
        authorize.setPlatformActionListener(object : PlatformActionListener {
            override fun onCancel(p0: Platform?, p1: Int) {
                TToast.showToastWarning(R.string.warning_third_cancel)
                hideLoadDialog()
            }

            // db holds the authorized user's id, name and icon. userId fills both of the first two
            // LoginThird fields. postValue can be called from whatever thread the callback runs
            // on.
            override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
                val db = platform!!.db
                val notifyToken = SPUtil.get().pushToken ?: ""
                val param = LoginThird(
                    db.userId,
                    db.userId,
                    type,
                    deviceId,
                    notifyToken,
                    language,
                    timezone,
                    db.userName,
                    db.userIcon,
                    country_code = countryCode,
                    phone_code = phoneCode
                )
                hideLoadDialog()
                _thirdPartInfo.postValue(param)
            }

            // Both failure callbacks only show a message and close the dialog; nothing is posted.
            override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
                TToast.showToastError(R.string.error_third_refuse)
                hideLoadDialog()
            }
        })
        authorize.showUser(null)
    }

    /**
     * Completes third-party login. On code 0 it saves the uid, encrypt_mode and password (all
     * asserted non-null). mLoginStatus is posted true and the dialog is hidden whatever the
     * response code.
     */
    private fun getUserInfo() {
        launch {
            val response = RouterRepository.instant.getUserInfo()
            if (response.code == 0) {
                val spUtil = SPUtil.get()
                val data = response.data!!
                spUtil.saveAccountId(data.uid!!)
                spUtil.saveEncryptMode(data.encrypt_mode!!)
                spUtil.saveAccountPassword(data.password!!)
            }
            _loginStatus.postValue(true)
            hideLoadDialog()
            response
        }
    }

    /**
     * Repeats the doAccountLogin sequence, but the final request goes to doConfirmCountryCode.
     * Only 0 and 100421 get special handling; all other codes, including 100422, only show a tip,
     * and the wrong-password counter is not touched.
     */
    fun doConfirmCountryCode(
        account: String,
        passwd: String,
        countryCode: String,
        phoneCode: String,
    ) {
        showLoadDialog()
        val checkBody = if (RegexUtil.isOnlyNumber(account)) {
            isPhoneInput = true
            AccountCheck(account, null)
        } else {
            isPhoneInput = false
            AccountCheck(null, account)
        }
        launch {
            if (!getDomainByCountryCode(account, countryCode)) {
                hideLoadDialog()
                return@launch BaseResponse()
            }
            var encryptPassword = ""
            val checkResponse = RouterRepository.instant.doCheckAccount(checkBody)
            when (checkResponse.code) {
                0 -> {
                    val data = checkResponse.data
                    val encryptMode = data?.encrypt_mode
                    if (encryptMode.isNullOrEmpty()) {
                        showToastTip(8001)
                        hideLoadDialog()
                    } else if (TextUtils.equals(encryptMode, "ENCRYPT_PHONE")) {
                        encryptPassword = Utils.encryptAccountPassword(data?.phone!!, passwd)
                    } else {
                        //ENCRYPT_EMAIL
                        encryptPassword = Utils.encryptAccountPassword(data?.email!!, passwd)
                    }
                }
                100421 -> {
                    TToast.showToastWarning(if (isPhoneInput) R.string.warning_account_phone_unregister else R.string.warning_account_email_unregister)
                    hideLoadDialog()
                }
                else -> {
                    showToastTip(checkResponse.code)
                    hideLoadDialog()
                }
            }
            XLog.d("加密密码 ==== ")
            // Stops when the account check did not produce an encrypted password; the dialog has
            // already been hidden in those branches.
            if (encryptPassword.isBlank()) {
                return@launch BaseResponse()
            }
            val deviceId = SPUtil.get().deviceId
            val language = PhoneUtil.getLanguage()
            val timezone = PhoneUtil.getTimezone()
            SPUtil.get().saveAccountPassword(encryptPassword)
            SPUtil.get().savePwd(passwd)
            val notifyToken = SPUtil.get().pushToken ?: ""
            val body = if (RegexUtil.isOnlyNumber(account)) {
                LoginAccount(
                    encryptPassword,
                    deviceId,
                    notifyToken,
                    language,
                    timezone,
                    phone = account,
                    country_code = countryCode,
                    phone_code = phoneCode
                )
            } else {
                LoginAccount(
                    encryptPassword,
                    deviceId,
                    notifyToken,
                    language,
                    timezone,
                    email = account,
                    country_code = countryCode,
                    phone_code = phoneCode
                )
            }
            val response = RouterRepository.instant.doConfirmCountryCode(body)
            when (response.code) {
                0 -> {
                    // Stores the same session data as doAccountLogin's success branch, including
                    // removing third_type.
                    val data = response.data!!
                    Utils.setUid(data.uid!!)
                    val spUtil = SPUtil.get()
                    spUtil.addHistoryAccount(account)
                    spUtil.saveLoginAccount(account)
                    spUtil.saveThirdLogin(false)
                    spUtil.removeKey("third_type")
                    spUtil.saveAccessToken(data.access_token!!)
                    spUtil.saveCloudToken(data.cloud_token ?: "")
                    spUtil.saveAccountId(data.uid!!)
                    spUtil.saveLoginStatus(true)
                    _loginStatus.postValue(true)
                }
                100421 -> {
                    TToast.showToastWarning(if (isPhoneInput) R.string.warning_account_phone_unregister else R.string.warning_account_email_unregister)
                    hideLoadDialog()
                }
                else -> {
                    showToastTip(response.code)
                }
            }
            // Hides the dialog after every branch, even when a branch above already hid it.
            hideLoadDialog()
            response
        }
    }

}
