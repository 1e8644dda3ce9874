/*
 * Looks up a device's bind info by serial number or MAC through RouterRepository and publishes the
 * result to SearchDeviceActivity through a read-only LiveData.
 */
package com.obrelor.home.help

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseApplication
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.DeviceBindInfo
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.resource.R

class SearchDeviceViewModel : BaseViewModel() {
    /**
     * Only this class posts to the event, and the activity observes it through the read-only
     * mDeviceBindInfo.
     */
    private val _deviceBindInfo = SingleLiveEvent<DeviceBindInfo>()
    val mDeviceBindInfo: LiveData<DeviceBindInfo> = _deviceBindInfo

    fun getDeviceBindInfo(sn_or_mac:String){
        // When judgeNet returns true, the request is skipped.
        if (judgeNet()) return
        // The first argument is true and the second is a "searching" message. The block's last
        // expression, result, is returned to launch.
        launch(true, BaseApplication.get().getString(R.string.tw_not_find_device_searching)) {
            val result = RouterRepository.instant.getDeviceBindInfo(sn_or_mac)
            // Only code 0 with non-null data is posted. Any other outcome posts nothing, so the
            // activity shows no result dialog.
            if (result.code == 0) {
                if (result.data != null) {
                    _deviceBindInfo.postValue(result.data)
                }
            }
            result
        }
    }
}
