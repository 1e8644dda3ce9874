/*
 * Wraps two MQTT requests made through MqttRequestManager and exposes their results as LiveData:
 * the list of scanned WiFi and a one-shot event for a successful repeat-mode set. The callbacks
 * use postValue, so results may arrive from a background thread.
 */
package com.obrelor.router.workmode.wireless

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.bean.router.mqtt.RepeatModeConfig
import com.obrelor.base.bean.router.mqtt.ScanInfo
import com.obrelor.base.bean.router.mqtt.ScanWiFiInfo
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager

class ExpanderWirelessViewModel : BaseViewModel() {

    private val _wifiInfo = MutableLiveData<List<ScanInfo>>()
    val mWiFiInfo: LiveData<List<ScanInfo>> = _wifiInfo

    /**
     * Posted only on success, so a failed set leaves the activity's observer silent and its dialog
     * unchanged.
     */
    private val _modeSet = SingleLiveEvent<Boolean>()
    val mModeSet: LiveData<Boolean> = _modeSet

    fun setWorkMode(body: RepeatModeConfig) {
        MqttRequestManager.get().setRepeatMode(body, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _modeSet.postValue(true)
            }

            override fun onMessageFailed(errCode: Int) {
            }
        })
    }

    fun getScanWiFi() {
        MqttRequestManager.get().getScanWiFi(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val wifiInfo = baseMsg.resp_data?.convert(ScanWiFiInfo::class.java)
                // If resp_data is missing or does not convert, the last list is posted again so it
                // stays.
                _wifiInfo.postValue(wifiInfo?.wifi_scan ?: _wifiInfo.value ?: ArrayList())
            }

            // A failure posts an empty list, which the activity stores because it is not null,
            // replacing any earlier scan.
            override fun onMessageFailed(errCode: Int) {
                _wifiInfo.postValue(ArrayList())
            }
        })
    }
}
