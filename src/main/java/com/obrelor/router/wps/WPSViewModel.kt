/*
 * Polls the router's WPS configuration over MQTT and turns the replies into three one-shot events
 * for the screen. The first request comes from onResume. After that, each reply, including one
 * that cannot be converted, restarts a timer with a 1000 ms interval that requests the
 * configuration again. setWPSConfig sends one device and marks mDataSaved once it is acknowledged.
 * Success is reported only when a later poll shows a device with wpsStatus_n 0. The end of WPS is
 * reported when isWPSOpen is set and the tracked device no longer has status 0.
 */
package com.obrelor.router.wps

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.mqtt.WiFiWpsList
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager

import java.io.IOException

import kotlinx.coroutines.Job

class WPSViewModel : BaseViewModel() {
    /**
     * Set by the screen once its countdown starts; without it, a tracked device with a nonzero
     * status is not treated as the end of WPS.
     */
    private var isWPSOpen = false

    private val _mWpsConfig = SingleLiveEvent<WiFiWpsList>()
    val mWpsConfig: LiveData<WiFiWpsList> = _mWpsConfig

    private val _mWpsSet = SingleLiveEvent<Boolean>()
    val mWpsSet: LiveData<Boolean> = _mWpsSet

    private val _mWpsEnable = SingleLiveEvent<Boolean>()
    val mWpsEnable: LiveData<Boolean> = _mWpsEnable

    /**
     * 是否已保存数据,只有保存过数据,才会通知界面保存成功
     */
    private var mDataSaved = false

    override fun onResume() {
        super.onResume()
        getWPSConfig()
    }

    override fun onCleared() {
        super.onCleared()
        mWPSTask?.cancel()
    }

    private var mWPSTask: Job? = null
    private var mWPSSn: String = ""
    private fun doWPSLoop() {
        // Cancelling first keeps a single polling timer, even though every reply calls this.
        mWPSTask?.cancel()
        mWPSTask = timeFlow(viewModelScope,interval = 1000L) {
            getWPSConfig()
        }
    }

    private fun getWPSConfig() {
        MqttRequestManager.get().getWPSConfig(object : IMqttMsgListener {
            @Throws(IOException::class)
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val wifiWPSList = baseMsg.resp_data?.convert(WiFiWpsList::class.java)
                if (wifiWPSList == null) {
                    doWPSLoop()
                    return
                }
                _mWpsConfig.postValue(wifiWPSList)
                // Order matters here. Rows before the first status-0 device may post mWpsEnable,
                // and the loop stops at that device.
                for (wpsDevice in wifiWPSList.wifi_wps_list) {
                    if (wpsDevice.wpsStatus_n == 0) {
                        mWPSSn = wpsDevice.sn
                        if (mDataSaved) {
                            // 保存数据成功后,通知界面
                            mDataSaved = false
                            _mWpsSet.postValue(true)
                        }
                        break
                    } else {
                        // Example: with mWPSSn "A" and isWPSOpen true, if row "A" now reports
                        // status 1, the serial is cleared and mWpsEnable posts true once.
                        if (wpsDevice.sn == mWPSSn && wpsDevice.wpsStatus_n != 0 && isWPSOpen) {
                            // 说明关闭WPS成功,停止WPS倒计时循环
                            mWPSSn = ""
                            _mWpsEnable.postValue(true)
                        }
                    }
                }
                // 再次拉取WPS
                doWPSLoop()
            }

            override fun onMessageFailed(errCode: Int) {

            }
        })
    }

    /**
     * Clears tracking so that a later status-0 device is treated as a new session and no pending
     * save is reported.
     */
    fun resetWpsStatus() {
        mWPSSn = ""
        mDataSaved = false
        isWPSOpen = false
    }

    /**
     * 开启WPS
     */
    fun setWpsOpen(wpsOpen: Boolean) {
        isWPSOpen = wpsOpen
    }

    fun setWPSConfig(body: WiFiWpsList, sn: String) {
        mWPSSn = sn
        mDataSaved = false
        MqttRequestManager.get().setWPSConfig(body, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // An acknowledgement only marks the data as saved; the success event waits for the
                // next poll in getWPSConfig.
                mDataSaved = true
            }

            override fun onMessageFailed(errCode: Int) {
                // Posts false, which the screen shows as a save-failed toast.
                _mWpsSet.postValue(false)
            }
        })
    }
}
