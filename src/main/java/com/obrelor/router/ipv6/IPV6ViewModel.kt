/*
 * Fetches the IPv6 config over MQTT when created and sends edited configs back, exposing each
 * outcome as read-only LiveData. Results arrive on listener callbacks and are posted with
 * postValue. Both streams are SingleLiveEvent instances.
 */
package com.obrelor.router.ipv6

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.bean.router.mqtt.IPV6Config
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager
import java.io.IOException

class IPV6ViewModel: BaseViewModel() {

    private val _ipv6Config = SingleLiveEvent<IPV6Config>()
    val mIpv6Config: LiveData<IPV6Config> = _ipv6Config

    private val _ipv6Set = SingleLiveEvent<Boolean>()
    val mIpv6Set: LiveData<Boolean> = _ipv6Set

    init {
        // Fetching starts at construction, so the activity's observer receives the config once it
        // is posted.
        getIPV6Config()
    }
    private fun getIPV6Config(){
        MqttRequestManager.get().getIPV6Config(object : IMqttMsgListener {
            @Throws(IOException::class)
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // Converts resp_data into an IPV6Config and posts it.
                _ipv6Config.postValue(baseMsg.resp_data?.convert(IPV6Config::class.java) as IPV6Config)
            }
            // A failed fetch posts nothing, so the form stays unfilled.
            override fun onMessageFailed(errCode: Int) { }
        })
    }
    fun setIPV6Config(body: IPV6Config){
        MqttRequestManager.get().setIPV6Config(body, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // Posts true on a reply and false on failure; the activity hides its dialog in
                // both cases.
                _ipv6Set.postValue(true)
            }
            override fun onMessageFailed(errCode: Int) {
                _ipv6Set.postValue(false)
            }
        })
    }
}
