/*
 * Wizard view model that requests the router's WAN settings over MQTT on every resume and
 * publishes the whole WanBasicCfg. On request, getWanLine asks for the detected WAN type.
 * "disabled" and the other known types are posted directly. An unknown type or a failed request
 * schedules a delayed re-query until maxRetry retries are used, and then "static" is posted. The
 * retry counter is shared across callbacks, and onPause cancels the pending re-query.
 */
package com.obrelor.wizard.check

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.mqtt.WanBasicCfg
import com.obrelor.base.bean.router.mqtt.WanDetection
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager
import kotlinx.coroutines.Job

class SetupWizardViewModel : BaseViewModel() {

    /**
     * Shared by both callbacks and the delayed re-queries; any posted type resets it to 0.
     */
    private var mTypeCnt = 0
    private var mTypeTimer: Job? = null
    private val maxRetry = 3

    private val _wanType = SingleLiveEvent<String>()
    val mWanType: LiveData<String> get() = _wanType

    private val _wanLine = MutableLiveData<Boolean>()
    val mWanLine: LiveData<Boolean> get() = _wanLine

    /**
     * Holds the whole WanBasicCfg, and the activity reads its wanBasicCfg field.
     */
    private val _wanBasic = SingleLiveEvent<WanBasicCfg>()
    val mWanBasic: LiveData<WanBasicCfg> get() = _wanBasic

    override fun onResume() {
        super.onResume()

        // The settings are requested again on every resume, not only once.
        getWanBasic()
    }

    override fun onPause() {
        super.onPause()
        mTypeTimer?.cancel()
    }

    // Re-queries the WAN type after a delay
    private fun delayCheckType() {
        mTypeTimer = timeFlow(viewModelScope, 3000L) {
            getWanLine()
        }
    }

    private fun getWanBasic() {
        MqttRequestManager.get().getWanBasic(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val cfg = baseMsg.resp_data?.convert(WanBasicCfg::class.java)
                _wanBasic.postValue(cfg!!)
            }

            override fun onMessageFailed(errCode: Int) {
            }
        })
    }

    fun getWanLine() {
        MqttRequestManager.get().getWanType(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val detection = baseMsg.resp_data?.convert(WanDetection::class.java)
                val type = detection!!.wanDetection.detectionType
                when (type) {
                    "disabled" -> {
                        mTypeCnt = 0
                        _wanType.postValue(type)
                    }

                    "pppoe2", "l2tp", "pppoe", "pptp", "dhcp", "static" -> {
                        mTypeCnt = 0
                        _wanType.postValue(type)
                    }

                    else -> {
                        if (mTypeCnt < maxRetry) {
                            delayCheckType()
                            mTypeCnt++
                            return
                        }
                        mTypeCnt = 0
                        _wanType.postValue("static")
                    }
                }
            }

            // A failure counts against the same limit as an unknown type. For example, two
            // failures and then two unknown answers post "static".
            override fun onMessageFailed(errCode: Int) {
                if (mTypeCnt < maxRetry) {
                    delayCheckType()
                    mTypeCnt++
                    return
                }
                mTypeCnt = 0
                _wanType.postValue("static")
            }
        })
    }
}
