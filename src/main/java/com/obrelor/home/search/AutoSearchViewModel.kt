/*
 * Drives the search for routers on the local network and the follow-up connection to one the user
 * picks. doSearchLocal broadcasts a UDP message, collects the routers reported back and keeps
 * those in quick-setup state in mNewFind. If nothing is found, it retries through
 * delaySearchDevice until mRetryCount reaches MAX_COUNT. Connecting goes either through
 * socketConnectRouter, which may run a cloud bind query before requesting basic info, or through
 * doConnectMqtt, which requests basic info over MQTT once connected. Each outcome is posted to its
 * own LiveData, and a Wi-Fi listener registered in init is removed in onCleared.
 */
package com.obrelor.home.search

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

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
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.Utils.setRouterBasic
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils
import com.obrelor.router.network.net.NetWorkUtils
import com.obrelor.router.network.net.constants.Constants
import com.obrelor.router.network.net.data.DevicesICompletionListener
import com.obrelor.router.network.net.data.ICompletionListener
import com.obrelor.router.network.net.data.RouterData
import com.obrelor.router.network.net.data.protocal.BaseResult
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser
import com.obrelor.router.network.net.socket.RequestManager
import com.obrelor.router.network.net.util.MainPresenterUtils
import com.obrelor.router.network.net.util.Utils

import java.io.IOException

import kotlinx.coroutines.Job

import rx.Subscriber

class AutoSearchViewModel : BaseViewModel() {


    /**
     * Retry budget for empty or failed searches; with auto search on, one search plus three
     * retries are made before mNoDevice fires.
     */
    private val MAX_COUNT = 3
    /**
     * Advanced only while isAutoSearch is true, and reset by setAutoSearch and doResearch.
     */
    private var mRetryCount = 0
    private var mLocalTask: Job? = null
    private var isAutoSearch = true
    /**
     * Serial numbers listed here are skipped when collecting new finds.
     */
    private val mLocalSn: MutableList<String> = mutableListOf()
    /**
     * Accumulates across search rounds, with no two entries sharing a serial number, until
     * doResearch clears it or setLocalDevice removes entries.
     */
    private val mNewFind: MutableList<RouterData> = mutableListOf()
    private val _findDevice = SingleLiveEvent<List<RouterData>>()
    val mFindDevice: LiveData<List<RouterData>> = _findDevice

    private val _noDevice = SingleLiveEvent<Boolean>()
    val mNoDevice:LiveData<Boolean> = _noDevice

    private val _mqttCnt = SingleLiveEvent<Boolean>()
    val mMqttCnt:LiveData<Boolean> = _mqttCnt

    /**
     * Posts 3 for the EasyMesh main page, 2 for the main page, 1 for a mesh router, 0 for a plain
     * router, and -1 when the basic info request fails.
     */
    private val _connectOld = SingleLiveEvent<Int>()
    val mConnectOld:LiveData<Int> = _connectOld

    /**
     * A plain MutableLiveData rather than a one-shot event, so it keeps the latest Wi-Fi state.
     */
    private val _wifiCnnt = MutableLiveData<Boolean>()
    val mWiFiCnnt:LiveData<Boolean> = _wifiCnnt

    init {
        setNetChange()
    }

    /**
     * With isAuto false the retry count never advances, so empty results or errors keep scheduling
     * a new search every 2 s instead of reaching mNoDevice.
     */
    fun setAutoSearch(isAuto:Boolean){
        mRetryCount = 0
        isAutoSearch = isAuto
    }


    /**
     * 连接路由器，非本地连接时先进行云端绑定查询
     */
    fun socketConnectRouter(sn: String,mesh:String?) {
        val iRequestService = RequestManager.getRequestManager().requestService
        val link: Constants.LinkType? = NetWorkUtils.getmLinkType()
        // A cloud bind query is needed only when not on a local link; its failure posts nothing,
        // so observers get no result in that case.
        if (link != Constants.LinkType.LOCAL_LINK) {
            // A non-blank mesh id selects the mesh bind query, and a null or blank one selects the
            // single-router query.
            if (!mesh.isNullOrBlank()) {
                iRequestService.cloudBindMeshRouteQ(mesh, sn, object : DevicesICompletionListener {
                    override fun onSuccess(result: BaseResult) {

                        parseRouterToPage(sn,mesh)

                    }

                    override fun onFailure(responseCode: Int) {
                    }
                })
            }
            else {
                iRequestService.cloudBindRouteQ(sn, object : DevicesICompletionListener {
                    override fun onSuccess(result: BaseResult) {
                        parseRouterToPage(sn,mesh)
                    }

                    override fun onFailure(responseCode: Int) {
                    }
                })
            }
        } else {
            parseRouterToPage(sn,mesh)
        }
    }

    private fun parseRouterToPage(sn: String?, mesh: String?) {
        // A locally discovered router without a mesh id switches the link type to local before
        // basic info is requested.
        val localRouter = NetWorkUtils.getInstence().getLocalRouter(sn)
        if (null  != localRouter){
            val localMesh = localRouter.mesh
            if (localMesh.isNullOrBlank()){
                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK)
            }
        }

        RequestManager.getRequestManager().requestService.getSysBaisicInfo(object :ICompletionListener{
            override fun onSuccess(result: BaseResult?) {
                if (null != result){
                    // The stored basic info is set before the page checks below run.
                    NetWorkUtils.getInstence().baseInfo = result as Protocal0100Parser
                    // The checks run in order, so the EasyMesh check wins when it and the
                    // main-page check both pass; a null result posts nothing.
                    if (EMUtils.goToEMMain()){
                       _connectOld.postValue(3)
                    }else if (Utils.goToMain()){
                        _connectOld.postValue(2)
                    }
                    else{
                        if (!mesh.isNullOrBlank()){
                            _connectOld.postValue(1)
                        }else{
                            _connectOld.postValue(0)
                        }
                    }
                }
            }

            override fun onFailure(responseCode: Int) {
                _connectOld.postValue(-1)
            }

        })
    }

    /**
     * 新的Mqtt那边 mqtt路由连接
     */
    fun doConnectMqtt(mqttConfig: MqttConfig){
        // A successful connection alone does not post true; mMqttCnt becomes true only after basic
        // info is fetched and parsed.
        MqttController.get().setMqttOptions(mqttConfig,object : MqttClient.IMqttConnectListener{
            override fun onConnected() {
                getBasicInfo()
            }

            override fun onConnectFailed() {

                _mqttCnt.postValue(false)
            }

        })
    }

    private fun getBasicInfo(){
        MqttRequestManager.get().getSysBasic(object : IMqttMsgListener {
            @Throws(IOException::class)
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // A missing response body or a failed conversion is reported the same way as a
                // connection failure.
                val info =  baseMsg.resp_data?.convert<SysBasicInfo>(SysBasicInfo::class.java)
                if (info == null) {
                    _mqttCnt.postValue(false)
                    return
                }
                setRouterBasic(info)
                _mqttCnt.postValue(true)

            }

            override fun onMessageFailed(errCode: Int) {
                _mqttCnt.postValue(false)

            }
        })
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
     * 延迟2s后重新搜索
     */
    private fun delaySearchDevice() {

        // Cancelling the pending job first keeps at most one delayed search queued.
        if (null != mLocalTask) mLocalTask?.cancel()
        // The job is kept so a later call, a found device or onCleared can cancel it.
        mLocalTask = viewModelScope.timeFlow(2000) {

            doSearchLocal()
        }
    }


    private fun doSearchLocal() {
        // The UDP message is sent before the router list is requested.
        NetWorkUtils.getInstence().sendMeshUdpMessage()
        MainPresenterUtils.getInstence().getAllLocalRouter(object : Subscriber<List<RouterData>>() {

            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
                // Errors use the same retry budget as empty results, so mixed failures still stop
                // after MAX_COUNT counted retries.
                if (mRetryCount < MAX_COUNT) {
                    if (isAutoSearch) mRetryCount += 1
                    delaySearchDevice()
                } else {
                    _noDevice.postValue(true)
                }
            }

            override fun onNext(localData: List<RouterData>) {

                for (p in localData){
                    //只记录尚未添加且处于快速配网状态的设备
                    if ( !mLocalSn.contains(p.sn) && p.isQuickSet){

                        var isAdd = true

                        for (c in mNewFind){
                            if (TextUtils.equals(c.sn,p.sn)){
                                isAdd = false
                                break
                            }
                        }
                        if (isAdd){
                            mNewFind.add(p)
                        }
                    }
                }
                // Any new find ends the retry loop; the pending search is cancelled and the whole
                // accumulated list is posted.
                if (mNewFind.isNotEmpty()){
                    mLocalTask?.cancel()
                    _findDevice.postValue(mNewFind)

                }else{
                    // Example with auto search on: after doResearch the count goes 0→1→2→3 over
                    // three empty rounds, and the fourth empty round fails 3 < 3 and posts
                    // mNoDevice.
                    if (mRetryCount < MAX_COUNT){
                        if (isAutoSearch){
                            mRetryCount += 1

                        }
                        delaySearchDevice()
                    }
                    else{
                        _noDevice.postValue(true)

                    }
                }
            }

        })
    }



    override fun onCleared() {
        super.onCleared()
        mLocalTask?.cancel()
        NetworkUtil.removeListener()
    }

    /**
     * Removes every entry with the device's serial number, so a new search does not report it
     * again until doResearch clears the list.
     */
    fun setLocalDevice(device: RouterData){
        // 从新发现的设备列表中移除该设备
        val it = mNewFind.iterator()
        while (it.hasNext()){
            val d = it.next()
            if (TextUtils.equals(device.sn,d.sn)){
                it.remove()
            }
        }
    }


    /**
     * Starts a fresh search immediately, with the retry budget and earlier finds reset.
     */
    fun doResearch(){
        mRetryCount = 0
        mNewFind.clear()
        doSearchLocal()
    }
}
