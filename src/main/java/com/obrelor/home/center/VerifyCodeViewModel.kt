/*
 * Runs the verification-code steps for closing an account: it requests a code, checks the code the
 * user enters, and then closes the account. Results go to the UI through single-shot events
 * exposed as read-only LiveData. getVerifyCode must succeed first, because it stores mRandCode and
 * mVerifyCode, which doCheckCodeCancelAccount reads. A successful check leads straight into
 * doCloseAccount, which posts mCloseStatus. Failed responses go to ErrorHandle or to toast
 * helpers.
 */
package com.obrelor.home.center

import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.StringUtils
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.AccountClose
import com.obrelor.base.bean.router.CodeCheck
import com.obrelor.base.bean.router.CodeGet
import com.obrelor.base.bean.router.DoMainReq
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.EncryptUtil
import com.obrelor.base.utils.ErrorHandle
import com.obrelor.base.utils.RegexUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R

class VerifyCodeViewModel : BaseViewModel() {
    private val _codeStatus = SingleLiveEvent<Boolean>()
    val mCodeStatus: LiveData<Boolean> = _codeStatus
    private val _checkStatus = SingleLiveEvent<Boolean>()
    val mCheckStatus: LiveData<Boolean> = _checkStatus

    private val _closeStatus = SingleLiveEvent<Boolean>()
    val mCloseStatus: LiveData<Boolean> = _closeStatus
    private val _bindStatus = SingleLiveEvent<Boolean>()
    val mBindStatus: LiveData<Boolean> = _bindStatus

    private var isPhoneInput = false
    /**
     * Both stay empty until a successful getVerifyCode fills them, and doCheckCodeCancelAccount
     * reads them.
     */
    var mRandCode: String = ""
    var mVerifyCode: String = ""

    /**
     * 获取域名
     */
    private suspend fun getDomainByCountryCode(
        account: String?,
        countryCode: String?,
        thirdIdent: String?
    ): Boolean {
        // A non-blank thirdIdent takes priority. Otherwise an all-digit account such as "5551234"
        // is sent as a phone and anything else as an email, so account must be non-null when
        // thirdIdent is blank.
        val req = if (!StringUtils.isTrimEmpty(thirdIdent)) {
            DoMainReq(false, email = null, country_code = countryCode, third_ident = thirdIdent)
        } else if (!RegexUtil.isOnlyNumber(account!!)) {
            DoMainReq(false, email = account, country_code = countryCode, third_ident = thirdIdent)
        } else {
            DoMainReq(
                false,
                email = null,
                country_code = countryCode,
                third_ident = thirdIdent,
                phone = account
            )
        }
        val response = RouterRepository.instant.getDomainByCountryCode(req)
        // Success needs both code 0 and a non-blank domain. A blank domain returns false without
        // calling ErrorHandle.
        return if (response.code == 0) {
            val domain = response.data?.get("domain")
            val port = response.data?.get("port")
            if (StringUtils.isTrimEmpty(domain)) {
                false
            } else {
                // The stored URL is built from the domain plus the optional port.
                SPUtil.get().saveBusinessUrl(BusinessUtil.buildRequestUrl(domain!!, port))
                true
            }
        } else {
            ErrorHandle.handleErrorCode(response.code)
            false
        }
    }

    fun getVerifyCode(entryType: String, account: String, phoneCode: String) {
        showLoadDialog()
        var validate: String? = ""
        // validate is "CANCEL" only for cancel_account and an empty string otherwise. It is both
        // signed and sent in the request.
        if (entryType == "cancel_account") {
            validate = "CANCEL"
        }
        // Because the digest covers account, then validate, then a fixed suffix, changing either
        // input changes md5.
        val md5 = EncryptUtil.md5Encrypt(account + validate + "YOUR_APP_SECRET")
        val get: CodeGet
        // Digit-only input goes in the phone field, and the chosen mode is recorded in
        // isPhoneInput.
        if (RegexUtil.isOnlyNumber(account)) {
            isPhoneInput = true
            get = CodeGet(validate!!, md5, phoneCode, phone = account)
        } else {
            isPhoneInput = false
            get = CodeGet(validate!!, md5, phoneCode, email = account)
        }
        launch {
            val response = RouterRepository.instant.getVerifyCode(get)
            // On code 0 the event fires and both codes are stored. If data or either field is
            // missing, the !! throws.
            if (response.code == 0) {
                _codeStatus.postValue(true)
                mRandCode = response.data?.rand_code!!
                mVerifyCode = response.data?.verify_code!!
            } else {
                ErrorHandle.handleErrorCode(response.code)
            }
            // Runs after either branch, so the loading dialog is dismissed whether or not the
            // request worked.
            hideLoadDialog()
        }
    }

    fun doCheckCodeCancelAccount(
        isPhoneInput: Boolean,
        mAccount: String,
        verifyCode: String
    ) {
        // Rejected locally only when no rand code was issued and the code does not match
        if (mRandCode.isNotBlank() || TextUtils.equals(mVerifyCode, verifyCode)) {
            // The "CANCEL" tag matches the validate value used when the code was requested for
            // cancel_account.
            val check: CodeCheck = if (isPhoneInput) {
                CodeCheck(verifyCode, mRandCode, "CANCEL", phone = mAccount)
            } else {
                CodeCheck(verifyCode, mRandCode, "CANCEL", email = mAccount)
            }
            launch {
                val response = RouterRepository.instant.doCheckCode(check)
                if (response.code == 0) {
                    // The flow moves on to closing the account only when the check returns code 0.
                    doCloseAccount()
                } else {
                    showToastTip(response.code)
                    hideLoadDialog()
                }
            }
        } else {
            TToast.showToastError(R.string.error_code_checked)
        }
    }

    private fun doCloseAccount() {
        // The close request carries the device id kept in SPUtil.
        val close = AccountClose(SPUtil.get().deviceId)
        launch {
            val response = RouterRepository.instant.closeAccount(close)
            if (response.code == 0) {
                // Only success posts an event. A failure shows a toast and posts nothing.
                _closeStatus.postValue(true)
            } else {
                showToastTip(response.code)
            }
        }
    }
}
