/*
 * Reads and writes the router's Wi-Fi sleep schedule over MQTT through MqttRequestManager,
 * reporting each result in a SingleLiveEvent that is exposed as read-only LiveData. postValue is
 * used because it may be called from any thread, including the MQTT callback's.
 */
package com.obrelor.router.timewifi

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.bean.router.mqtt.WiFiTime
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager

class TimeWiFiViewModel : BaseViewModel() {
    private val _wifiSet = SingleLiveEvent<Boolean>()
    val mWiFiSet = _wifiSet as LiveData<Boolean>

    private val _timeWiFi = SingleLiveEvent<WiFiTime>()
    val mTimeWiFi = _timeWiFi as LiveData<WiFiTime>

    fun setTimeWiFi(timeWiFi: WiFiTime) {
        MqttRequestManager.get().setSmartWiFiTime(timeWiFi, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _wifiSet.postValue(true)
            }

            // A failed save still posts false, so the activity's observer runs and closes the
            // page.
            override fun onMessageFailed(errCode: Int) {
                _wifiSet.postValue(false)
            }
        })
    }

    fun getTimeWiFi() {
        MqttRequestManager.get().getSmartWiFiTime(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val time = baseMsg.resp_data?.convert(WiFiTime::class.java)

                _timeWiFi.postValue(time!!)
            }

            // Nothing is posted on failure, so mTimeWiFi never emits and the page's fields stay
            // unfilled.
            override fun onMessageFailed(errCode: Int) {
            }
        })
    }
}
