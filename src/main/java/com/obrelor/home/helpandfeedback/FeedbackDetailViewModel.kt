/*
 * Fetches a help detail by id in the stored language and publishes it to observers. It also sets
 * the inherited _netStatus from a connectivity check. Construction runs refresh, so that status is
 * set before any fetch.
 */
package com.obrelor.home.helpandfeedback

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.HelpDetail
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.ErrorHandle
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R

class FeedbackDetailViewModel : BaseViewModel() {

    /**
     * Gets a value only when the response code is 0, and mHelpDetail exposes it read-only.
     */
    private val _helpDetail = SingleLiveEvent<HelpDetail>()
    val mHelpDetail: LiveData<HelpDetail> = _helpDetail
    init {
        refresh()
    }

    fun refresh() {
        if (NetworkUtil.isNetWorkIsConnected()) {
            _netStatus.value = true
        }else {
            // Already known to be offline: only warn instead of re-emitting the status
            if(_netStatus.value == false) {
                TToast.showToastWarning(R.string.common_network_tips)
            }else {
                _netStatus.value = false
            }
        }
    }

    fun getHelpDetail(id: Long) {
        showLoadDialog()
        // Falls back to "zh" when no language is stored.
        val lan = SPUtil.get().language ?: "zh"
        launch {
            val response = RouterRepository.instant.getHelpDetail(id, lan)
            when(response.code){
                0 -> {
                    _helpDetail.postValue(response.data)
                }
                else -> {
                    ErrorHandle.handleErrorCode(response.code)
                }
            }
            // The load dialog is hidden after either branch.
            hideLoadDialog()
            response
        }
    }

    fun scanMsg(msgId: Long) {
        // The result of scanMsg is not used.
        launch {
            RouterRepository.instant.scanMsg(msgId)
        }
    }
}
