/*
 * Drives the register, forgot-password, third-party login and first-password screens: it requests
 * and checks verification codes, checks whether an account exists, and submits registration,
 * password reset and third-party login. Any account made only of digits (per
 * RegexUtil.isOnlyNumber) is sent as a phone number, and anything else as an email. getVerifyCode,
 * doAccountCheck and doThirdLogin first call getDomainByCountryCode, which saves a business URL
 * through SPUtil before their main request is sent. getVerifyCode stores the server's codes and
 * the bind/forget flags that doCheckCode later reuses, so it has to run first. Results reach the
 * UI through SingleLiveEvent fields exposed as read-only LiveData, and successful logins write
 * tokens and account data into SPUtil.
 */
package com.obrelor.login.register

import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.obrelor.base.base.BaseApplication
import com.obrelor.base.base.BaseResponse
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.AccountCheck
import com.obrelor.base.bean.router.CodeCheck
import com.obrelor.base.bean.router.CodeGet
import com.obrelor.base.bean.router.DoMainReq
import com.obrelor.base.bean.router.LoginAccount
import com.obrelor.base.bean.router.LoginThird
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.CountryCodeBean
import com.obrelor.base.utils.CountryCodeUtil
import com.obrelor.base.utils.EncryptUtil
import com.obrelor.base.utils.ErrorHandle
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.RegexUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import java.util.HashMap

class RegisterOrForgetViewModel : BaseViewModel() {

    /**
     * Filled from a successful getVerifyCode reply. When it stays blank, doCheckCode compares the
     * typed code against mVerifyCode locally before asking the server.
     */
    private var mRandCode = ""
    private var mVerifyCode = ""
    /**
     * Set by getVerifyCode and read by doCheckCode to choose the operation string. Bind wins over
     * forget when both are true.
     */
    private var isBindAccount = false
    private var isForget = false

    /**
     * Posts true when the account exists with a matching country code, and false on reply code
     * 100421.
     */
    private val _checkAccountExist = SingleLiveEvent<Boolean>()
    val mCheckAccountExist: LiveData<Boolean> = _checkAccountExist

    /**
     * These events are internal so other code in the module can post to them. Screens observe the
     * LiveData views.
     */
    internal val _loginStatus = SingleLiveEvent<Boolean>()
    val mLoginStatus: LiveData<Boolean> = _loginStatus

    internal val _codeStatus = SingleLiveEvent<Boolean>()
    val mCodeStatus: LiveData<Boolean> = _codeStatus

    /**
     * doCheckCode reports success here but reports failure through _codeStatus, so a screen needs
     * to observe both events.
     */
    internal val _checkStatus = SingleLiveEvent<Boolean>()
    val mCheckStatus: LiveData<Boolean> = _checkStatus

    /**
     * 第三方登录 - 账号已被绑定
     */
    private val _accountAlreadyBind = SingleLiveEvent<Boolean>()
    /**
     * Posted only by doThirdLogin, for code 100454 on the old-to-new auto-login path. Other
     * third-party logins get a toast instead.
     */
    val mAccountAlreadyBind: LiveData<Boolean> = _accountAlreadyBind

    /**
     * 检查验证码是否正确
     */
    fun doCheckCode(account: String, verifyCode: String) {
        // When judgeNet() returns true, the check stops before the loading dialog is shown, and a
        // false code status is still posted.
        if (judgeNet()) {
            _codeStatus.postValue(false)
            return
        }
        //显示加载框
        showLoadDialog()
        // The local comparison runs only when no rand code came back. When mRandCode is set, the
        // server alone validates the code.
        if (mRandCode.isBlank()) {
            if (!mVerifyCode.equals(verifyCode)) {
                TToast.showToastError(R.string.error_code_checked)
                _codeStatus.postValue(false)
                hideLoadDialog()
                return
            }
        }
        val checkCode: CodeCheck

        // Phone number or email
        if (RegexUtil.isOnlyNumber(account)) {
            // Same precedence as getVerifyCode, so the code is checked against the operation it
            // was issued for. For example, isBindAccount=true with isForget=true gives "BIND".
            val operation = if (isBindAccount) "BIND" else if (isForget) "FORGET" else "REGISTER"
            // A phone goes in the fourth argument, and an email goes in the fifth with a null
            // placeholder for the phone.
            checkCode = CodeCheck(verifyCode, mRandCode, operation, account)
        } else {
            val operation = if (isBindAccount) "BIND" else if (isForget) "FORGET" else "REGISTER"
            checkCode = CodeCheck(verifyCode, mRandCode, operation, null, account)
        }
        launch {
            val response = RouterRepository.instant.doCheckCode(checkCode)
            // Code 0 means success. Any other code hides the dialog only after the toast is shown.
            if (response.code == 0) {
                _checkStatus.postValue(true)
            } else {
                _codeStatus.postValue(false)
                showToastTip(response.code)
            }
            //隐藏加载框
            hideLoadDialog()
            // The launch lambda yields the response as its last expression.
            response
        }

    }

    /**
     * 获取验证码
     */
    fun getVerifyCode(
        isBindAccount: Boolean,
        isForget: Boolean,
        account: String,
        phoneCode: String,
        countryCode: String
    ) {
        if (judgeNet()) {
            _codeStatus.postValue(false)
            return
        }
        showLoadDialog()
        this.isBindAccount = isBindAccount
        this.isForget = isForget

        val isPhoneNumber = RegexUtil.isOnlyNumber(account)
        val operation = if (isBindAccount) "BIND" else if (isForget) "FORGET" else "REGISTER"
        // Signs the request by hashing the account, the operation and a fixed suffix joined in
        // that order. For example, account "123" with REGISTER hashes
        // "123REGISTERVERIFY_CODE_SIGN_KEY".
        val encryptAccount = EncryptUtil.md5Encrypt(
            account + operation + "VERIFY_CODE_SIGN_KEY"
        )
        val codePas: CodeGet =
            if (isPhoneNumber) {
                // The account goes in the phone slot or, after a null, in the email slot, matching
                // isPhoneNumber.
                CodeGet(operation, encryptAccount, phoneCode, 0, account)
            } else {
                CodeGet(operation, encryptAccount, phoneCode, 0, null, account)
            }

        launch {
            //Get domain
            val result = getDomainByCountryCode(account, countryCode, null)
            if (!result) {
                hideLoadDialog()
                _codeStatus.postValue(false)
                return@launch BaseResponse()
            }

            val responseCodePas = RouterRepository.instant.getVerifyCode(codePas)
            when (responseCodePas.code) {
                0 -> {
                    _codeStatus.postValue(true)
                    // The non-null assertions make a success reply that lacks data or either code
                    // throw. The true status is posted before the codes are stored.
                    mRandCode = responseCodePas.data?.rand_code!!
                    mVerifyCode = responseCodePas.data?.verify_code!!
                }
                // Unregistered account, seen on the forget and bind flows. The warning text
                // depends on whether the account is a phone or an email.
                100421 -> {
                    TToast.showToastWarning(
                        if (isPhoneNumber) {
                            //手机未注册
                            R.string.warning_account_phone_unregister
                        } else {
                            //邮箱未注册
                            R.string.warning_account_email_unregister
                        }
                    )
                    _codeStatus.postValue(false)
                }
                100428 -> {
                    //账号已经注册过
                    TToast.showToastWarning(
                        if (isPhoneNumber) {
                            //手机已经注册
                            R.string.warning_phone_already_register
                        } else {
                            //邮箱已经注册
                            R.string.warning_email_already_register
                        }
                    )
                    _codeStatus.postValue(false)
                }
                else -> {
                    //其他错误码
                    showToastTip(responseCodePas.code)
                    _codeStatus.postValue(false)
                }
            }
            //隐藏加载框
            hideLoadDialog()
            responseCodePas
        }
    }

    /**
     * Builds the domain lookup either from a third-party ident or from the account, and saves the
     * resulting business URL. It returns true only when the reply code is 0 and the domain is
     * non-blank. A blank thirdIdent requires a non-null account, because the account is then
     * force-unwrapped.
     */
    private suspend fun getDomainByCountryCode(
        account: String?,
        countryCode: String?,
        thirdIdent: String?
    ): Boolean {
        // isTrimEmpty treats null and whitespace as empty. The sentinel "none" still takes this
        // branch but sends a null ident, so doThirdLogin can resolve a domain without an account.
        val req = if (!StringUtils.isTrimEmpty(thirdIdent)) {
            DoMainReq(false, null, countryCode, if ("none" == thirdIdent) null else thirdIdent)
        } else account!!.let {
            if (RegexUtil.isOnlyNumber(it)) {
                // A phone goes in the last argument, and an email goes in the second.
                DoMainReq(false, null, countryCode, thirdIdent, it)
            } else {
                DoMainReq(false, it, countryCode, thirdIdent)
            }
        }

        val response = RouterRepository.instant.getDomainByCountryCode(req)
        if (response.code == 0) {
            val domain = response.data?.get("domain")
            val port = response.data?.get("port")
            // A blank domain fails silently, while a non-zero reply code goes through ErrorHandle.
            if (StringUtils.isTrimEmpty(domain)) {
                return false
            }
            // The port may be null. The domain is non-blank at this point, so the assertion holds.
            val businessUrl = BusinessUtil.buildRequestUrl(domain!!, port)
            //Save Business Url
            SPUtil.get().saveBusinessUrl(businessUrl)
            return true
        } else {
            ErrorHandle.handleErrorCode(response.code)
            return false
        }
    }

    /**
     * 注册
     */
    fun doRegisterAccount(
        account: String,
        passwd: String,
        countryCode: String,
        phoneCode: String,
        operation: String
    ) {
        // Unlike doCheckCode, a failed judgeNet() check here posts no event.
        if (judgeNet()) return

        //显示加载框
        showLoadDialog()
        val diviceId = SPUtil.get().getDeviceId()
        val language = PhoneUtil.getLanguage()
        val timezone = PhoneUtil.getTimezone()
        // The combined encrypted account and password is the first LoginAccount argument.
        val entryAccount: String = Utils.encryptAccountPassword(account, passwd)
        // A missing push token is sent as an empty string.
        val pushId: String = SPUtil.get().pushToken ?: ""
        val loginAccount = LoginAccount(
            entryAccount,
            diviceId,
            pushId,
            language,
            timezone,
            country_code = countryCode,
            phone_code = phoneCode,
            operation = operation
        )
        // Phone number or email
        if (RegexUtil.isOnlyNumber(account)) {
            loginAccount.phone = account
            loginAccount.encrypt_mode = "ENCRYPT_PHONE"
        } else {
            loginAccount.email = account
            loginAccount.encrypt_mode = "ENCRYPT_EMAIL"
        }

        launch {
            val response = RouterRepository.instant.doRegisterAccount(loginAccount)
            if (response.code == 0) {
                //登录成功
                Utils.setUid(response.data?.uid!!)
                // Records a normal, non-third-party login: the account is added to history, the
                // third_type key is dropped and the tokens and uid are stored before the login
                // event fires.
                SPUtil.get().apply {
                    addHistoryAccount(account)
                    saveLoginAccount(account)
                    saveThirdLogin(false)
                    removeKey("third_type")
                    saveAccessToken(response.data?.access_token!!)
                    saveCloudToken(response.data?.cloud_token!!)
                    saveAccountId(response.data?.uid!!)
                    saveLoginStatus(true)
                }
                _loginStatus.postValue(true)
            } else {
                //登录失败
                showToastTip(response.code)
            }
            //隐藏加载框
            hideLoadDialog()
            response
        }
    }

    /**
     * 第三方登录
     */
    fun doThirdLogin(thirdBody: LoginThird) {
        //显示加载框
        showLoadDialog()
        launch {
            //Get domain
            val result = getDomainByCountryCode(null, thirdBody.country_code,
                    thirdBody.third_ident.isNullOrEmpty().let { if(it) "none" else thirdBody.third_ident })

            // Without a domain, only the old-to-new auto-login case navigates home. Otherwise the
            // flow just stops, with no event posted.
            if (!result) {
                hideLoadDialog()
                //Start to home page
                if (SPUtil.get().oldAppAutoLogin && thirdBody.is_old_to_new_third_login == true) {
                    //Save old auto login password
                    SPUtil.get().saveOldAutoLoginPassword(
                            thirdBody.password.let {
                                // A null or empty password is stored as the literal "need_no_pwd".
                                if (it.isNullOrEmpty()) "need_no_pwd" else it
                            }
                    )
                    ARouter.getInstance().build("/home/module/main").navigation()
                }
                return@launch BaseResponse()
            }
            else {
                //Old account auto login needs third_id
                if (SPUtil.get().oldAppAutoLogin && thirdBody.is_old_to_new_third_login == true) {
                    // The old account's third_id becomes both the ident and the open id for the
                    // login request. A success reply without third_id throws at the assertion.
                    val response = RouterRepository.instant.getOldAccountThirdId(BusinessUtil.getOldLoginAccount())
                    if (response.code == 0) {
                        val thirdIdent = (response.data as Map<String, String>?)?.get("third_id")
                        thirdBody.third_ident = thirdIdent!!
                        thirdBody.open_id = thirdIdent
                    } else {
                        hideLoadDialog()
                        //Save old auto login password
                        SPUtil.get().saveOldAutoLoginPassword(
                                thirdBody.password.let {
                                    if (it.isNullOrEmpty()) "need_no_pwd" else it
                                }
                        )
                        //Start to home page
                        ARouter.getInstance().build("/home/module/main").navigation()
                        return@launch BaseResponse()
                    }
                }
            }

            // Runs for normal third-party logins, and for old-to-new auto-logins that resolved a
            // third id.
            val response = RouterRepository.instant.doThirdLogin(thirdBody)
            if (response.code == 0) {
                Utils.setUid(response.data?.uid!!)
                //Third login remove account
                SPUtil.get().apply {
                    // Removes the stored account, because this session is identified by
                    // third-party data.
                    removeKey("account")
                    saveThirdLogin(true)
                    // Name and avatar are force-unwrapped, so both must be set on thirdBody.
                    saveThirdNick(thirdBody.name!!)
                    saveThirdIcon(thirdBody.avatar!!)
                    saveAccessToken(response.data?.access_token!!)
                    // Unlike registration, a missing cloud token is stored as an empty string
                    // here.
                    saveCloudToken(response.data?.cloud_token ?: "")
                    saveAccountId(response.data?.uid!!)
                    saveLoginStatus(true)
                    //Save Third Type
                    saveThirdType(thirdBody.third_type)
                    // Picks phone or email by encrypt_mode. Any mode other than ENCRYPT_PHONE uses
                    // email, and a null value throws.
                    val lastAccount = if (thirdBody.encrypt_mode == "ENCRYPT_PHONE") thirdBody.phone else thirdBody.email
                    saveLastAccount(lastAccount!!)
                }
                _loginStatus.postValue(true)
                hideLoadDialog()
            } else if (response.code == 100454) {
                if (SPUtil.get().oldAppAutoLogin && thirdBody.is_old_to_new_third_login == true) {
                    _accountAlreadyBind.postValue(true)
                } else {
                    val accountType: String
                    accountType = if (thirdBody.encrypt_mode == "ENCRYPT_PHONE") {
                        BaseApplication.get().getString(R.string.account_phone_title)
                    } else {
                        BaseApplication.get().getString(R.string.account_email_title)
                    }
                    val alreadyTitle =
                        BaseApplication.get().getString(R.string.personal_third_bind_already_title, accountType)
                    TToast.showToastWarning(alreadyTitle!!)
                }
                hideLoadDialog()
            } else {
                // Any other failure still lands on the home page in the auto-login case. Otherwise
                // the error code is shown as a toast.
                if (SPUtil.get().oldAppAutoLogin && thirdBody.is_old_to_new_third_login == true) {
                    //Save old auto login password
                    SPUtil.get().saveOldAutoLoginPassword(
                            thirdBody.password.let {
                                if (it.isNullOrEmpty()) "need_no_pwd" else it
                            }
                    )
                    //Start to home page
                    ARouter.getInstance().build("/home/module/main").navigation()
                } else {
                    //登录失败
                    showToastTip(response.code)
                }
                //隐藏加载框
                hideLoadDialog()
            }
            response
        }
    }

    /**
     * 忘记密码
     */
    fun doForgetPwd(account: String, passwd: String, countryCode: String, phoneCode: String) {
        // Builds the same LoginAccount as registration but passes no operation.
        if (judgeNet()) return
        //显示加载框
        showLoadDialog()
        val diviceId = SPUtil.get().getDeviceId()
        val language = PhoneUtil.getLanguage()
        val timezone = PhoneUtil.getTimezone()
        val entryAccount = Utils.encryptAccountPassword(account, passwd)
        val pushId: String = SPUtil.get().pushToken ?: ""
        val loginAccount = LoginAccount(
            entryAccount,
            diviceId,
            pushId,
            language,
            timezone,
            country_code = countryCode,
            phone_code = phoneCode
        )
        // Phone number or email
        if (RegexUtil.isOnlyNumber(account)) {
            loginAccount.phone = account
            loginAccount.encrypt_mode = "ENCRYPT_PHONE"
        } else {
            loginAccount.email = account
            loginAccount.encrypt_mode = "ENCRYPT_EMAIL"
        }

        launch {
            val response = RouterRepository.instant.doForgetPwd(loginAccount)
            if (response.code == 0) {
                //登录成功
                Utils.setUid(response.data?.uid!!)
                SPUtil.get().apply {
                    // Unlike registration, the encrypted pair and the plain password are both
                    // saved, along with the history entry and the tokens.
                    saveAccountPassword(entryAccount)
                    addHistoryAccount(account)
                    saveLoginAccount(account)
                    savePwd(passwd)
                    saveAccessToken(response.data?.access_token!!)
                    saveCloudToken(response.data?.cloud_token!!)
                    saveAccountId(response.data?.uid!!)
                    saveLoginStatus(true)
                }
                _loginStatus.postValue(true)
            } else {
                //登录失败
                showToastTip(response.code)
            }
            //隐藏加载框
            hideLoadDialog()
            response
        }
    }

    /**
     * Has no judgeNet() check. The domain lookup runs first, and the check is skipped silently
     * when it fails.
     */
    fun doAccountCheck(account: String, countryCodeBean: CountryCodeBean) {

        showLoadDialog()
        val isPhoneNumber = RegexUtil.isOnlyNumber(account)
        val accountCheck = if (isPhoneNumber) AccountCheck(account, null) else AccountCheck(
            null,
            account
        )
        launch {
            //Get domain
            val result = getDomainByCountryCode(account, countryCodeBean.countryCode, null)
            if (!result) {
                hideLoadDialog()
                return@launch BaseResponse()
            }

            val response = RouterRepository.instant.doCheckAccount(accountCheck)
            when (response.code) {
                0 -> {
                    // When the server reports a non-blank country code that differs from the
                    // selected one, the screen gets a warning and no event. For example, a reply
                    // of "X" against a selection of "Y" shows both descriptions in brackets.
                    if (!StringUtils.isTrimEmpty(response.data?.country_code) && response.data?.country_code != countryCodeBean.countryCode) {
                        val countryCodeFromAddress =
                            CountryCodeUtil.getCountryCodeByLanguage(response.data?.country_code!!)
                        val accountType: String =
                            if (isPhoneNumber)  BaseApplication.get().getString(R.string.account_phone_title)
                            else BaseApplication.get().getString(R.string.account_email_title)
                        // The "%@" marker is swapped for the account type first, then
                        // String.format fills the two country descriptions.
                        val format = BaseApplication.get().getString(R.string.account_login_country_code_not_match).replace("%@", accountType)
                        val errorTip = String.format(format, "【${BusinessUtil.getCountryCodeDesc(countryCodeFromAddress!!)}】", "【${BusinessUtil.getCountryCodeDesc(countryCodeBean)}】")
                        TToast.showToastWarning(errorTip!!)
                    } else {
                        _checkAccountExist.postValue(true)
                    }
                }
                // Code 100421 means the account is not registered, which is reported as false
                // rather than as a toast.
                100421 -> {
                    _checkAccountExist.postValue(false)
                }
                else -> {
                    showToastTip(response.code)
                }
            }
            //隐藏加载框
            hideLoadDialog()
            response
        }
    }

    /**
     * Shows no loading dialog and does no judgeNet() check. The password is encrypted together
     * with the account, and the caller's isPhone flag, not a regex, picks the encrypt mode.
     */
    fun setFirstPasswd(passwd: String, account: String, isPhone: Boolean) {
        val encryPasswd: String = Utils.encryptAccountPassword(account, passwd)
        val encrypt_mode =
            if (isPhone) "ENCRYPT_PHONE" else "ENCRYPT_EMAIL"
        val params = HashMap<String, Any>()
        params["password"] = encryPasswd
        params["encrypt_mode"] = encrypt_mode
        launch {
            val response = RouterRepository.instant.setFirstPwd(params)
            if (response.code == 0) {
                // Success reuses the login event, so screens treat a first password like a
                // completed login.
                _loginStatus.postValue(true)
            } else {
                //设置失败
                showToastTip(response.code)
            }
            response
        }
    }
}
