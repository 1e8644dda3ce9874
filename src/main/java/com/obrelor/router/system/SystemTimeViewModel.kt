/*
 * Fetches the router's system time over MQTT, publishes it through LiveData and keeps it
 * refreshed. onResume sends the first request. Every reply, success or failure, restarts a
 * repeating timer that asks again while the screen is visible, so getSystemTime and loopSystemGet
 * keep calling each other. setSystemTime sends a new configuration and reports the result on two
 * separate events.
 */
package com.obrelor.router.system

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.mqtt.SystemTime
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager
import kotlinx.coroutines.Job

class SystemTimeViewModel : BaseViewModel() {

    /**
     * Handle of the running poll timer, kept so that a new reply replaces the timer instead of
     * adding another.
     */
    private var mSysTask: Job? = null

    private val _systemTimeConfig = SingleLiveEvent<SystemTime>()
    val mSystemConfig: LiveData<SystemTime> = _systemTimeConfig

    private val _systemTimeSet = SingleLiveEvent<Boolean>()
    val mSystemTimeSet: LiveData<Boolean> = _systemTimeSet
    private val _summerSet = SingleLiveEvent<Boolean>()
    val mSummerSet: LiveData<Boolean> = _summerSet

    override fun onResume() {
        super.onResume()
        getSystemTime()
    }

    private fun loopSystemGet() {
        // Cancelling first keeps a single timer alive; without it each reply would start one more
        // loop and the requests would multiply.
        mSysTask?.cancel()
        // Polls every 1000 time units, but only while isVisibleUser is true.
        mSysTask = viewModelScope.timeFlow(1000) { if (isVisibleUser) getSystemTime() }
    }

    private fun getSystemTime() {
        MqttRequestManager.get()
            .getSystemTime(object : IMqttMsgListener {
                override fun onMessageReceived(baseMsg: BaseMessage) {
                    val systemTime = baseMsg.resp_data!!.convert(SystemTime::class.java) as SystemTime
                    _systemTimeConfig.postValue(systemTime)
                    // 循环获取
                    loopSystemGet()
                }

                override fun onMessageFailed(errCode: Int) {
                    // 循环获取
                    loopSystemGet()
                }
            })
    }

    /**
     * 设置系统时间
     * @param systemTime 系统时间配置
     */
    fun setSystemTime(systemTime: SystemTime){
        // Both result events always carry the same value: true on success, false on failure. On
        // success the time is fetched again so observers see the applied configuration.
        MqttRequestManager.get().setSystemTime(systemTime, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _systemTimeSet.postValue(true)
                _summerSet.postValue(true)
                getSystemTime()
            }

            override fun onMessageFailed(errCode: Int) {
                _systemTimeSet.postValue(false)
                _summerSet.postValue(false)
            }
        })
    }
}
