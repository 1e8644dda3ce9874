/*
 * Sends an unlink request for the current account and maps the result code onto mAppUnLinkAlex.
 * Code 0 posts true, 100001 posts false, and any other code only shows a tip through showToastTip,
 * posting nothing.
 */
package com.obrelor.home.otherplatform

import androidx.lifecycle.MutableLiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.SPUtil
import java.util.HashMap

class UnbindingAlexaViewModel : BaseViewModel() {
    private val _appUnLinkAlex = SingleLiveEvent<Boolean>()
    val mAppUnLinkAlex = _appUnLinkAlex as MutableLiveData<Boolean>

    fun unLinkAlexa() {
        if (judgeNet()) return

        showLoadDialog()
        val uuid = SPUtil.get().accountId
        val params = HashMap<String, String>()
        // The request body carries a single "uuid" entry taken from the stored account id.
        params["uuid"] = uuid

        launch {
            val result = RouterRepository.instant.unlinkAlexa(params)
            // For codes other than 0 and 100001, the activity's observer is never triggered.
            when (result.code) {
                0 -> _appUnLinkAlex.postValue(true)
                100001 -> _appUnLinkAlex.postValue(false)
                else -> showToastTip(result.code)
            }
            // Hidden after every branch, including the one that only shows a tip.
            hideLoadDialog()
            result
        }
    }
}
