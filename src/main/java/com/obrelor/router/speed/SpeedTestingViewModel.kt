package com.obrelor.router.speed

import androidx.lifecycle.LiveData
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.bean.router.mqtt.SpeedPrepare
import com.obrelor.base.bean.router.mqtt.SpeedResult
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager

class SpeedTestingViewModel : BaseViewModel() {

    /**
     * 开始测速状态
     */
    private val _startStatus = SingleLiveEvent<Int>()
    val mStartStatus:LiveData<Int> = _startStatus

    /**
     * 测速结果数据
     */
    private val _resultData = SingleLiveEvent<SpeedResult>()
    val mResultData:LiveData<SpeedResult> = _resultData

    /**
     * 设备断连
     */
    private val _speedDisconnect = SingleLiveEvent<Boolean>()
    val mSpeedDisconnect:LiveData<Boolean> = _speedDisconnect

    /**
     * 设置开始测速
     */
    fun setSpdStart(body: SpeedPrepare) {
        showLoadDialog()
        MqttRequestManager.get().setSpdStart(body, object: IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // 0 means the start succeeded; on failure the listener's error code is posted
                // instead.
                _startStatus.postValue(0)
                hideLoadDialog()
            }

            override fun onMessageFailed(errCode: Int) {
                _startStatus.postValue(errCode)
                hideLoadDialog()
            }
        })
    }

    /**
     * 正式获取上下行速度
     */
    fun getSpdResult(body: SpeedResult) {
        MqttRequestManager.get().getSpdResult(body, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // This checks the request body, not the reply. For mode 0 with status 3 the reply
                // is dropped and nothing is posted.
                if (body.spd_test_mode == 0 && body.spd_test_status == 3) {
                    return
                }
                _resultData.postValue(baseMsg.resp_data?.convert(SpeedResult::class.java)!!)
            }

            override fun onMessageFailed(errCode: Int) {
                XLog.d("连接失败 errCode: $errCode")
                // Every failure is reported as a disconnect; the error code is only logged.
                _speedDisconnect.postValue(true)
            }
        })
    }
}
