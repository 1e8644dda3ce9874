/*
 * Searches the local network for a matching router and sets up MQTT to it, retrying each step and
 * reporting through two one-shot LiveData events. A search round sends the mesh UDP message,
 * queries local routers and passes the result to parseLocalData. That method either posts the
 * match or schedules another round. A caller then runs doConnectMqtt, whose success chains into
 * getBasicInfo. The connect step and the basic-info step share currentConnectCount.
 */
package com.obrelor.wizard.expander.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.mqtt.SysBasicInfo
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttClient
import com.obrelor.base.mqtt.MqttConfig
import com.obrelor.base.mqtt.MqttController
import com.obrelor.base.mqtt.MqttRequestManager
import com.obrelor.base.utils.Utils
import com.obrelor.router.network.net.NetWorkUtils
import com.obrelor.router.network.net.data.RouterData
import com.obrelor.router.network.net.util.MainPresenterUtils
import kotlinx.coroutines.Job
import rx.Subscriber

class RepeatSuccessViewModel : BaseViewModel() {
    companion object {
        const val MAX_SEARCH_COUNT = 10
        const val MAX_CONNECT_COUNT = 3
    }

    /**
     * Receives the matched router, or null after MAX_SEARCH_COUNT rounds find no match.
     */
    private val _mSearchDeviceSuccess = SingleLiveEvent<RouterData?>()
    val mSearchDeviceSuccess: LiveData<RouterData?> = _mSearchDeviceSuccess
    /**
     * Receives true once basic info is stored, or false when connect or basic-info attempts reach
     * MAX_CONNECT_COUNT.
     */
    private val _mMqttCnt = SingleLiveEvent<Boolean?>()
    val mMqttCnt: LiveData<Boolean?> = _mMqttCnt

    private var currentSearchCount = 0
    private var currentConnectCount = 0
    private var mLocalTask: Job? = null

    fun doSearchLocal(wifiSsidList: List<String>) {
        NetWorkUtils.getInstence().sendMeshUdpMessage()
        MainPresenterUtils.getInstence()
            .getAllLocalRouter(object : Subscriber<List<RouterData>>() {
                override fun onCompleted() {}

                // A failed search counts as a round that found nothing.
                override fun onError(e: Throwable?) {
                    parseLocalData(wifiSsidList, emptyList())
                }

                override fun onNext(t: List<RouterData>?) {
                    parseLocalData(wifiSsidList, t!!)
                }
            })
    }

    private fun parseLocalData(wifiSsidList: List<String>, localData: List<RouterData>) {
        XLog.i("RepeatSuccessViewModel本地搜索数据：" + GsonUtils.toJson(localData))
        // Each round counts, even when the query failed: the 10th round without a match makes the
        // count 10, which posts null and resets the count to 0.
        currentSearchCount++
        for (data in localData) {
            // A router matches only if its productType is 2 and its ssid is one of the given
            // names; the first match ends the search.
            if (data.productType == 2
                && wifiSsidList.contains(data.ssid)
            ) {
                currentSearchCount = 0
                _mSearchDeviceSuccess.postValue(data)
                return
            }
        }
        if (currentSearchCount >= MAX_SEARCH_COUNT) {
            currentSearchCount = 0
            _mSearchDeviceSuccess.postValue(null)
        } else {
            delaySearchDevice(wifiSsidList)
        }
    }

    private fun delaySearchDevice(wifiSsidList: List<String>) {
        // Cancelling the previous task keeps at most one pending retry round scheduled.
        mLocalTask?.cancel()
        mLocalTask = viewModelScope.timeFlow(2000L) {
            doSearchLocal(wifiSsidList)
        }
    }

    fun doConnectMqtt(mqttConfig: MqttConfig) {
        // Attempts are counted before the listener is set, so the third failed connect sees 3 and
        // gives up instead of retrying.
        currentConnectCount++
        MqttController.get().setMqttOptions(mqttConfig, object : MqttClient.IMqttConnectListener {
            override fun onConnected() {
                currentConnectCount = 0
                // The count is reset before getBasicInfo, which raises it to 1 again, so basic
                // info gets its own three attempts.
                getBasicInfo()
            }

            override fun onConnectFailed() {
                if (currentConnectCount >= MAX_CONNECT_COUNT) {
                    currentConnectCount = 0
                    _mMqttCnt.postValue(false)
                } else {
                    viewModelScope.timeFlow(1000L) {
                        doConnectMqtt(mqttConfig)
                    }
                }
            }
        })
    }

    private fun getBasicInfo() {
        currentConnectCount++
        MqttRequestManager.get().getSysBasic(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val sysBasicInfo = baseMsg.resp_data?.convert(SysBasicInfo::class.java) as SysBasicInfo
                // Utils.setRouterBasic stores the parsed info globally; RepeatWiredFragment reads
                // it back with Utils.getRouterBasic for the IP text.
                Utils.setRouterBasic(sysBasicInfo)
                _mMqttCnt.postValue(true)
                currentConnectCount = 0
            }

            override fun onMessageFailed(errorCode: Int) {
                if (currentConnectCount >= MAX_CONNECT_COUNT) {
                    currentConnectCount = 0
                    _mMqttCnt.postValue(false)
                } else {
                    viewModelScope.timeFlow(1000L) {
                        getBasicInfo()
                    }
                }
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Only the search task is held in mLocalTask, so this is the only retry that is cancelled
        // here.
        currentSearchCount = 0
        mLocalTask?.cancel()
    }
}
