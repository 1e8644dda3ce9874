/*
 * Wraps three MQTT router requests (reading the DHCP config, writing it, and listing IP conflicts)
 * and republishes each callback result through a read-only LiveData backed by a private
 * SingleLiveEvent. The DHCP read starts as soon as the view model is built, and the other two run
 * only when called. Results are set with postValue, so the callbacks may arrive off the main
 * thread.
 */
package com.obrelor.router.inner

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.bean.router.mqtt.ConflictInfo
import com.obrelor.base.bean.router.mqtt.DhcpConfig
import com.obrelor.base.bean.router.mqtt.IPConflict
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager

class InnerNetworkViewModel : BaseViewModel() {

    /**
     * Receives the parsed config on success or null when the request fails, so observers must
     * handle null.
     */
    private val _dhcpConfig = SingleLiveEvent<DhcpConfig>()
    val mDhcpConfig: LiveData<DhcpConfig> = _dhcpConfig

    private val _dhcpSet = SingleLiveEvent<Boolean>()
    val mDhcpSet: LiveData<Boolean> = _dhcpSet

    private val _conflictCfg = SingleLiveEvent<List<ConflictInfo>>()
    val mConflictCfg: LiveData<List<ConflictInfo>> = _conflictCfg

    /**
     * Starts the read once per view model instance, before any observer can subscribe.
     */
    init {
        getInnerDhcp()
    }

    private fun getInnerDhcp() {
        MqttRequestManager.get().getDhcpConfig(object :IMqttMsgListener{
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _dhcpConfig.postValue(baseMsg.resp_data?.convert(DhcpConfig::class.java) as DhcpConfig)
            }

            override fun onMessageFailed(errCode: Int) {
                _dhcpConfig.postValue(null)
            }

        })
    }

    fun setInnerDhcp(body: DhcpConfig) {
        MqttRequestManager.get().setDhcpConfig(body,object :IMqttMsgListener{
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // Reports only success or failure; the response body is not read.
                _dhcpSet.postValue(true)
            }

            override fun onMessageFailed(errCode: Int) {
                _dhcpSet.postValue(false)
            }

        })
    }

    fun getIPConflict(){
        MqttRequestManager.get().getIpConflict(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val conflict = baseMsg.resp_data?.convert(IPConflict::class.java) as IPConflict
                _conflictCfg.postValue(conflict.ip_conflict_list)
            }

            // A failure posts nothing, so observers of mConflictCfg get no signal for it.
            override fun onMessageFailed(errCode: Int) {
            }

        })
    }

}
