/*
 * Fetches WAN status and mesh topology over MQTT through MqttRequestManager and exposes results
 * and action outcomes as SingleLiveEvent streams read through LiveData. onResume queries WAN
 * status, whose callback posts 1, 0 or -1 and then requests the node list in every case. Each
 * successful node list response posts the topology and schedules the next fetch through
 * nodeDelayGet, which forms a poll that onPause cancels. Reboot, optimize and LED calls each post
 * true on success and false on failure.
 */
package com.obrelor.router.topology

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.mqtt.LedSet
import com.obrelor.base.bean.router.mqtt.MeshTopo
import com.obrelor.base.bean.router.mqtt.NodeListResp
import com.obrelor.base.bean.router.mqtt.WanStatus
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager
import java.io.IOException
import kotlinx.coroutines.Job

class NodeTopologyViewModel : BaseViewModel() {

    /**
     * Delay in milliseconds passed to timeFlow for each topology poll.
     */
    private val TIME_DELAY = 2000L

    private val _nodeData = SingleLiveEvent<MeshTopo>()
    val mNodeData: LiveData<MeshTopo> = _nodeData

    private val _connectStatus = SingleLiveEvent<Int>()
    val mConnectStatus: LiveData<Int> = _connectStatus

    private val _rebootSet = SingleLiveEvent<Boolean>()
    val mRebootSet: LiveData<Boolean> = _rebootSet

    private val _optimizeSet = SingleLiveEvent<Boolean>()
    val mOptimizeSet: LiveData<Boolean> = _optimizeSet

    private val _ledSet = SingleLiveEvent<Boolean>()
    val mLedSet: LiveData<Boolean> = _ledSet


    override fun onResume() {
        super.onResume()
        getWanStatus()
    }

    override fun onPause() {
        super.onPause()

        mNodeTask?.cancel()
    }

    /**
     * Handle of the pending poll. It is replaced on each reschedule and cancelled in onPause.
     */
    private var mNodeTask: Job? = null
    private fun nodeDelayGet() {
        // Cancelling first means overlapping responses replace the pending poll instead of adding
        // another one.
        mNodeTask?.cancel()
        mNodeTask = timeFlow(viewModelScope, TIME_DELAY) {
            // A tick while isVisibleUser is false skips the fetch.
            if (isVisibleUser) {
                getNodeList()
            }
        }
    }


    private fun getWanStatus() {
        MqttRequestManager.get().getWanStatus(object : IMqttMsgListener {
            @Throws(IOException::class)
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val data = baseMsg.resp_data?.convert(WanStatus::class.java) as WanStatus
                // Only the exact string connected maps to 1; any other status maps to 0.
                _connectStatus.postValue(if (data.connectStatus == "connected") 1 else 0)

                // The node list is requested after both success and failure, so the topology loads
                // even when WAN status cannot be read.
                getNodeList()
            }

            override fun onMessageFailed(errCode: Int) {
                _connectStatus.postValue(-1)

                getNodeList()
            }
        })
    }

    fun doRebootAll() {
        MqttRequestManager.get().doRebootAll(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _rebootSet.postValue(true)
            }

            override fun onMessageFailed(errCode: Int) {
                _rebootSet.postValue(false)
            }
        })
    }

    private fun getNodeList() {
        MqttRequestManager.get().getNodeList(object : IMqttMsgListener {
            @Throws(IOException::class)
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val resp = baseMsg.resp_data?.convert(NodeListResp::class.java) as NodeListResp
                _nodeData.postValue(resp.mesh_topo)
                nodeDelayGet()
            }

            // A failed node list response posts nothing and does not call nodeDelayGet, so the
            // poll is not rescheduled from here.
            override fun onMessageFailed(errCode: Int) {
            }
        })
    }

    fun setNodeAllLed(ledSet: LedSet) {
        MqttRequestManager.get().setLedAll(ledSet, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _ledSet.postValue(true)
            }

            // False is posted on failure, so observers learn the outcome either way.
            override fun onMessageFailed(errCode: Int) {
                _ledSet.postValue(false)
            }
        })
    }

    fun doNodeOptimize() {
        MqttRequestManager.get().doNodeOptimize(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _optimizeSet.postValue(true)
            }

            override fun onMessageFailed(errCode: Int) {
                _optimizeSet.postValue(false)
            }
        })
    }
}
