/*
 * Drives linking the signed-in account to Alexa. Each request reads the account id from SPUtil and
 * stops early when judgeNet() returns true. It then runs a RouterRepository call inside launch and
 * publishes the outcome through LiveData backed by SingleLiveEvent, which a screen observes. Bind
 * status is fetched again on every onResume without a loading dialog, while the three public
 * requests show the dialog before the call and hide it after either branch.
 */
package com.obrelor.home.otherplatform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.AlexaAppInfo
import com.obrelor.base.bean.router.AlexaBindInfo
import com.obrelor.base.bean.router.AppAuthorizeAlexa
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.ErrorHandle
import com.obrelor.base.utils.SPUtil

class AssociatedAccountViewModel : BaseViewModel() {

    private val _bindInfo = com.obrelor.base.base.SingleLiveEvent<AlexaBindInfo>()
    public val mBindInfo: LiveData<AlexaBindInfo> = _bindInfo

    private val _alexaAppInfo = SingleLiveEvent<AlexaAppInfo>()
    public val mAlexaAppInfo: MutableLiveData<AlexaAppInfo> = _alexaAppInfo

    private val _appLinkAlex = SingleLiveEvent<Boolean>()
    val mAppLinkAlex: MutableLiveData<Boolean> = _appLinkAlex

    private val _alexaAppUrl = SingleLiveEvent<String>()
    val mAlexaAppUrl: MutableLiveData<String> = _alexaAppUrl

    override fun onResume() {
        super.onResume()
        getBindAlexaPermission()
    }

    fun getAppCode(appAuthorizeAlexa: AppAuthorizeAlexa) {
        if (judgeNet()) return
        showLoadDialog()
        // Mutates the caller's object, so the uuid is overwritten with the stored account id even
        // if the caller set one.
        appAuthorizeAlexa.uuid = SPUtil.get().accountId
        launch {
            val result =
                RouterRepository.instant.getAppCode(appAuthorizeAlexa)
            if (result.code == 0) {
                result.data?.let {
                    // Only the "alexa_app_url" entry is used; if data or that entry is null,
                    // nothing is posted and observers get no update.
                    val url = it["alexa_app_url"]
                    url?.let {
                        _alexaAppUrl.postValue(it)
                    }
                }
            } else {
                ErrorHandle.handleErrorCode(result.code)
            }
            hideLoadDialog()
            result
        }
    }

    fun uploadAlexaCode(
        authorizationCode: String,
        state: String,
        scope: String
    ) {
        if (judgeNet()) return
        showLoadDialog()
        val uuid = SPUtil.get().accountId
        // Keys are the field names the upload request carries; all four values come from the
        // caller except uuid.
        val map: MutableMap<String, String> = HashMap()
        map["authorization_code"] = authorizationCode
        map["state"] = state
        map["scope"] = scope
        map["uuid"] = uuid
        launch {
            val result= RouterRepository.instant.uploadAlexaCode(map)
            if (result.code == 0) {
                _appLinkAlex.postValue(true)
            } else if (result.code == 102132) {
                ErrorHandle.handleErrorCode(result.code)
            } else {
                _appLinkAlex.postValue(false)
            }
            hideLoadDialog()
            result
        }
    }

    fun getAlexaAppUrl() {
        if (judgeNet()) return
        showLoadDialog()
        val accountId = SPUtil.get().accountId
        val map: MutableMap<String, String> = java.util.HashMap()
        map["uuid"] = accountId
        launch {
            val result = RouterRepository.instant.getAlexaAppUrl(map)
            if (result.code == 0) {
                _alexaAppInfo.postValue(result.data)
            } else {
                ErrorHandle.handleErrorCode(result.code)
            }
            hideLoadDialog()
            result
        }
    }

    /**
     * 获取关联信息
     */
    private fun getBindAlexaPermission() {
        if (judgeNet()) return
        val accountId = SPUtil.get().accountId
        launch {
            val result =
                RouterRepository.instant.getBindAlexaPermission(accountId)
            if (result.code == 0) {
                _bindInfo.postValue(result.data)
            } else {
                // Failure posts null rather than skipping, so observers of mBindInfo must treat
                // null as no bind info.
                _bindInfo.postValue(null)
            }
            result
        }
    }
}
