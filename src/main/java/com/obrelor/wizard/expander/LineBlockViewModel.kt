/*
 * Asks the router over MQTT whether its WAN cable is connected and publishes the answer as a
 * Boolean LiveData that LineBlockActivity observes after calling getWanLine.
 */
package com.obrelor.wizard.expander

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.convert
import com.obrelor.base.bean.router.mqtt.WanLine
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager
import java.io.IOException

class LineBlockViewModel : BaseViewModel() {

    private val _wanLine = MutableLiveData<Boolean>()
    val mWanLine: LiveData<Boolean> = _wanLine

    fun getWanLine() {
        MqttRequestManager.get().getWanLine(object : IMqttMsgListener {
            @Throws(IOException::class)
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // postValue lets the MQTT callback publish from any thread; the value is true only
                // when lineup_status is 1, so a status of 0 gives false.
                _wanLine.postValue(
                    baseMsg.resp_data?.convert(WanLine::class.java)!!.lineup_status
                            == 1
                )
            }

            // A failed request posts false, the same value as a disconnected line, so the observer
            // cannot tell the two apart.
            override fun onMessageFailed(errCode: Int) {
                _wanLine.postValue(false)
            }

        })
    }

}
