/*
 * Loads the router's basic WiFi settings over MQTT as soon as the view model is created, and lets
 * the screen send new settings the same way. Each request shows the loading dialog, and each
 * callback, success or failure, posts a value and then hides it. Reads land in mWiFiConfig, which
 * is null on failure; writes land in mWiFiResult as true or false.
 */
package com.obrelor.router.wifi

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.bean.router.mqtt.WiFiConfig
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager

class WiFiSettingViewModel : BaseViewModel() {

    /**
     * WIFI 配置状态
     */
    private val _wifiConfig = SingleLiveEvent<WiFiConfig?>()
    val mWiFiConfig: LiveData<WiFiConfig?> = _wifiConfig

    /**
     * WIFI 配置结果
     */
    private val _wifiResult = SingleLiveEvent<Boolean?>()
    val mWiFiResult: LiveData<Boolean?> = _wifiResult

    init {
        getWiFiConfig()
    }

    private fun getWiFiConfig() {
        showLoadDialog()

        MqttRequestManager.get().getWiFiBasic(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // A missing resp_data also yields null, so observers cannot tell an empty reply
                // from a failed request.
                val wiFiConfig = baseMsg.resp_data?.convert(WiFiConfig::class.java)
                _wifiConfig.postValue(wiFiConfig)

                hideLoadDialog()
            }

            override fun onMessageFailed(errCode: Int) {
                _wifiConfig.postValue(null)

                hideLoadDialog()
            }

        })
    }

    fun setWiFiConfig(config: WiFiConfig) {
        showLoadDialog()

        MqttRequestManager.get().setWiFiBasic(config, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // Any received reply counts as success; its content is not checked.
                _wifiResult.postValue(true)

                hideLoadDialog()
            }

            override fun onMessageFailed(errCode: Int) {
                _wifiResult.postValue(false)

                hideLoadDialog()
            }

        })
    }

}
