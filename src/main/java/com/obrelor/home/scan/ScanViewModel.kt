/*
 * Accepts a share invitation for a scanned owner id and reports success once through
 * mAcceptReject; other outcomes give toasts or go to ErrorHandle.
 */
package com.obrelor.home.scan

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.AcceptShare
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.EncryptUtil
import com.obrelor.base.utils.ErrorHandle
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R

class ScanViewModel : BaseViewModel() {

    /**
     * SingleLiveEvent, so each success reaches the observer once.
     */
    private val _acceptReject = SingleLiveEvent<Boolean>()
    val mAcceptReject: LiveData<Boolean> = _acceptReject

    fun acceptShare(mainUuid: String) {
        // Stops before the loading dialog when judgeNet returns true.
        if (judgeNet()) return
        showLoadDialog()
        val localMd5Code = SPUtil.get().accountId
        val key = "YOUR_SHARE_KEY"
        val acceptShare =
            AcceptShare(
                share_uuid = localMd5Code,
                main_uuid = mainUuid,
                result = 3,
                data = EncryptUtil.md5Encrypt("$mainUuid$key$localMd5Code")
            )
        launch {
            val response = RouterRepository.instant.acceptShare(acceptShare)
            // Code 0 posts success and 101010 warns about adding oneself; every other code goes to
            // ErrorHandle.
            when (response.code) {
                0 -> {
                    _acceptReject.postValue(true)
                }
                101010 -> {
                   TToast.showToastWarning(R.string.account_share_invite_added_member_self)
                }
                else -> ErrorHandle.handleErrorCode(response.code)
            }
            // Runs after every response code, so the dialog closes whatever the outcome.
            hideLoadDialog()
        }
    }
}
