/*
 * Drives a router's main screen by requesting data over MQTT and publishing each result as a
 * one-shot LiveData event. Construction loads basic system info and the WAN config. Once basic
 * info is known, onResume runs a polling round: repeater modes fetch expander status and then page
 * data, other modes fetch page data directly, and both fetch the host list. Every page-data reply,
 * success or failure, schedules the next round through pageDataDelay, whose single timer job is
 * cancelled in onPause.
 */
package com.obrelor.router

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.DeviceFirmware
import com.obrelor.base.bean.router.FirmwareQuery
import com.obrelor.base.bean.router.mqtt.DevicePage
import com.obrelor.base.bean.router.mqtt.ExpanderStatus
import com.obrelor.base.bean.router.mqtt.LedConfig
import com.obrelor.base.bean.router.mqtt.SysBasicInfo
import com.obrelor.base.bean.router.mqtt.TerminalList
import com.obrelor.base.bean.router.mqtt.WanBasicCfg
import com.obrelor.base.bean.router.mqtt.WanStatus
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager
import com.obrelor.base.utils.Utils
import kotlinx.coroutines.Job
import java.util.LinkedList

class RouterMainViewModel : BaseViewModel() {

    /**
     * Value handed to timeFlow when scheduling the next polling round.
     */
    private val PAGE_DELAY = 2000L

    /**
     * mErrCount is incremented before the comparison, so basic info gets four attempts: failures 1
     * to 3 retry and failure 4 posts null.
     */
    private val ERR_MAX_COUNT = 4

    private var mErrCount = 0

    /**
     * True when the router's workmode is "ap" or "apclient"; such routers get expander status
     * fetched before page data.
     */
    private var isRepeater = false

    /**
     * Gates onResume so that polling never starts before basic info is known.
     */
    private var isBasicGet = false
    private var mSn: String = ""

    /**
     * The one live polling timer; pageDataDelay replaces it and onPause cancels it.
     */
    private var mMainTask: Job? = null
    /**
     * With maxCount 3, a WAN status check makes at most four requests (the first call plus three
     * retries) before it posts a result.
     */
    private var mRetry: Int = 0
    private val maxCount = 3

    /**
     * Set only after a reply with code 0, so a failed firmware query is tried again after the next
     * successful page fetch.
     */
    private var isCalledQueryDeviceFirmware: Boolean = false


    private val _basicInfo = SingleLiveEvent<SysBasicInfo>()
    val mBasicInfo: LiveData<SysBasicInfo> = _basicInfo

    private val _pageData = SingleLiveEvent<DevicePage>()
    val mPageData: LiveData<DevicePage> = _pageData

    private val _hostList = SingleLiveEvent<TerminalList>()
    val mHostList: LiveData<TerminalList> = _hostList

    private val _rebootStatus = SingleLiveEvent<Boolean>()
    val mRebootStatus: LiveData<Boolean> = _rebootStatus

    private val _firmwareData = SingleLiveEvent<List<DeviceFirmware>>()
    val mFirmwareData: LiveData<List<DeviceFirmware>> = _firmwareData

    private val _expanderStatus = SingleLiveEvent<ExpanderStatus>()
    val mExpanderInfo: LiveData<ExpanderStatus> = _expanderStatus

    private val _ledStatus = SingleLiveEvent<LedConfig>()
    val mLedStatus: LiveData<LedConfig> = _ledStatus

    /**
     * Carries WanStatus.connectCode, or 5 when the request itself kept failing.
     */
    private val _connectStatus = SingleLiveEvent<Int>()
    val mConnectStatus: LiveData<Int> = _connectStatus


    /**
     * The basic-info success callback calls onResume itself, so polling can begin before the
     * screen's own onResume.
     */
    init {
        getRouterBasic()
        getWanInfo()
    }

    /**
     * Reads the cached basic info, so it must run after Utils.setRouterBasic or the cache hit in
     * getRouterBasic.
     */
    private fun initBaseInfo(){

        Utils.getRouterBasic()?.let {
            mSn=it.sn

            isRepeater = it.workmode == "ap" || it.workmode == "apclient"
        }

    }

    /**
     * Before basic info arrives this does nothing beyond the base class; afterwards it starts one
     * polling round, which keeps itself going.
     */
    override fun onResume() {


        if (isBasicGet) {
            if (isRepeater) {
                getExpanderStatus()
            } else {
                getPageData()
            }
            getHostList()

        }


        super.onResume()
    }

    /**
     * A page-data reply that lands after the pause still calls pageDataDelay and restarts the
     * timer, but the isVisibleUser check inside skips the requests.
     */
    override fun onPause() {
        super.onPause()
        mMainTask?.cancel()
    }


    /**
     * Cancelling the previous job keeps at most one timer running, even when onResume and a reply
     * both start rounds.
     */
    private fun pageDataDelay() {

        //取消上一个任务继续下一个
        if (mMainTask != null)
            mMainTask?.cancel()


        mMainTask = timeFlow(viewModelScope, PAGE_DELAY) {

            if (isVisibleUser) {


                if (isRepeater) {
                    getExpanderStatus()
                } else {
                    getPageData()
                }
                getHostList()

            }

        }
    }


    //获取当前获取的是哪个路由器
    fun getRouterBasic() {

        // A cached copy skips the MQTT request.
        if (Utils.getRouterBasic() == null) {
            MqttRequestManager.get().getSysBasic(object : IMqttMsgListener {
                override fun onMessageReceived(baseMsg: BaseMessage) {
                    mErrCount = 0
                    isBasicGet = true

                    val info = baseMsg.resp_data?.convert(SysBasicInfo::class.java) as SysBasicInfo


                    Utils.setRouterBasic(info)
                    _basicInfo.postValue(info)
                    initBaseInfo()

                    // Starts polling at once instead of waiting for the next resume.
                    onResume()
                }

                override fun onMessageFailed(errCode: Int) {
                    isBasicGet = false
                    mErrCount++
                    if (mErrCount < ERR_MAX_COUNT) {
                        getRouterBasic()
                    } else {
                        mErrCount = 0
                        _basicInfo.postValue(null)
                    }
                }
            })
        } else {

            // The cached path does not call onResume, so polling waits for the screen's next
            // resume.
            isBasicGet = true
            _basicInfo.postValue(Utils.getRouterBasic()!!)
            initBaseInfo()
        }


    }

    fun getSmartLed() {
        // Failures are ignored and mLedStatus gets no event.
        MqttRequestManager.get().getSmartLed(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _ledStatus.postValue(baseMsg.resp_data?.convert(LedConfig::class.java) as LedConfig)
            }

            override fun onMessageFailed(errCode: Int) {}
        },true)
    }

    /**
     * Page data is requested whether this succeeds or fails, so the page-data chain that schedules
     * later rounds is never broken.
     */
    private fun getExpanderStatus() {
        MqttRequestManager.get().getExpanderStatus(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _expanderStatus.postValue(baseMsg.resp_data?.convert(ExpanderStatus::class.java) as ExpanderStatus)
                getPageData()
            }

            override fun onMessageFailed(errCode: Int) {
                getPageData()
            }

        })
    }

    private fun queryDeviceFirmware() {

        if (isCalledQueryDeviceFirmware) return

        // Mesh extenders use the single-device query. Any other mode sends a batch query listing
        // only mSn and uses the first entry returned. A null or empty result posts null.
        if (Utils.isMeshMode() && Utils.getMageDevType() == "extender") {
            launch {
                RouterRepository.instant.queryNewFirmwareSingle(mSn).apply {

                    if (code == 0) {
                        isCalledQueryDeviceFirmware = true
                        if (data == null)
                            _firmwareData.postValue(null)
                        else {

                            _firmwareData.postValue(parseFirmware(data!!))
                        }


                        // Only the mesh path hides the loading dialog, and only for code 0.
                        hideLoadDialog()
                    }

                }
            }
        } else {

            val param = FirmwareQuery(false, mutableListOf(mSn))
            launch {


                RouterRepository.instant.queryNewFirmware(param).apply {

                    if (code == 0) {
                        isCalledQueryDeviceFirmware = true
                        data?.list?.let {

                            if (it.isNotEmpty())
                                _firmwareData.postValue(parseFirmware(it.first()))
                            else {
                                _firmwareData.postValue(null)
                            }

                        } ?: kotlin.run {
                            _firmwareData.postValue(null)
                        }

                    }

                }
            }
        }
    }


    /**
     * Flattens the firmware tree breadth-first. For example, top A with children B and C, where B
     * has child D, gives [A, B, C, D]. A child with a blank model takes its parent's model. Each
     * node's child_nodes is set to null, which changes the caller's tree in place.
     */
    private fun parseFirmware(topFirmware: DeviceFirmware): List<DeviceFirmware> {

        val rerList = arrayListOf<DeviceFirmware>()

        val linkedList = LinkedList<DeviceFirmware>()
        linkedList.offer(topFirmware)
        // A do-while works here because the queue always starts with the top node.
        do {

            val firmware = linkedList.poll()!!
            if (!firmware.child_nodes.isNullOrEmpty()) {

                for (node in firmware.child_nodes!!) {
                    if (node.model.isBlank()) {
                        node.model = firmware.model
                    }
                    linkedList.offer(node)
                }
            }

            firmware.child_nodes = null
            rerList.add(firmware)

        } while (!linkedList.isNullOrEmpty())


        return rerList
    }

    /**
     * Posts true when the reboot command gets a reply, and false when it fails.
     */
    fun doRebootDevice() {
        MqttRequestManager.get().doSysReboot(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _rebootStatus.postValue(true)
            }

            override fun onMessageFailed(errCode: Int) {
                _rebootStatus.postValue(false)
            }
        })
    }


    private fun getPageData() {
        MqttRequestManager.get().getRouterMain(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {


                val page = baseMsg.resp_data?.convert(DevicePage::class.java) as DevicePage
                _pageData.postValue(page)
                // Caches the page in Utils for other screens before the firmware check and the
                // next round.
                Utils.setDevicePage(page)
                queryDeviceFirmware()
                pageDataDelay()

            }

            override fun onMessageFailed(errCode: Int) {
                // Failures still schedule the next round, so one lost reply does not stop polling.
                pageDataDelay()
            }
        })
    }


    private fun getHostList() {
        MqttRequestManager.get().getHostList(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val list = baseMsg.resp_data?.convert(TerminalList::class.java) as TerminalList
                _hostList.postValue(list)
            }

            // Failures are ignored; the next host list comes with the next round.
            override fun onMessageFailed(errCode: Int) {

            }

        },true)
    }

    /**
     * Only a "connected" status with code 1 is posted at once. Any other reply, or a failed
     * request, retries after a delay until mRetry reaches 3, and then the latest code is posted.
     * For example, four "connected" replies with code 2 post 2 after the fourth. mRetry is reset
     * whenever a result is posted.
     */
    fun getWanStatus() {
        MqttRequestManager.get().getWanStatus(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val data = baseMsg.resp_data?.convert(WanStatus::class.java) as WanStatus
                val status = data.connectStatus
                val code = data.connectCode
                if (status == "connected") {
                    if (code == 1) {
                        mRetry = 0
                        _connectStatus.postValue(code)
                    } else {

                        if (mRetry < maxCount) {
                            mRetry++
                            delayWanStatus()
                        } else {
                            mRetry = 0
                            _connectStatus.postValue(code)
                        }
                    }
                } else {
                    if (mRetry < maxCount) {
                        mRetry++
                        delayWanStatus()
                    } else {
                        mRetry = 0
                        _connectStatus.postValue(code)
                    }
                }
            }

            override fun onMessageFailed(errCode: Int) {
                if (mRetry < maxCount) {
                    mRetry++
                    delayWanStatus()
                } else {
                    mRetry = 0
                    _connectStatus.postValue(5)
                }
            }
        })
    }

    /**
     * The job is not kept in mMainTask, so onPause does not cancel these retries.
     */
    private fun delayWanStatus() {
        timeFlow(viewModelScope, 3000) {
            getWanStatus()
        }
    }


    /**
     * Stores the WAN config only in Utils, for use elsewhere; failures are ignored.
     */
    private fun getWanInfo() {

        MqttRequestManager.get().getWanBasic(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {

                (baseMsg.resp_data?.convert(WanBasicCfg::class.java) as WanBasicCfg).apply {
                    Utils.setRouterWanBasic(this)
                }
            }

            override fun onMessageFailed(errCode: Int) {

            }

        })

    }

}
