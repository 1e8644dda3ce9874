/*
 * Drives the manual node add: addFreeNode sends the add request over MQTT and, once it is
 * accepted, polls the add status until it leaves "adding". mAddStatus reports whether the add
 * request itself succeeded. mNodeStatus carries the final status string, or "error" when a status
 * query fails.
 */
package com.obrelor.router.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.mqtt.AddNodeStatus
import com.obrelor.base.bean.router.mqtt.SnBody
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager
import kotlinx.coroutines.Job
import java.io.IOException

class ManualAddViewModel : BaseViewModel() {

    private var mStatusTask: Job? = null

    private val _addStatus = SingleLiveEvent<Boolean>()

    val mAddStatus : LiveData<Boolean>
        get() = _addStatus

    private val _nodeStatus = SingleLiveEvent<String>()

    val mNodeStatus : LiveData<String>
        get() = _nodeStatus

    /**
     * Hands getAddNodeStatus to timeFlow with 3000L in viewModelScope, which ties the poll to this
     * ViewModel's lifetime; the returned Job replaces any earlier one in mStatusTask.
     */
    private fun nodeStatusDelay() {
        mStatusTask = timeFlow(viewModelScope, 3000L) {
            getAddNodeStatus()
        }
    }

    /**
     * 手动添加子节点
     */
    fun addFreeNode(body: SnBody) {
        MqttRequestManager.get().doNodeAdd(body, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _addStatus.postValue(true)
                getAddNodeStatus()
            }

            override fun onMessageFailed(errCode: Int) {
                _addStatus.postValue(false)
            }

        })
    }

    private fun getAddNodeStatus() {
        MqttRequestManager.get().getNodeAddStatus(object : IMqttMsgListener {
            @Throws(IOException::class)
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val status = baseMsg.resp_data?.convert(AddNodeStatus::class.java) as AddNodeStatus
                // Any other status ends the loop. For example, replies of "adding", "adding",
                // "success" schedule two more queries and then post "success".
                if (status.add_node_status == "adding") {
                    nodeStatusDelay()
                } else {
                    _nodeStatus.postValue(status.add_node_status)
                }
            }

            override fun onMessageFailed(errCode: Int) {
                _nodeStatus.postValue("error")
            }

        })
    }
}
