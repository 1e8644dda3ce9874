/*
 * Searches the local network for an extender in quick-setup state and then connects to it over
 * MQTT. doSearchLocal broadcasts a UDP message and hands each reported router list to
 * parseLocalData, which either posts the matching device or schedules another search 2 s later.
 * After MAX_SEARCH_COUNT unmatched lists it posts null. doConnectMqtt and getBasicInfo share
 * currentConnectCount, retrying each step 1 s apart and posting false once the count reaches
 * MAX_CONNECT_COUNT.
 */
package com.obrelor.home.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.Utils
import com.obrelor.router.network.net.NetWorkUtils
import com.obrelor.router.network.net.data.RouterData
import com.obrelor.router.network.net.util.MainPresenterUtils

import java.io.IOException

import kotlinx.coroutines.Job

import rx.Subscriber

class ExtenderLightConfirmViewModel : BaseViewModel() {
    companion object{
        /**
         * Number of router lists received without a match before the search gives up.
         */
        const val MAX_SEARCH_COUNT = 10
        /**
         * Attempt cap shared by the MQTT connect step and the basic info step.
         */
        const val MAX_CONNECT_COUNT = 3
    }
    private var mLocalTask: Job? = null
    private var currentSearchCount = 0
    /**
     * Refreshed at the start of every search, including the delayed repeats.
     */
    var lastDoSearchLocalTime = System.currentTimeMillis()
    private var currentConnectCount = 0
    private val _searchDeviceSuccess = SingleLiveEvent<RouterData>()
    val mSearchDeviceSuccess: LiveData<RouterData> = _searchDeviceSuccess


    private val _mqttCnt = SingleLiveEvent<Boolean>()
    val mMqttCnt:LiveData<Boolean> = _mqttCnt



    private val _wifiCnnt = MutableLiveData<Boolean>()
    val mWiFiCnnt:LiveData<Boolean> = _wifiCnnt

    init {
        setNetChange()
    }

    /**
     * 监听网络变换
     */
    private fun setNetChange() {
        NetworkUtil.setWiFiChangeListener(object : NetworkUtil.NetChangeListener {
            override fun onNetChange(isConnected: Boolean) {
                _wifiCnnt.postValue(isConnected)
            }
        })
    }
    /**
     * Pass firstCall true to start a new round of MAX_SEARCH_COUNT searches; the delayed repeats
     * keep the running count.
     */
    fun doSearchLocal(firstCall:Boolean = false) {
        XLog.i("ExtenderLightConfirmViewModel doSearchLocal")
        lastDoSearchLocalTime = System.currentTimeMillis()
        if (firstCall){
            currentSearchCount = 0
        }
        // Cancelling here stops a queued repeat from overlapping a search started directly.
        mLocalTask?.cancel()
        NetWorkUtils.getInstence().sendMeshUdpMessage()
        MainPresenterUtils.getInstence().getAllLocalRouter(object : Subscriber<List<RouterData>>() {

            // An error schedules no repeat and posts no result, so the search loop stops here.
            override fun onError(e: Throwable?) {
            }

            override fun onCompleted() {
            }

            override fun onNext(localData: List<RouterData>) {
                parseLocalData(localData)
            }

        })
    }
    private fun parseLocalData(localData: List<RouterData>) {

        XLog.i("ExtenderLightConfirmViewModel本地搜索数据：${GsonUtils.toJson(localData)}")
        // Counted per received list, so ten lists without a match, about 2 s apart, end the
        // search.
        currentSearchCount ++
        localData.forEach {
            // A match needs product type 2 and an SSID equal to the extender Wi-Fi name, ignoring
            // case, and the device must also be in quick-setup state.
            if (it.productType == 2 && it.ssid.equals(BusinessUtil.getExtenderWifi(),true)){
                if (it.isQuickSet){
                    currentSearchCount = 0
                    mLocalTask?.cancel()
                    _searchDeviceSuccess.postValue(it)
                    return
                }
            }
        }
        if (currentSearchCount >= MAX_SEARCH_COUNT){
            currentSearchCount = 0
            mLocalTask?.cancel()
            // A null value tells observers the search ran out of attempts.
            _searchDeviceSuccess.postValue(null)
            return
        }
        delaySearchDevice()
    }
    /**
     * 延迟2s后重新搜索
     */
    private fun delaySearchDevice() {
        mLocalTask?.cancel()
        mLocalTask = viewModelScope.timeFlow(2000) {
            doSearchLocal()
        }
    }

    /**
     * 新的Mqtt那边 mqtt路由连接
     */
    fun doConnectMqtt(mqttConfig: MqttConfig){
        // The count is not reset on entry, so a count left from earlier attempts shortens this
        // round. Example from 0: attempts make it 1, 2 and 3, and the third failure meets 3 >= 3
        // and posts false.
        currentConnectCount ++
        MqttController.get().setMqttOptions(mqttConfig,object : MqttClient.IMqttConnectListener{
            override fun onConnected() {
                // Resetting here gives the basic info step its own full set of attempts.
                currentConnectCount = 0
                getBasicInfo()
            }

            override fun onConnectFailed() {
                if (currentConnectCount >= MAX_CONNECT_COUNT){
                    currentConnectCount = 0
                    _mqttCnt.postValue(false)
                    return
                }
                viewModelScope.timeFlow(1000){
                    doConnectMqtt(mqttConfig)
                }
            }

        })
    }

    private fun getBasicInfo(){
        // Incremented per request, so after a successful connect the info step makes up to three
        // requests 1 s apart.
        currentConnectCount ++
        MqttRequestManager.get().getSysBasic(object : IMqttMsgListener {
            @Throws(IOException::class)
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val info =  baseMsg.resp_data?.convert<SysBasicInfo>(SysBasicInfo::class.java) as SysBasicInfo
                Utils.setRouterBasic(info)
                _mqttCnt.postValue(true)
                currentConnectCount = 0

            }

            override fun onMessageFailed(errCode: Int) {
                if (currentConnectCount >= MAX_CONNECT_COUNT){
                    _mqttCnt.postValue(false)
                    currentConnectCount = 0
                    return
                }
                viewModelScope.timeFlow(1000){
                    getBasicInfo()
                }


            }
        })
    }

    override fun onCleared() {
        XLog.i("ExtenderLightConfirmViewModel onCleared")
        super.onCleared()
        currentSearchCount = 0
        mLocalTask?.cancel()


    }


}
