/*
 * Wraps the MQTT requests for finding and adding nodes and shows their replies as LiveData. An add
 * or retry request for the stored serial is followed by a status query. While the reply is
 * "adding", nodeStatusDelay schedules the query again through timeFlow, and any other status is
 * posted to mNodeStatus. The serial in mSn is shared: add and retry set it, and addNodeSuccess
 * uses it to remove that node from mNodeList. The polling Job ends through cancelTask or
 * onCleared.
 */
package com.obrelor.router.addnode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.mqtt.AddNodeStatus
import com.obrelor.base.bean.router.mqtt.FreeNode
import com.obrelor.base.bean.router.mqtt.FreeNodeList
import com.obrelor.base.bean.router.mqtt.SnBody
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager
import kotlinx.coroutines.Job

class AddListViewModel : BaseViewModel() {

    private var mStatusTask: Job? = null

    private var mSn = ""

    /**
     * May be the same instance the activity holds, so removals here change that list too.
     */
    private var mNodeList = ArrayList<FreeNode>()

    // 已发现的节点列表
    private val _freeNodes = MutableLiveData<ArrayList<FreeNode>>()
    val mFreeNodes: LiveData<ArrayList<FreeNode>> get() = _freeNodes

    // 是否请求添加节点
    private val _addStatus = SingleLiveEvent<Boolean>()
    val mAddStatus: LiveData<Boolean> get() = _addStatus

    // 添加节点结果
    private val _nodeStatus = SingleLiveEvent<String>()
    val mNodeStatus: LiveData<String> get() = _nodeStatus

    /**
     * 节点添加结果查询
     */
    private fun nodeStatusDelay() {
        // Cancelling first keeps at most one scheduled poll.
        mStatusTask?.cancel()
        mStatusTask = viewModelScope.timeFlow(3000L) {
            getAddNodeStatus()
        }
    }

    override fun onCleared() {
        cancelTask()
        super.onCleared()
    }

    fun cancelTask() {
        mStatusTask?.cancel()
    }

    fun setFreeNodeList(nodes: ArrayList<FreeNode>) {
        mNodeList = nodes
    }
    /**
     * 添加节点成功后在列表中删除节点
     */
    fun addNodeSuccess() {
        // Removing through the iterator deletes every entry with the current serial, duplicates
        // included, without a ConcurrentModificationException.
        val i = mNodeList.iterator()
        while (i.hasNext()) {
            if (i.next().sn == mSn) {
                i.remove()
            }
        }
        _freeNodes.postValue(mNodeList)
    }

    // region ************************** 指令封装 **************************
    /**
     * 扫描可添加节点设备
     */
    fun doSearchFreeNode() {
        MqttRequestManager.get().doFreeScan(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val list = baseMsg.resp_data?.convert(FreeNodeList::class.java) as FreeNodeList
                // Replaces the list, so later addNodeSuccess calls act on the scanned list.
                mNodeList = list.free_node_list as ArrayList<FreeNode>
                _freeNodes.postValue(mNodeList)
            }

            // A failed scan posts nothing.
            override fun onMessageFailed(errCode: Int) {}
        })
    }

    /**
     * 添加节点
     */
    fun addFreeNode(sn: String) {
        // Stored so retryAddNode and addNodeSuccess reuse this serial.
        mSn = sn
        val snBody = SnBody(mSn)
        MqttRequestManager.get().doNodeAdd(snBody, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // True is posted before the status query, so the activity is on the progress page
                // before a result arrives.
                _addStatus.postValue(true)
                getAddNodeStatus()
            }

            override fun onMessageFailed(errCode: Int) {
                _addStatus.postValue(false)
            }
        })
    }

    /**
     * 重试添加节点
     */
    fun retryAddNode(sn: String = "") {
        // A blank argument keeps the previous serial.
        if (sn.isNotBlank()) {
            mSn = sn
        }
        val snBody = SnBody(mSn)
        MqttRequestManager.get().doNodeAdd(snBody, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // A retry posts no mAddStatus event, so it does not move the activity's page.
                getAddNodeStatus()
            }

            override fun onMessageFailed(errCode: Int) {}
        })
    }

    // 收到添加指令后查询添加结果
    private fun getAddNodeStatus() {
        MqttRequestManager.get().getNodeAddStatus(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val status = baseMsg.resp_data?.convert(AddNodeStatus::class.java) as AddNodeStatus
                // For example, replies adding, adding, success give two scheduled re-queries, then
                // one posted "success".
                if (status.add_node_status == "adding") {
                    nodeStatusDelay()
                } else {
                    _nodeStatus.postValue(status.add_node_status)
                }
            }

            // A failed query stops polling, and nothing is posted.
            override fun onMessageFailed(errCode: Int) {}
        })
    }
    // endregion
}
