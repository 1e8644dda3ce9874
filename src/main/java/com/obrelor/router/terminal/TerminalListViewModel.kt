/*
 * Keeps the router's terminal lists current while the screen is shown. A host-list request over
 * MQTT is split into offline devices, a first group with access_type below 3, and other online
 * devices, and each group is published through LiveData. Every reply or failure of that request
 * fetches the blacklist and schedules the next host-list request, so the lists refresh in a loop
 * that onResume starts and onPause interrupts by cancelling the pending job. Removing an offline
 * device or a blacklist entry sends its own request and, on success, re-fetches the affected list.
 */
package com.obrelor.router.terminal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.mqtt.BlackDevice
import com.obrelor.base.bean.router.mqtt.OfflineRemove
import com.obrelor.base.bean.router.mqtt.TerminalBlack
import com.obrelor.base.bean.router.mqtt.TerminalInfo
import com.obrelor.base.bean.router.mqtt.TerminalList
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import kotlinx.coroutines.Job
import java.util.Collections

class TerminalListViewModel : BaseViewModel() {


    //在线列表大小和离线列表大小
    var onLineListSize = 0
    var offLineListSize = 0
    /**
     * Set from the latest blacklist reply. It stays 0 until a reply arrives, and also when the
     * device does not support the blacklist path.
     */
    var blackListSize = 0


    //终端获取延时
    private var mHostTask: Job? = null

    override fun onResume() {
        super.onResume()
        getHostList()
    }

    /**
     * 延时获取列表
     */
    private fun delayGetList() {
        // This runs after every host-list reply, including replies to requests from onResume or an
        // offline removal. Cancelling the pending job first keeps only one scheduled fetch at a
        // time.
        mHostTask?.let {
            it.cancel()
        }
        mHostTask = timeFlow(viewModelScope, 2000L) {
            // While isVisibleUser is false no request is sent, so no reply schedules another fetch
            // and the loop stops until onResume calls getHostList again.
            if (isVisibleUser) getHostList()
        }

    }

    override fun onPause() {
        super.onPause()
        // This stops a pending fetch only. A request already in flight still schedules a new one
        // when its reply arrives.
        mHostTask?.cancel()
    }


    // 主ip，排在在线列表最前
    private var mPrimaryIP: String? = NetworkUtil.getIpAddressByWifi()

    //在线列表比较器
    private val mTerminalComparator: Comparator<TerminalInfo> =
        Comparator { o1: TerminalInfo, o2: TerminalInfo ->
            if (o1.ip != mPrimaryIP && o2.ip != mPrimaryIP) {
                // When neither entry is the primary IP, entries sort by ascending online_time. For
                // example, 30 and 120 give 30 - 120 = -90, so the 30 entry comes first. Otherwise
                // the entry whose ip equals mPrimaryIP sorts first; that value is read once, when
                // the view model is created.
                o1.online_time.minus(o2.online_time).toInt()
            } else if (o1.ip == mPrimaryIP) {
                -1
            } else 1
        }


    /**
     * Holds TerminalInfo entries, plus the string "0" as a divider when other online devices
     * exist. That mix is why the element type is Any.
     */
    private val _onlineList = MutableLiveData<ArrayList<Any>>()
    val mOnlineList = _onlineList as LiveData<ArrayList<Any>>

    private val _offlineList = MutableLiveData<ArrayList<TerminalInfo>>()
    val mOfflineList = _offlineList as LiveData<ArrayList<TerminalInfo>>


    private val _blacklist = MutableLiveData<BlackDevice>()
    val mBlackList = _blacklist as LiveData<BlackDevice>


    /**
     * Posted only after a successful offline removal.
     */
    private val _removeStatus = SingleLiveEvent<Boolean>()
    val mRemoveStatus = _removeStatus as LiveData<Boolean>

    /**
     * Posted after each blacklist reply and each classified host list, once the size counters have
     * been updated, so observers read current counts.
     */
    private val _refreshPageTitle = SingleLiveEvent<Boolean>()
    val mRefreshPageTitle = _refreshPageTitle as LiveData<Boolean>



    /**
     * Failures are not reported. On success the host list is re-fetched, which also restarts the
     * polling delay.
     */
    fun doOfflineRemove(body: OfflineRemove) {
        MqttRequestManager.get().doOfflineDelete(body, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _removeStatus.postValue(true)
                getHostList()
            }

            override fun onMessageFailed(errCode: Int) {}
        })
    }

    fun doBlackRemove(terminalBlack: TerminalBlack) {
        // The delete request takes a BlackDevice, so the single entry is wrapped in a one-element
        // list.
        val black = BlackDevice(mutableListOf(terminalBlack))
        MqttRequestManager.get().doBlackDelete(black,object :IMqttMsgListener{
            override fun onMessageReceived(baseMsg: BaseMessage) {
                TToast.showToastSuccess(R.string.net_terminal_black_recover_success)
                getBlackList()
            }
            override fun onMessageFailed(errCode: Int) {
            }

        })
    }


    private fun getBlackList(){
        // When this path is unsupported no request is made, so mBlackList keeps its last value and
        // blackListSize is unchanged.
        if (Utils.judgeSupportFunction("/dev/blacklist/get"))
            MqttRequestManager.get().getBlackList(object :IMqttMsgListener{
                override fun onMessageReceived(baseMsg: BaseMessage) {
                    val device = baseMsg.resp_data!!.convert(BlackDevice::class.java)!!
                    blackListSize = device.black_list.size
                    _blacklist.postValue(device)
                    _refreshPageTitle.postValue(true)
                }

                override fun onMessageFailed(errCode: Int) {
                }
            })
    }

    private fun getHostList(){
        MqttRequestManager.get().getHostList(object :IMqttMsgListener{
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val list = baseMsg.resp_data?.convert(TerminalList::class.java)
                // A reply without resp_data, or one whose conversion gives null, leaves the
                // previous lists in place. The blacklist fetch and the next poll still happen.
                list?.let { classifyTerminalList(it.hosts_list) }
                getBlackList()
                delayGetList()
            }
            override fun onMessageFailed(errCode: Int) {
                getBlackList()
               delayGetList()
            }
        })
    }


    /**
     * 在线分类：access_type小于3的设备（显示在列表最上）  其他在线设备  离线设备
     * 在线列表根据在线时长排列  在线时长长的排在最后，主ip排在最前
     */
    private fun classifyTerminalList(hostList: List<TerminalInfo>) {
        val terminalList = arrayListOf<Any>()
        val routerList = arrayListOf<TerminalInfo>()
        val onLine = arrayListOf<TerminalInfo>()
        val offLine = arrayListOf<TerminalInfo>()
        hostList.forEach {
            when {
                // The offline check comes first, so an offline device with access_type below 3
                // goes to offLine, not routerList.
                it.online == 0 -> offLine.add(it)
                it.access_type < 3 -> routerList.add(it)
                else -> onLine.add(it)
            }
        }
        _offlineList.postValue(offLine)
        //有线在线数据排序
        Collections.sort(routerList, mTerminalComparator)
        terminalList.addAll(routerList)
        //路由器和在线设备间隔断点
        //在线数据排序
        if (onLine.isNotEmpty()) {
            // The divider is added only when other online devices exist, so a list holding just
            // the first group has no trailing divider.
            terminalList.add("0")
            Collections.sort(onLine, mTerminalComparator)
            terminalList.addAll(onLine)
        }
        _onlineList.postValue(terminalList)


        // This count leaves out the "0" divider. For example, 2 router entries
        // plus 3 online devices gives 5.
        onLineListSize = routerList.size + onLine.size
        offLineListSize = offLine.size
        _refreshPageTitle.postValue(true)


    }
}
