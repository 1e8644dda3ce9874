/*
 * Wraps four MQTT requests made through MqttRequestManager and publishes their results as LiveData
 * for the work mode screen. onResume fetches the repeat mode and the WAN line state. setWorkMode
 * and doSysReset run only after the user confirms a change. Every callback uses postValue, so the
 * results can arrive from any thread and reach observers on the main thread.
 */
package com.obrelor.router.workmode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.bean.router.mqtt.RepeatMode
import com.obrelor.base.bean.router.mqtt.RepeatModeConfig
import com.obrelor.base.bean.router.mqtt.WanLine
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager

class WorkModeViewModel : BaseViewModel() {
    /**
     * True only when the response's lineup_status is 1. A failed request also posts false, so the
     * screen treats it as having no link.
     */
    private val _wanLine = MutableLiveData<Boolean>()
    val mWanLine: LiveData<Boolean> = _wanLine

    private val _modeInfo = MutableLiveData<Int>()
    val mModeInfo: LiveData<Int> = _modeInfo

    private val _modeSet = MutableLiveData<Int>()
    val mModeSet: LiveData<Int> = _modeSet

    private val _resetStatus = SingleLiveEvent<Boolean>()
    val mResetStatus: LiveData<Boolean> = _resetStatus

    override fun onResume() {
        super.onResume()
        getWorkMode()
        getWanLine()
    }

    /**
     * Runs on every onResume, so the WAN state is read again each time the screen comes back to
     * the foreground.
     */
    private fun getWanLine() {
        MqttRequestManager.get().getWanLine(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val mBean = baseMsg.resp_data?.convert(WanLine::class.java) as WanLine
                _wanLine.postValue(mBean.lineup_status == 1)
            }

            override fun onMessageFailed(errCode: Int) {
                _wanLine.postValue(false)
            }
        })
    }

    private fun getWorkMode() {
        MqttRequestManager.get().getRepeatMode(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val mBean = baseMsg.resp_data?.convert(RepeatMode::class.java) as RepeatMode
                _modeInfo.postValue(mBean.mode)
            }

            // A failure posts nothing, so mModeInfo keeps its previous value and the cards keep
            // what the launch extras showed.
            override fun onMessageFailed(errCode: Int) {
            }
        })
    }

    fun setWorkMode(body: RepeatModeConfig) {
        MqttRequestManager.get().setRepeatMode(body, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // Success echoes the requested body.mode instead of reading the response. Failure
                // posts -1, which the screen treats as a failed save.
                _modeSet.postValue(body.mode)
            }

            override fun onMessageFailed(errCode: Int) {
                _modeSet.postValue(-1)
            }
        })
    }

    fun doSysReset() {
        MqttRequestManager.get().doSysReset(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // Posts true when the reset request is answered and false when it fails; the
                // screen acts on either result once.
                _resetStatus.postValue(true)
            }

            override fun onMessageFailed(errCode: Int) {
                _resetStatus.postValue(false)
            }
        })
    }
}
