/*
 * Fetches the current account's Alexa link info each time onResume runs and publishes it through
 * mBindInfo, with null standing for any non-zero result code.
 */
package com.obrelor.home.otherplatform

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.AlexaBindInfo
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.SPUtil

class OtherPlatformViewModel : BaseViewModel() {
    private val _bindInfo = SingleLiveEvent<AlexaBindInfo>()
    /**
     * Exposed as read-only LiveData so that only this class posts values.
     */
    val mBindInfo = _bindInfo as LiveData<AlexaBindInfo>

    override fun onResume() {
        super.onResume()
        getBindAlexaPermission()
    }

    private fun getBindAlexaPermission() {
        // When judgeNet() returns true, no request is sent and no loading dialog is shown.
        if (judgeNet()) return

        showLoadDialog()
        val uuid = SPUtil.get().accountId

        launch {
            val result = RouterRepository.instant.getBindAlexaPermission(uuid)
            if (result.code == 0) {
                _bindInfo.postValue(result.data)
            } else {
                _bindInfo.postValue(null)
            }
            // Runs after either post, so the dialog is hidden whatever the result code.
            hideLoadDialog()
            result
        }
    }
}
