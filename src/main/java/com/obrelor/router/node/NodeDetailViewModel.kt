/*
 * Loads one mesh node's details and the online terminals attached to it over MQTT, and exposes the
 * results as LiveData for a screen. setNodeSn stores the serial and sends the first terminal
 * request. Each successful terminal response calls delayGetList, which schedules another terminal
 * and node fetch; that fetch runs only while the screen is visible, and onPause cancels it. Node
 * lookups fetch the whole topology and search it breadth-first for the node matching mSn. Reboot,
 * delete and LED commands are one-shot requests, and each posts its outcome to its own LiveData.
 */
package com.obrelor.router.node

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.mqtt.LedSet
import com.obrelor.base.bean.router.mqtt.MeshTopo
import com.obrelor.base.bean.router.mqtt.NodeListResp
import com.obrelor.base.bean.router.mqtt.SnBody
import com.obrelor.base.bean.router.mqtt.TerminalInfo
import com.obrelor.base.bean.router.mqtt.TerminalList
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager
import com.obrelor.base.utils.NetworkUtil
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedList
import kotlinx.coroutines.Job

class NodeDetailViewModel : BaseViewModel() {
    /**
     * Delay in milliseconds handed to timeFlow before the next terminal and node refresh.
     */
    private val HOST_DEYAL_TIME: Long = 2000
    /**
     * Handle to the pending refresh, replaced by delayGetList and cancelled in onPause.
     */
    private var mHostTask: Job? = null

    /**
     * Serial of the node being shown; both the topology search and the terminal filter compare
     * against it.
     */
    private var mSn = ""
    /**
     * Read once when the view model is created; terminals whose ip equals it are placed ahead of
     * all others.
     */
    private var mPrimaryIP: String = NetworkUtil.getIpAddressByWifi()

    //本机IP的终端排在最前，其余按在线时长排序
    private var mTerminalComparator: Comparator<TerminalInfo> = Comparator { o1, o2 ->
        if (o1!!.ip != mPrimaryIP && o2!!.ip != mPrimaryIP) {
            // For two terminals that are not on the primary IP, online_time values of 30 and 120
            // give -90, so the 30 entry sorts first.
            return@Comparator (o1.online_time - o2.online_time).toInt()
        } else return@Comparator if (o1.ip == (mPrimaryIP)) -1 else 1
    }
    //节点下接入设备
    private val _hostList = SingleLiveEvent<List<TerminalInfo>>()
    val mHostList: LiveData<List<TerminalInfo>> = _hostList
    //节点详情
    private val _nodeData = SingleLiveEvent<MeshTopo>()
    val mNodeData: LiveData<MeshTopo> = _nodeData
    //删除节点结果
    private val _delStatus = SingleLiveEvent<Boolean>()
    val mDelStatus: LiveData<Boolean> = _delStatus
    //重启节点结果
    private val _nodeReboot = SingleLiveEvent<Boolean>()
    val mNodeReboot: LiveData<Boolean> = _nodeReboot

    //led设置结果
    private val _ledSet = SingleLiveEvent<Int>()
    val mLedSet: LiveData<Int> = _ledSet

    override fun onResume() {
        super.onResume()
        //获取节点信息及节点下接入终端列表
        getNodeList()
        // The terminal list is skipped until a serial exists, because setNodeSn sends that first
        // request itself.
        if (!mSn.isBlank()) getHostList()
    }

    override fun onPause() {
        super.onPause()
        // Stops the scheduled refresh while the screen is hidden; onResume requests again, and a
        // successful response restarts the cycle.
        mHostTask?.cancel()
    }

    fun setNodeSn(sn: String) {
        mSn = sn
        getHostList()
    }

    private fun delayGetList() {
        mHostTask?.cancel()
        // Cancelling before replacing means repeated successful responses never leave more than
        // one referenced refresh. The visibility check skips both requests if the screen is no
        // longer shown when the timer fires.
        mHostTask = timeFlow(viewModelScope, HOST_DEYAL_TIME) {
            if (isVisibleUser) {
                getHostList()
                getNodeList()
            }
        }
    }

    //重启节点
    fun doRebootDevice(mSn: String) {
        // Builds the body from the parameter, which shadows the mSn field, so any serial passed in
        // is rebooted.
        val body = SnBody(mSn)
        MqttRequestManager.get().doRebootNode(body, object : IMqttMsgListener {
            override fun onMessageReceived(data: BaseMessage) {
                _nodeReboot.postValue(true)
            }

            override fun onMessageFailed(data: Int) {
                _nodeReboot.postValue(false)
            }
        })
    }

    //删除节点
    fun doDelNode(sn: String) {
        val body = SnBody(sn)
        MqttRequestManager.get().doNodeDel(body, object : IMqttMsgListener {
            override fun onMessageReceived(data: BaseMessage) {
                _delStatus.postValue(true)
            }

            override fun onMessageFailed(data: Int) {
                _delStatus.postValue(false)
            }
        })
    }

    //获取节点列表，查找当前节点
    private fun getNodeList() {
        MqttRequestManager.get().getNodeList(object : IMqttMsgListener {
            override fun onMessageReceived(data: BaseMessage) {
                // The response payload is converted to NodeListResp, and the root of its topology
                // tree is handed to the search.
                val nodeResp = data.resp_data?.convert(NodeListResp::class.java) as NodeListResp
                parseNodeBySn(nodeResp.mesh_topo)
            }

            // Nothing is posted on failure, so observers keep whatever node they last received.
            override fun onMessageFailed(data: Int) {
            }
        })
    }

    //根据SN找到当前节点
    private fun parseNodeBySn(topMesh: MeshTopo) {
        // Breadth-first search from the root. The first node whose sn equals mSn is posted and the
        // loop stops; if no node matches, nothing is posted.
        val queue = LinkedList<MeshTopo>()
        queue.offer(topMesh)
        while (!queue.isEmpty()) {
            val top = queue.poll()
            if (top.sn == mSn) {
                _nodeData.postValue(top)
                break
            }
            val childNode = top.childNode
            if (!childNode.isNullOrEmpty()) {
                for (node in childNode) {
                    queue.offer(node)
                }
            }
        }
    }

    //设置节点信号灯
    fun setNodeLed(ledSet: LedSet) {
        MqttRequestManager.get().setNodeLed(ledSet, object : IMqttMsgListener {
            override fun onMessageReceived(data: BaseMessage) {
                // Success echoes the requested sched_led_type, while failure posts the error code
                // to the same LiveData, so observers receive an Int in both cases.
                _ledSet.postValue(ledSet.sched_led_type)
            }

            override fun onMessageFailed(data: Int) {
                _ledSet.postValue(data)
            }
        })
    }

    private fun getHostList() {
        MqttRequestManager.get().getHostList(object : IMqttMsgListener {
            override fun onMessageReceived(data: BaseMessage) {
                val hosts = data.resp_data?.convert(TerminalList::class.java)
                hosts?.let { classifyTerminalList(it.hosts_list) }
                // Only a successful response reschedules, so a failed terminal request ends
                // polling until onResume or setNodeSn asks again.
                delayGetList()
            }

            override fun onMessageFailed(data: Int) {

            }
        })
    }

    /**
     * 将终端设备分组
     */
    private fun classifyTerminalList(hostList: List<TerminalInfo>) {
        val listScan = ArrayList<TerminalInfo>()
        // Sorts the received list in place, so the filtered result keeps the order of primary IP
        // first, then ascending online_time.
        Collections.sort(hostList, mTerminalComparator)
        hostList.forEach {
            // Keeps only terminals attached to this node's serial whose online flag is non-zero.
            if (it.assoc_sn == mSn && it.online != 0) {
                listScan.add(it)
            }
        }
        _hostList.postValue(listScan)
    }
}
