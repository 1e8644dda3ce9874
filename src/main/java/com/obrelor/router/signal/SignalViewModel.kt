/*
 * Sends a SignalConfig through MqttRequestManager.setSmartSignal and reports the outcome as a
 * one-shot Boolean event. postValue lets the listener callbacks deliver it from any thread.
 */
package com.obrelor.router.signal

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.mqtt.SignalConfig
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager

class SignalViewModel : BaseViewModel() {

    private val _signalSet = SingleLiveEvent<Boolean>()
    val mSignalSet: LiveData<Boolean> = _signalSet

    fun setSignalConfig(mSignalConfig: SignalConfig) {
        MqttRequestManager.get().setSmartSignal(mSignalConfig,object : IMqttMsgListener {
            // The reply body is not checked; any received message counts as success.
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _signalSet.postValue(true)
            }

            // errCode is dropped; the screen only learns that the save failed.
            override fun onMessageFailed(errCode: Int) {
                _signalSet.postValue(false)
            }

        })
    }

}
