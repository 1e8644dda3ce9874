/*
 * Sends router requests through the MQTT request manager and turns each reply or failure code into
 * a LiveData value for the expander screen. Construction fetches the WiFi basic config. Saving
 * WiFi settings is chained: the WiFi settings request runs first, and the repeat-mode request is
 * sent from its success callback. A failure at either step ends in the same false on mWiFiSetting.
 * Each value is set with postValue, which may be called from any thread.
 */
package com.obrelor.router.workmode.expander

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.bean.router.mqtt.RepeatModeConfig
import com.obrelor.base.bean.router.mqtt.WanLine
import com.obrelor.base.bean.router.mqtt.WiFiConfig
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager

class ExpanderConfigViewModel : BaseViewModel() {

    /**
     * Filled once by the request started in init; it stays empty if that request fails.
     */
    private val _wifiConfig = MutableLiveData<WiFiConfig>()
    val wifiConfig: LiveData<WiFiConfig> = _wifiConfig

    private val _modeSet = SingleLiveEvent<Boolean>()
    /**
     * Outcome of the standalone mode switch: true for any received reply, whatever its content,
     * and false for a failure code.
     */
    val mModeSet: LiveData<Boolean> = _modeSet

    private val _wanLine = MutableLiveData<Boolean>()
    /**
     * True only when the reply's lineup_status is 1; a failed request also gives false.
     */
    val mWanLine: LiveData<Boolean> = _wanLine

    private val _wifiSetting = SingleLiveEvent<Boolean>()
    val mWiFiSetting: LiveData<Boolean> = _wifiSetting

    init {
        getWiFiBasic()
    }

    private fun getWiFiBasic() {
        MqttRequestManager.get().getWiFiBasic(object :IMqttMsgListener{
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val wifi = baseMsg.resp_data?.convert(WiFiConfig::class.java) as WiFiConfig
                _wifiConfig.postValue(wifi)
            }

            // A failure is ignored, so wifiConfig keeps no value.
            override fun onMessageFailed(errCode: Int) {

            }
        })
    }

    fun getWanType(){
        MqttRequestManager.get().getWanLine(object :IMqttMsgListener{
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val status = baseMsg.resp_data?.convert(WanLine::class.java) as WanLine
                _wanLine.postValue(status.lineup_status == 1)
            }
            override fun onMessageFailed(errCode: Int) {
                _wanLine.postValue(false)
            }
        })
    }

    /**
     * Reports on _modeSet, which the activity handles through its mModeSet observer.
     */
    fun setWorkMode(body: RepeatModeConfig){
        MqttRequestManager.get().setRepeatMode(body,object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _modeSet.postValue(true)
            }
            override fun onMessageFailed(errCode: Int) {
                _modeSet.postValue(false)
            }

        })
    }

    /**
     * Second step of the setWiFiBasic chain; it reports on _wifiSetting, so one observer sees the
     * result of both steps.
     */
    fun setWorkMode(body: RepeatModeConfig,config : WiFiConfig){
        MqttRequestManager.get().setRepeatMode(body,object :IMqttMsgListener{
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _wifiSetting.postValue(true)
            }
            override fun onMessageFailed(errCode: Int) {
                _wifiSetting.postValue(false)
            }

        })
    }

    // Applies the WiFi settings first, then switches the work mode
    fun setWiFiBasic(body : RepeatModeConfig,config: WiFiConfig){
        MqttRequestManager.get().setWiFiBasic(config,object : IMqttMsgListener{
            override fun onMessageReceived(baseMsg: BaseMessage) {
                setWorkMode(body,config)
            }

            override fun onMessageFailed(errCode: Int) {
                // The mode request is skipped when the WiFi settings fail to apply.
                _wifiSetting.postValue(false)
            }
        })
    }

}
