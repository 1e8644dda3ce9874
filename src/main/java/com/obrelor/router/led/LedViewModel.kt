/*
 * Sends a LedConfig to the router through MqttRequestManager and reports the outcome on mLedSet:
 * true when a reply arrives, false on failure.
 */
package com.obrelor.router.led

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.mqtt.LedConfig
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager

/**
 * @Description：灯控
 */
class LedViewModel : BaseViewModel() {
    private val _ledSet = SingleLiveEvent<Boolean>()
    val mLedSet: LiveData<Boolean> = _ledSet

    fun setLedConfig(ledConfig: LedConfig) {
        MqttRequestManager.get().setSmartLed(ledConfig, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // postValue lets this listener run on a background thread.
                _ledSet.postValue(true)
            }

            override fun onMessageFailed(errCode: Int) {
                _ledSet.postValue(false)
            }
        })
    }

}
