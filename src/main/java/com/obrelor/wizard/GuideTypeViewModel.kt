/*
 * Fetches the router's WAN settings and its detected WAN connection type over MQTT, and publishes
 * each as LiveData. The settings are requested once, when the view model is created. The type is
 * requested only when getWanLine is called. A reply with a known type is posted as it is. An
 * unknown type or a failed request schedules a later getWanLine through delayCheckType, and after
 * maxRetry such retries the type "static" is posted instead. Both callbacks and the delayed calls
 * share mTypeCnt, and onPause cancels the pending retry.
 */
package com.obrelor.wizard

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.mqtt.WanBasicCfg
import com.obrelor.base.bean.router.mqtt.WanBasicDetail
import com.obrelor.base.bean.router.mqtt.WanDetection
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager
import kotlinx.coroutines.Job

class GuideTypeViewModel : BaseViewModel() {
    /**
     * Counts the retries used in the current detection round; it is reset to 0 whenever a type is
     * posted.
     */
    private var mTypeCnt = 0
    private var mTypeTimer: Job? = null
    private val maxRetry = 3

    private val _wanType = SingleLiveEvent<String>()
    val mWanType: LiveData<String> get() = _wanType

    private val _wanBasic = SingleLiveEvent<WanBasicDetail>()
    val mWanBasic: LiveData<WanBasicDetail> get() = _wanBasic

    init {
        getWanBasic()
    }

    override fun onPause() {
        super.onPause()
        mTypeTimer?.cancel()
    }

    // Re-queries the WAN type after a delay
    private fun delayCheckType() {
        // The Job is kept so that onPause can cancel a retry that has not run yet.
        mTypeTimer = timeFlow(viewModelScope, 3000L) {
            getWanLine()
        }
    }

    fun getWanBasic() {
        MqttRequestManager.get().getWanBasic(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val cfg = baseMsg.resp_data?.convert(WanBasicCfg::class.java)
                _wanBasic.postValue(cfg!!.wanBasicCfg)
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
                    "disabled", "pppoe2", "l2tp", "pppoe", "pptp", "dhcp", "static" -> {
                        mTypeCnt = 0
                        _wanType.postValue(type)
                    }

                    else -> {
                        // With maxRetry at 3, the counter goes from 0 to 1, 2 and 3 over three
                        // delayed retries, so the fourth unknown answer in a row falls through to
                        // "static".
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
