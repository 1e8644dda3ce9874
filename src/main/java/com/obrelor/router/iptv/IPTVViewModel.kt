/*
 * Fetches a router's IPTV settings, port list and WAN basic details over MQTT on creation and
 * publishes each as read-only LiveData, along with the result of saving IPTV settings. The config
 * and port-list requests start together, and the WAN request is sent only after the config reply
 * arrives. The loading dialog covers only that config-then-WAN chain.
 */
package com.obrelor.router.iptv

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.bean.router.mqtt.IPTVConfig
import com.obrelor.base.bean.router.mqtt.PortInfoList
import com.obrelor.base.bean.router.mqtt.WanBasicCfg
import com.obrelor.base.bean.router.mqtt.WanBasicDetail
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager

class IPTVViewModel : BaseViewModel() {

    /**
     * Each private event is written only by the listeners below, using postValue, which accepts
     * calls from any thread; views observe the matching getter.
     */
    private val _iptvConfig = SingleLiveEvent<IPTVConfig>()
    val mIPTVConfig: LiveData<IPTVConfig> get() = _iptvConfig

    private val _iptvSet = SingleLiveEvent<Boolean>()
    val mIPTVSet: LiveData<Boolean> get() = _iptvSet

    private val _portList = SingleLiveEvent<PortInfoList>()
    val mPortList: LiveData<PortInfoList> get() = _portList

    private val _wanBasicInfo = SingleLiveEvent<WanBasicDetail>()
    val mWanBasicInfo: LiveData<WanBasicDetail> get() = _wanBasicInfo


    init {
        // get IPTV config
        getIPTVConfig()
        // get port info list
        getPortInfo()
    }

    /**
     * get IPTV config
     */
    private fun getIPTVConfig() {
        // loading
        showLoadDialog()
        // The dialog shown above stays up through the next WAN request, because this success path
        // does not hide it and getWanInfo does.
        MqttRequestManager.get().getIPTVConfig(object :
            IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // load success
                val data = baseMsg.resp_data?.convert(IPTVConfig::class.java) as IPTVConfig
                _iptvConfig.postValue(data)

                // get wan basic
                getWanInfo()
            }

            // A failed config request hides the dialog and never asks for WAN details, so
            // mWanBasicInfo gets no value.
            override fun onMessageFailed(errCode: Int) {
                hideLoadDialog()
            }
        })

    }

    /**
     * get wan basic
     */
    private fun getWanInfo() {
        MqttRequestManager.get().getWanBasic(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                hideLoadDialog()
                val data = baseMsg.resp_data?.convert(WanBasicCfg::class.java) as WanBasicCfg
                // Only the nested wanBasicCfg detail is published, not the wrapper.
                _wanBasicInfo.postValue(data.wanBasicCfg)
            }

            override fun onMessageFailed(errCode: Int) {
                hideLoadDialog()
            }
        })
    }

    /**
     * get port info list
     */
    private fun getPortInfo() {
        MqttRequestManager.get().getPortList(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val data = baseMsg.resp_data?.convert(PortInfoList::class.java) as PortInfoList
                _portList.postValue(data)
            }

            // Failure is ignored because no dialog was shown for this request, and mPortList
            // simply gets no value.
            override fun onMessageFailed(errCode: Int) {
            }
        })
    }

    /**
     * set IPTV config
     */
    fun setIPTVConfig(body: IPTVConfig) {
        MqttRequestManager.get().setIPTVConfig(body, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // Any reply counts as success and is not inspected, and mIPTVConfig is not
                // refreshed after saving.
                _iptvSet.postValue(true)
            }

            override fun onMessageFailed(errCode: Int) {
                _iptvSet.postValue(false)
            }
        })
    }

}
