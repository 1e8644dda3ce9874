/*
 * Requests the router's WAN basic configuration over MQTT and publishes it as read-only LiveData.
 * init fetches once, and the activity calls getWanBasic again to refresh.
 */
package com.obrelor.router.network

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.bean.router.mqtt.WanBasicCfg
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager

class NetworkTypeViewModel: BaseViewModel() {
    private val _wanBasic = SingleLiveEvent<WanBasicCfg>()
    val mWanBasic : LiveData<WanBasicCfg>
        get() = _wanBasic

    init {
        getWanBasic()
    }

    fun getWanBasic(){
        MqttRequestManager.get().getWanBasic(object : IMqttMsgListener{
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // If resp_data is missing or converts to null, the callback returns without
                // posting, so observers never get null; postValue may be called from any thread.
                val wanCfg = baseMsg.resp_data?.convert(WanBasicCfg::class.java)
                _wanBasic.postValue(wanCfg ?: return)
            }

            // Failures are ignored, so the screen keeps its previous or default values.
            override fun onMessageFailed(errCode: Int) {

            }
        })
    }
}
