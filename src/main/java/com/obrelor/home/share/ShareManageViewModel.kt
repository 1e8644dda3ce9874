/*
 * Sends share-management requests (device permission changes, revoking, removing or quitting a
 * share) through RouterRepository, filling in the account id stored in SPUtil. Each public method
 * builds a request, runs it in a coroutine and publishes the outcome through a single-shot
 * LiveData. A response code of 0 counts as success.
 */
package com.obrelor.home.share

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.DevicePermission
import com.obrelor.base.bean.router.QuitShare
import com.obrelor.base.bean.router.Revoke
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.SPUtil

class ShareManageViewModel : BaseViewModel() {

    private val _quitShare = SingleLiveEvent<Int>()
    val mQuitShare: LiveData<Int> = _quitShare

    private val _revoke = SingleLiveEvent<Boolean>()
    val mRevoke: LiveData<Boolean> = _revoke

    private val _devicePermission = SingleLiveEvent<Pair<Boolean, Int>>()
    val mDevicePermission: LiveData<Pair<Boolean, Int>> = _devicePermission

    fun devicePermission(shareUUid: String, operation: Int, sn: String, meshId: String, devType: String, isOld: Boolean) {
        val permission = DevicePermission(SPUtil.get().accountId, shareUUid, operation, sn, meshId, devType, isOld)
        showLoadDialog()
        launch {
            val response = RouterRepository.instant.manageDevicePermission(permission)
            // The operation is paired with the success flag so observers know which permission
            // change finished.
            _devicePermission.postValue(Pair(response.code == 0, operation))
            hideLoadDialog()
        }
    }

    fun revoke(shareId: String) {
        val revoke = Revoke(SPUtil.get().accountId, shareId)
        launch {
            val response = RouterRepository.instant.revoke(revoke)
            // No loading dialog is shown here, and any nonzero code posts false.
            _revoke.postValue(response.code == 0)
        }
    }

    // Operation 1: the owner removes a share
    fun removeShare(shareUUid: String) {
        quitOrRemoveShare(QuitShare(SPUtil.get().accountId, shareUUid, 1))
    }

    // Operation 2: the current account quits a share
    fun quitShare(mainUUid: String) {
        // Compared with removeShare, the ids swap places: the main account goes first and the
        // current account second.
        quitOrRemoveShare(QuitShare(mainUUid, SPUtil.get().accountId, 2))
    }

    private fun quitOrRemoveShare(quitShare: QuitShare) {
        // When judgeNet() is true, this returns before any dialog or request.
        if (judgeNet()) return
        showLoadDialog()
            launch {
                val response = RouterRepository.instant.quitShare(quitShare)
                if (response.code == 0) {
                    // Posting 1 or 2 tells remove apart from quit; a failure shows a toast and
                    // posts nothing.
                    _quitShare.postValue(quitShare.operation)
                } else {
                    showToastTip(response.code)
                }
                hideLoadDialog()
            }
    }


}
