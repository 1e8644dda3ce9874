/*
 * Fetches the router's Wi-Fi schedule, LED config and signal config over MQTT and exposes each one
 * as read-only LiveData for PowerSaveActivity. Each request converts resp_data into its bean and
 * publishes it with postValue, so the reply reaches observers on the main thread. Failures are
 * ignored, which leaves the previous value and label in place.
 */
package com.obrelor.router.power

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.bean.router.mqtt.LedConfig
import com.obrelor.base.bean.router.mqtt.SignalConfig
import com.obrelor.base.bean.router.mqtt.WiFiTime
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager
import com.obrelor.base.utils.Utils
import java.io.IOException

class PowerViewModel : BaseViewModel() {

    /**
     * The backing fields stay private so only this class can post to them; the activity sees them
     * through the LiveData getters below.
     */
    private val _timeWiFi = SingleLiveEvent<WiFiTime>()

    val mTimeWiFi : LiveData<WiFiTime>
        get() = _timeWiFi

    private val _ledStatus = SingleLiveEvent<LedConfig>()

    val mLedStatus : LiveData<LedConfig>
        get() = _ledStatus

    private val _signalMode = SingleLiveEvent<SignalConfig>()

    val mSignalMode : LiveData<SignalConfig>
        get() = _signalMode

    /**
     * Runs all three requests on every resume, so coming back from an editor page reloads the
     * current settings. The signal request is skipped when the capability check fails, and its
     * LiveData then never emits.
     */
    override fun onResume() {
        super.onResume()
        getTimeWiFi()
        getSmartLed()
        if (Utils.judgeSupportFunction("/smart_manage/signal/get")) getSmartSignal()
    }

    /**
     * 获取允许上网时间策略
     */
    private fun getTimeWiFi(){
        MqttRequestManager.get().getSmartWiFiTime(object : IMqttMsgListener{
            @Throws(IOException::class)
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val mWifiTime = baseMsg.resp_data?.convert(WiFiTime::class.java) as WiFiTime
                _timeWiFi.postValue(mWifiTime)
            }

            override fun onMessageFailed(errCode: Int) { }
        })
    }

    /**
     * 获取Led状态
     */
    private fun getSmartLed() {
        MqttRequestManager.get().getSmartLed(object : IMqttMsgListener {
            @Throws(IOException::class)
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val mLedConfig = baseMsg.resp_data?.convert(LedConfig::class.java) as LedConfig
                _ledStatus.postValue(mLedConfig)
            }

            override fun onMessageFailed(errCode: Int) {    }

        })
    }

    private fun getSmartSignal() {
        MqttRequestManager.get().getSmartSignal(object : IMqttMsgListener {
            @Throws(IOException::class)
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val mSignalConfig = baseMsg.resp_data?.convert(SignalConfig::class.java) as SignalConfig
                _signalMode.postValue(mSignalConfig)
            }

            override fun onMessageFailed(errCode: Int) {}

        })
    }

}
