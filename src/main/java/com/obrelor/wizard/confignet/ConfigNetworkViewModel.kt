/*
 * Reads and writes the router's basic WAN config over MQTT through MqttRequestManager and reports
 * the outcome through two LiveData streams. Construction starts a config fetch whose result goes
 * to mWanBasic. setWanBasic writes the config and, on success, starts a status poll that
 * re-requests itself until the WAN reports connected or the retry limit is reached. The final code
 * is posted once to mConnectStatus, and mRetry is shared across the whole poll chain.
 */
package com.obrelor.wizard.confignet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.mqtt.WanBasicCfg
import com.obrelor.base.bean.router.mqtt.WanStatus
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager

class ConfigNetworkViewModel : BaseViewModel() {

    /**
     * Number of status re-polls since the last successful write; with maxCount 19, one write leads
     * to at most 20 status requests.
     */
    private var mRetry = 0
    private val maxCount = 19

    private val _wanBasic = MutableLiveData<WanBasicCfg>()
    val mWanBasic: LiveData<WanBasicCfg> = _wanBasic

    private val _connectStatus = SingleLiveEvent<Int>()
    val mConnectStatus: LiveData<Int> = _connectStatus

    /**
     * Fetching on creation lets mWanInfo be ready before the user presses Next.
     */
    init {
        getWanBasic()
    }

    /**
     * A failed write posts code 5; a successful one resets mRetry and starts status polling.
     */
    fun setWanBasic(body: WanBasicCfg) {
        MqttRequestManager.get().setWanBasic(body, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                mRetry = 0
                getWanStatus()
            }

            override fun onMessageFailed(errCode: Int) {
                _connectStatus.postValue(5)
            }
        })
    }

    fun getWanBasic() {
        MqttRequestManager.get().getWanBasic(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // A missing or unconvertible response posts nothing, and failures are ignored, so
                // mWanBasic only receives parsed configs.
                _wanBasic.postValue(baseMsg.resp_data?.convert(WanBasicCfg::class.java) ?: return)
            }

            override fun onMessageFailed(errCode: Int) {
            }
        })
    }

    private fun getWanStatus() {
        MqttRequestManager.get().getWanStatus(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val status: WanStatus = baseMsg.resp_data?.convert(WanStatus::class.java)
                    ?: return onMessageFailed(-1)
                val connectStatus = status.connectStatus
                val connectCode = status.connectCode
                // Only "connected" with code 1 reports success; once retries run out, the last
                // connectCode is posted whatever it is.
                if (connectStatus == "connected" && connectCode == 1) {
                    _connectStatus.postValue(connectCode)
                } else if (mRetry < maxCount) {
                    mRetry++
                    delayWanStatus()
                } else {
                    _connectStatus.postValue(connectCode)
                }
            }

            override fun onMessageFailed(errCode: Int) {
                if (mRetry < maxCount) {
                    mRetry++
                    delayWanStatus()
                } else {
                    _connectStatus.postValue(5)
                }
            }
        })
    }

    /**
     * Runs getWanStatus again through timeFlow with 3000, tied to viewModelScope.
     */
    private fun delayWanStatus() {
        viewModelScope.timeFlow(3000) {
            getWanStatus()
        }
    }
}
