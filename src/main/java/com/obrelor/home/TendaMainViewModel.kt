/*
 * Drives the home screen's startup work and the silent login of accounts carried over from the old
 * app. It calls RouterRepository, saves results into SPUtil, TendaDatabase and LocalDataUtils, and
 * reports to the UI through SingleLiveEvent fields. Building the view model starts four requests:
 * version check, cancel notice, user profile and privacy texts. Each auto-login first resolves and
 * saves the business URL for the account, then logs in with what SPUtil holds. On a transient
 * failure the whole task is scheduled again with timeFlow(2000); the known stop codes end it
 * quietly.
 */
package com.obrelor.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseApplication
import com.obrelor.base.base.BaseResponse
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.AppVersion
import com.obrelor.base.bean.router.DoMainReq
import com.obrelor.base.bean.router.LoginAccount
import com.obrelor.base.bean.router.LoginResp
import com.obrelor.base.bean.router.LoginThird
import com.obrelor.base.bean.router.Push
import com.obrelor.base.database.TendaDatabase
import com.obrelor.base.database.bean.UserAgreement
import com.obrelor.base.database.bean.UserPolicy
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.APPDownloader
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.RegexUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.network.net.data.AccountBean
import com.obrelor.router.network.net.util.LocalDataUtils
import com.obrelor.router.network.net.util.SharedPreferencesUtils

/**
 * Each private SingleLiveEvent is written only with postValue, so results from coroutine callbacks
 * reach observers of the public LiveData views. Some of those views are typed MutableLiveData, so
 * outside code can also write to them.
 */
class TendaMainViewModel : BaseViewModel() {

    private val _appVersion = SingleLiveEvent<AppVersion>()
    val mAppVersion: LiveData<AppVersion> = _appVersion

    private val _downLoadResult = SingleLiveEvent<Boolean>()
    val mDownLoadResult: LiveData<Boolean> = _downLoadResult
    /**
     * Carries the cancel_time value from getCancelNotice; zero and missing values are never
     * posted.
     */
    private val _cancelTime = SingleLiveEvent<Long>()
    val mCancelTime: LiveData<Long> = _cancelTime

    private val _downLoadProgress = SingleLiveEvent<Int>()
    val mDownLoadProgress: MutableLiveData<Int> = _downLoadProgress

    /**
     * Posts true once the downloader reports onPrepare. Posts false when downloadApk refuses to
     * start.
     */
    private val _isDownLoad = SingleLiveEvent<Boolean>()
    val mIsDownload: MutableLiveData<Boolean> = _isDownLoad

    /**
     * Posts true only when getUserBasic sees that the Alexa entry flag is set, the user is logged
     * in and the country code is not inland.
     */
    private val _alexaEnter = SingleLiveEvent<Boolean>()
    val alexaEnter: MutableLiveData<Boolean> = _alexaEnter

    private val _loginStatus = SingleLiveEvent<Boolean>()
    val mLoginStatus: LiveData<Boolean> = _loginStatus

    /**
     * The four calls only start requests, and their results come back through the LiveData fields.
     * Observers must be attached to see values posted here.
     */
    init {
        getVersionNumbers()
        getCancelNotice()
        getUserBasic()
        getUserPrivacy()
    }

    /**
     * Both cached rows are looked up by the current businessUrl before the coroutine starts. Their
     * version strings, or "" when nothing is cached, are sent with the language. A reply with code
     * 0 and data stores a new row for that businessUrl. A reply with another code, or with no
     * data, leaves the cache as it was.
     */
    fun getUserPrivacy() {
        val businessUrl = SPUtil.get().businessUrl
        val language = PhoneUtil.getLanguage()
        var policyModel = TendaDatabase.getInstance(Utils.getApp()).userPolicyDao.queryPolicyData(businessUrl)
        val agreementModel =
            TendaDatabase.getInstance(Utils.getApp()).userAgreementDao.queryAgreementData(businessUrl)
        var policyVersion = ""
        var protocolVersion = ""
        if (policyModel != null) {
            policyVersion = policyModel?.version?:""
        }
        if(agreementModel!=null){
            protocolVersion = agreementModel.version?:""
        }
        // The policy and protocol requests run one after the other in the same coroutine. A failed
        // policy reply does not stop the protocol request, and the block's value is the protocol
        // response.
        launch {
            val privacyResp = RouterRepository.instant.getUserPrivacy(language, policyVersion)
            if (privacyResp.code == 0) {
                if (privacyResp.data != null) {
                    policyModel = UserPolicy(
                        businessUrl,
                        privacyResp.data!!.privacy_version,
                        privacyResp.data!!.privacy_url
                    )
                    TendaDatabase.getInstance(Utils.getApp()).userPolicyDao.insert(policyModel!!)
                }
            }

            val protocolResp = RouterRepository.instant.getUserProtocol(language, protocolVersion)
            if (protocolResp.code == 0) {
                if (protocolResp.data != null) {
                    // This local shadows the outer agreementModel. The outer value was only used
                    // to read the version sent above.
                    val agreementModel = UserAgreement(
                        businessUrl,
                        protocolResp.data!!.protocol_version,
                        protocolResp.data!!.protocol_url
                    )
                    TendaDatabase.getInstance(Utils.getApp()).userAgreementDao.insert(agreementModel)
                }
            }
            protocolResp
        }
    }

    /**
     * The request sends the saved third-party type, or "" when none is saved.
     */
    fun getUserBasic() {
        val type = SPUtil.get().thirdType ?: ""
        launch {
            val userResp = RouterRepository.instant.getUserInfo(type)
            if (userResp.code == 0) {
                // With code 0 but null data, every field below is saved as "". The account id,
                // email and phone are then cleared in SPUtil and in LocalDataUtils.
                userResp.data.apply {
                    SPUtil.get().saveAccountId(this?.uid ?: "")
                    SPUtil.get().saveEmail(this?.email ?: "")
                    SPUtil.get().savePhone(this?.phone ?: "")
                    SPUtil.get().saveAccountPassword(this?.password ?: "")
                    SPUtil.get().saveEncryptMode(this?.encrypt_mode ?: "")
                    SPUtil.get().saveLoginCountryCode(this?.country_code ?: "")


                    SPUtil.get().saveLoginPhoneCode(this?.phone_code ?: "")

                    // The last account follows the encryption mode. With encrypt_mode
                    // "ENCRYPT_PHONE" it is the phone; with any other mode, such as
                    // "ENCRYPT_EMAIL", it is the email.
                    SPUtil.get()
                        .saveLastAccount(if (this?.encrypt_mode == "ENCRYPT_PHONE") this?.phone ?: "" else this?.email ?: "")
                    // AccountBean is built from the SPUtil values just written, so it matches what
                    // was saved above.
                    LocalDataUtils.saveLoginUser(
                        AccountBean(
                            SPUtil.get().accountId, SPUtil.get().phone, SPUtil.get().email
                        )
                    )
                    // This runs only after a successful profile fetch. An Alexa entry therefore
                    // waits until the account id and country code are stored, and the country
                    // check reads that stored code.
                    if (SPUtil.get().isAlexaEnter) {
                        if (SPUtil.get().isLogin) {
                            // Alexa is not offered for domestic accounts
                            if (PhoneUtil.isInlandByCountryCode(SPUtil.get().loginCountryCode)) {
                                TToast.showToastWarning(
                                    BaseApplication.get()
                                        .getString(R.string.third_plat_form_alexa_not_support)
                                )
                            } else {
                                _alexaEnter.postValue(true)
                            }
                        }
                    }
                }
            }
            userResp
        }
    }

    /**
     * Posts cancel_time only when the reply has code 0 and the value is present and non-zero. For
     * example, 0 or a missing key posts nothing.
     */
    fun getCancelNotice() {
        launch {
            val response = RouterRepository.instant.getCancelNotice()
            if (response.code == 0) {
                val cancelTime = response.data?.get("cancel_time")
                if (cancelTime != null) {
                    if (cancelTime != 0L) {
                        _cancelTime.postValue(cancelTime)
                    }
                }
            }
            response
        }
    }

    /**
     * On code 0 the push setup is marked done in SPUtil. Any other code only writes a debug log,
     * so SPUtil is not changed.
     */
    fun updatePushToken(deviceId: String) {
        val push = Push(deviceId)
        XLog.d("updatePushToken deviceId： $deviceId")
        launch {
            val response = RouterRepository.instant.updatePushToken(push)
            if (response.code == 0) {
                SPUtil.get().saveInitPushSDK()
                XLog.d("推送配置成功")
            } else {
                XLog.d("推送配置失败")
            }
            response
        }
    }


    /**
     * When judgeNet() returns true or fileUrl is empty, it posts false to mIsDownload and never
     * touches the downloader.
     */
    fun downloadApk(version: String, fileUrl: String) {
        if (judgeNet() || fileUrl.isEmpty()) {
            _isDownLoad.postValue(false)
            return
        }

        // The listener is installed before downLoad starts, so no early event is lost. Each
        // downloader event is turned into a LiveData post: prepare, then progress values, then
        // true on finish or false on failure.
        APPDownloader.get().setDownloadListener(object : APPDownloader.IDownloadListener {
            override fun onPrepare() {
                _isDownLoad.postValue(true)
            }

            override fun onDownProgress(pro: Int) {
                _downLoadProgress.postValue(pro)
            }

            override fun onDownFinish() {
                _downLoadResult.postValue(true)
            }

            override fun onDownFailed() {
                _downLoadResult.postValue(false)
            }

        }).downLoad(Utils.getApp(), fileUrl)
    }

    /**
     * The request sends the fixed string "V1.2.2(8)". Code 0 posts the returned AppVersion. Any
     * other code clears the need-update flag and passes the code to showToastTip along with 5002.
     */
    private fun getVersionNumbers() {
        launch {
            val response = RouterRepository.instant.getVersionNumbers("V1.2.2(8)")
            if (response.code == 0) {
                _appVersion.postValue(response.data)
            } else {
                SPUtil.get().saveIsNeedUpdate(false)
                showToastTip(response.code, mutableListOf(5002))
            }
            response
        }
    }

    /**
     * The public variant sends the first flag true with no account, country or third identity.
     * When the domain is not blank, it always refreshes the temporary business URL. It writes the
     * main business URL only when that URL is still blank, so an existing one is never replaced
     * here.
     */
    fun getDomainByCountryCode() {
        val bean = DoMainReq(true, null, null, null)
        launch {
            val response = RouterRepository.instant.getDomainByCountryCode(bean)
            if (response.code == 0) {
                val domain = response.data?.get("domain")
                val port = response.data?.get("port")
                if (!StringUtils.isTrimEmpty(domain)) {
                    SPUtil.get().saveTempBusinessUrl(BusinessUtil.buildRequestUrl(domain!!, port))
                    if (StringUtils.isTrimEmpty(SPUtil.get().businessUrl)) {
                        SPUtil.get().saveBusinessUrl(BusinessUtil.buildRequestUrl(domain, port))
                    }
                }
            }
            response
        }
    }

    /**
     * Does nothing unless the old-app auto-login flag is set. Otherwise it resolves the domain for
     * the account, sends the login, and sorts the reply code: 0 saves the session, 100449 goes on
     * to confirm the country code, and 100421, 100422 and 100448 stop. Any other code schedules
     * the whole task again.
     */
    fun doAccountLoginAutoTask(
        account: String,
        encryptPwd: String,
        countryCode: String,
        phoneCode: String,
    ) {
        if (!SPUtil.get().oldAppAutoLogin) {
            return
        }
        launch {
            // The private overload saves the resolved business URL. The login below must run after
            // it, because the login request targets that URL.
            if (!getDomainByCountryCode(account, countryCode)) {
                // retry after two seconds
                viewModelScope.timeFlow(2000) {
                    doAccountLoginAutoTask(account, encryptPwd, countryCode, phoneCode)
                }
                // The early return still has to give the launch block a BaseResponse value, so an
                // empty one is returned.
                return@launch BaseResponse<LoginResp>()
            }
            XLog.d("加密密码 ==== *** ")
            val deviceId = SPUtil.get().deviceId
            val language = PhoneUtil.getLanguage()
            val timezone = PhoneUtil.getTimezone()
            // The encrypted password is saved before the request, so it is already stored whatever
            // the result.
            SPUtil.get().saveAccountPassword(encryptPwd!!)
            val pushToken = SPUtil.get().pushToken ?: ""
            val loginAccount = if (RegexUtil.isOnlyNumber(account)) {
                LoginAccount(
                    encryptPwd,
                    deviceId,
                    pushToken,
                    language,
                    timezone,
                    account,
                    null,
                    null,
                    source = null,
                    country_code = countryCode,
                    phone_code = phoneCode
                )
            } else {
                LoginAccount(
                    encryptPwd,
                    deviceId,
                    pushToken,
                    language,
                    timezone,
                    null,
                    account,
                    null,
                    source = null,
                    country_code = countryCode,
                    phone_code = phoneCode
                )
            }

            val response = RouterRepository.instant.doLoginAccount(loginAccount)
            when (response.code) {
                0 -> {
                    // A code 0 reply is expected to carry uid and access_token. The !! assertions
                    // throw if either one is missing.
                    val uid = response.data?.uid!!
                    Utils.setUid(uid)
                    SPUtil.get().addHistoryAccount(account)
                    SPUtil.get().saveLoginAccount(account)
                    SPUtil.get().saveThirdLogin(false)
                    // A plain account login clears the third-party flag and type. Code that reads
                    // them later then treats this as an account login.
                    SPUtil.get().removeKey("third_type")
                    SPUtil.get().saveAccessToken(response.data?.access_token!!)
                    SPUtil.get().saveCloudToken(response.data?.cloud_token ?: "")
                    SPUtil.get().saveAccountId(uid)
                    SPUtil.get().saveLoginStatus(true)
                    _loginStatus.postValue(true)
                }
                100421, 100422 -> {}
                100449 -> {
                    doConfirmCountryCode(account, encryptPwd, countryCode, phoneCode)
                }
                100448 -> {}

                else -> {
                    viewModelScope.timeFlow(2000) {
                        doAccountLoginAutoTask(account, encryptPwd, countryCode, phoneCode)
                    }
                }
            }
            response
        }
    }

    /**
     * Sends the same account payload that doAccountLoginAutoTask builds, but to the
     * confirm-country-code endpoint. Success stores the session in the same way, and 100421 stops.
     * Any other code restarts from doAccountLoginAutoTask, which resolves the domain again.
     */
    private fun doConfirmCountryCode(
        account: String,
        encryptPwd: String,
        countryCode: String,
        phoneCode: String,
    ) {
        launch {
            val deviceId = SPUtil.get().deviceId
            val language = PhoneUtil.getLanguage()
            val timezone = PhoneUtil.getTimezone()
            SPUtil.get().saveAccountPassword(encryptPwd!!)
            val pushToken = SPUtil.get().pushToken ?: ""
            val loginAccount = if (RegexUtil.isOnlyNumber(account)) {
                LoginAccount(
                    encryptPwd,
                    deviceId,
                    pushToken,
                    language,
                    timezone,
                    account,
                    null,
                    null,
                    source = null,
                    country_code = countryCode,
                    phone_code = phoneCode
                )
            } else {
                LoginAccount(
                    encryptPwd,
                    deviceId,
                    pushToken,
                    language,
                    timezone,
                    null,
                    account,
                    null,
                    source = null,
                    country_code = countryCode,
                    phone_code = phoneCode
                )
            }
            val response = RouterRepository.instant.doConfirmCountryCode(loginAccount)
            when (response.code) {
                0 -> {
                    val uid = response.data?.uid!!
                    Utils.setUid(uid)
                    SPUtil.get().addHistoryAccount(account)
                    SPUtil.get().saveLoginAccount(account)
                    SPUtil.get().saveThirdLogin(false)
                    SPUtil.get().removeKey("third_type")
                    SPUtil.get().saveAccessToken(response.data?.access_token!!)
                    SPUtil.get().saveCloudToken(response.data?.cloud_token ?: "")
                    SPUtil.get().saveAccountId(uid)
                    SPUtil.get().saveLoginStatus(true)
                    _loginStatus.postValue(true)
                }
                100421 -> {}
                else -> {
                    viewModelScope.timeFlow(2000) {
                        doAccountLoginAutoTask(account, encryptPwd, countryCode, phoneCode)
                    }
                }
            }
            response
        }
    }

    /**
     * Returns true only when the reply has code 0 and the domain is not blank, and then it
     * overwrites the business URL. Unlike the public variant, it writes the URL even when one is
     * already saved.
     */
    private suspend fun getDomainByCountryCode(
        account: String?,
        countryCode: String?,
        thirdIdent: String? = null
    ): Boolean {
        // A non-blank thirdIdent sends only the country code and that identity. The value "none"
        // becomes null, so only the country code is sent.
        val bean = if (!StringUtils.isTrimEmpty(thirdIdent)) {
            // "none" asks for the domain without a third-party identity
            DoMainReq(
                false,
                null,
                countryCode,
                if ("none" == thirdIdent) null else thirdIdent
            )
        } else {
            // Without a third identity, the account must be non-null, or !! throws. A digits-only
            // account goes into the fifth argument of DoMainReq, and any other account into the
            // second.
            if (RegexUtil.isOnlyNumber(account!!)) {
                DoMainReq(false, null, countryCode, thirdIdent, account)
            } else DoMainReq(false, account, countryCode, thirdIdent)
        }

        val response = RouterRepository.instant.getDomainByCountryCode(bean)
        if (response.code == 0) {
            val domain = response.data?.get("domain")
            val port = response.data?.get("port")
            if (StringUtils.isTrimEmpty(domain)) {
                return false
            }
            SPUtil.get().saveBusinessUrl(BusinessUtil.buildRequestUrl(domain!!, port))
            return true
        }
        return false
    }


    /**
     * Logs in an old third-party account and binds it to bindAccount. It runs these steps in
     * order: resolve the domain by country, fetch the old account's third id, build a LoginThird
     * and send it. A failed domain lookup, a failed third-id lookup or an unknown login code each
     * schedules the whole task again. An empty third id or code 100454 ends it.
     */
    fun doThirdLoginTask(
        oldAccount: String,
        bindAccount: String,
        countryCode: String,
        phoneCode: String,
        setPwd: String
    ) {
        if (!SPUtil.get().oldAppAutoLogin) {
            return
        }
        launch {
            if (!getDomainByCountryCode(null, countryCode, "none")) {
                viewModelScope.timeFlow(2000) {
                    doThirdLoginTask(oldAccount, bindAccount, countryCode, phoneCode, setPwd)
                }
                return@launch BaseResponse<LoginResp>()
            }

            val thirdIdResponse = RouterRepository.instant.getOldAccountThirdId(oldAccount)
            if (thirdIdResponse.code != 0) {
                viewModelScope.timeFlow(2000) {
                    doThirdLoginTask(oldAccount, bindAccount, countryCode, phoneCode, setPwd)
                }
                return@launch BaseResponse<LoginResp>()
            }

            // A reply with code 0 but no usable third_id ends the task without retrying.
            val thirdId = thirdIdResponse.data?.get("third_id")

            if (thirdId.isNullOrEmpty()){
                return@launch BaseResponse<LoginResp>()
            }
            val token = SPUtil.get().pushToken ?: ""
            val name =
                SharedPreferencesUtils.getSharedPrefrences("cloud_login", "niceName")
            val avatar = SharedPreferencesUtils.getSharedPrefrences(
                "cloud_login",
                "usericon"
            )
            val thirdType =
                BusinessUtil.getThirdTypeByOldThirdAccount(oldAccount)
            val deviceId = SPUtil.get().deviceId
            val language = PhoneUtil.getLanguage()
            val timezone = PhoneUtil.getTimezone()
            // The third id fills both of the first two fields. The third-party type is derived
            // from oldAccount, and name and avatar come from the "cloud_login" preferences, with a
            // null avatar sent as "".
            val thirdInfo = LoginThird(
                thirdId, thirdId, thirdType, deviceId, token, language, timezone,
                name, avatar ?: "", source = null, country_code = countryCode, phone_code = phoneCode
            )

            if (RegexUtil.isOnlyNumber(bindAccount)) {
                thirdInfo.phone = bindAccount
                thirdInfo.encrypt_mode = "ENCRYPT_PHONE"
            } else {
                thirdInfo.email = bindAccount
                thirdInfo.encrypt_mode = "ENCRYPT_EMAIL"
            }

            // "need_no_pwd" means no password is sent with the login
            if ("need_no_pwd" != setPwd) {
                thirdInfo.password = setPwd
            }

            val response = RouterRepository.instant.doThirdLogin(thirdInfo)
            if (response.code == 0) {
                // On success the stored plain "account" key is removed, and the session is saved
                // as a third-party login, with bindAccount as the last account. name and avatar
                // are read back with !!, so a null name from the preferences throws here.
                val uid = response.data?.uid!!
                Utils.setUid(uid)
                SPUtil.get().removeKey("account")
                SPUtil.get().saveThirdLogin(true)
                SPUtil.get().saveThirdNick(thirdInfo.name!!)
                SPUtil.get().saveThirdIcon(thirdInfo.avatar!!)
                SPUtil.get().saveAccessToken(response.data?.access_token!!)
                SPUtil.get().saveCloudToken(response.data?.cloud_token ?: "")
                SPUtil.get().saveAccountId(uid)
                SPUtil.get().saveLoginStatus(true)
                SPUtil.get().saveThirdType(thirdInfo.third_type)
                SPUtil.get().saveLastAccount(bindAccount)
                _loginStatus.postValue(true)
            } else if (response.code == 100454) {

            } else {
                viewModelScope.timeFlow(2000) {
                    doThirdLoginTask(oldAccount, bindAccount, countryCode, phoneCode, setPwd)
                }
            }
            response
        }
    }
}
