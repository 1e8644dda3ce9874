/*
 * Sends a WAN basic config over MQTT and reports the outcome as a Boolean event that the activity
 * observes.
 */
package com.obrelor.router.network

import androidx.lifecycle.LiveData
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.mqtt.WanBasicCfg
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager
import com.obrelor.base.utils.Utils

class NetworkConfigViewModel : BaseViewModel() {
    private val _configSet = SingleLiveEvent<Boolean>()
    val mConfigSet: LiveData<Boolean> = _configSet

    /**
     * On success the body is passed to Utils.setRouterWanBasic and then true is posted; the run
     * block ignores that call's result. On failure the error code is logged with the milliseconds
     * elapsed since startTime, and false is posted. postValue lets either callback deliver from
     * any thread.
     */
    fun setWanBasic(body: WanBasicCfg) {
        val startTime = System.currentTimeMillis()
        MqttRequestManager.get().setWanBasic(body, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) = Utils.setRouterWanBasic(body)
                .run { _configSet.postValue(true) }

            override fun onMessageFailed(errCode: Int) {
                XLog.d("errorCode == " + errCode + " 时间间隔 " + (System.currentTimeMillis() - startTime))
                _configSet.postValue(false)
            }
        })
    }
}
