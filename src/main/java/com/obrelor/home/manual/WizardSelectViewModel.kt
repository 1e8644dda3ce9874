package com.obrelor.home.manual

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.bean.router.mqtt.SysBasicInfo
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttClient
import com.obrelor.base.mqtt.MqttConfig
import com.obrelor.base.mqtt.MqttController
import com.obrelor.base.mqtt.MqttRequestManager
import com.obrelor.base.utils.Utils

class WizardSelectViewModel : BaseViewModel() {
    private val _mqttCnt = SingleLiveEvent<Boolean>()
    val mMqttCnt: LiveData<Boolean> = _mqttCnt

    /**
     *connect mqtt
     */
    fun doConnectMqtt(mqttConfig: MqttConfig){
        MqttController.get().setMqttOptions(mqttConfig, object : MqttClient.IMqttConnectListener{
            override fun onConnected() {
                getBasicInfo()
            }

            override fun onConnectFailed() {
                _mqttCnt.postValue(false)
            }

        })
    }

    private fun getBasicInfo(){
        MqttRequestManager.get().getSysBasic(object : IMqttMsgListener{
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val info = baseMsg.resp_data?.convert(SysBasicInfo::class.java)
                if (info == null) {
                    _mqttCnt.postValue(false)
                    return
                }
                Utils.setRouterBasic(info)
                _mqttCnt.postValue(true)
            }

            override fun onMessageFailed(errCode: Int) {
                _mqttCnt.postValue(false)
            }

        })

    }
}
