/*
 * Sends one Alexa linkage change for a device to the router repository and reports the outcome
 * through mUpdateDevice as a single Boolean.
 */
package com.obrelor.home.otherplatform

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.UpdateAlexaDevice
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.SPUtil

class AlexaDeviceListViewModel : BaseViewModel() {
    private val _updateDevice = SingleLiveEvent<Boolean>()
    val mUpdateDevice: LiveData<Boolean> = _updateDevice

    /**
     * 设置设备该设备支持alexa联动
     * @param operation 状态
     * @param sn 设备序列号
     * @param meshId mesh组网id
     */
    fun updateAlexDevice(operation: Int, sn: String, meshId: String) {
        // When judgeNet() returns true, false is posted at once and no request or loading dialog
        // is started.
        if (judgeNet()) {
            _updateDevice.postValue(false)
            return
        }
        showLoadDialog()
        val alexaDeviceOperation = UpdateAlexaDevice(operation, SPUtil.get().accountId, sn, meshId)
        launch {
            val result = RouterRepository.instant.updateAlexDevice(alexaDeviceOperation)
            // Only result code 0 counts as success; every other code posts false.
            if (result.code == 0)
                _updateDevice.postValue(true)
            else
                _updateDevice.postValue(false)
            // The loading dialog is hidden after the result is posted, on both the success and
            // failure paths.
            hideLoadDialog()
            result
        }
    }

}
