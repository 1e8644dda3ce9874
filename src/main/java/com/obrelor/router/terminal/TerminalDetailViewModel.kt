/*
 * Drives a router terminal detail screen by sending MQTT requests through MqttRequestManager and
 * publishing the replies as LiveData. onResume starts three independent loads: the host list, the
 * child online-time rules and the blacklist count. Their replies may arrive in any order. Each
 * host-list reply, success or failure, calls delayGetList, which schedules a timed job through
 * timeFlow(2000), so the list keeps refreshing until onPause cancels it. Write operations report
 * through status events, and the care and rate-limit calls also re-request the host list on
 * success. Callbacks use postValue, so they may run on any thread.
 */
package com.obrelor.router.terminal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.mqtt.BlackDevice
import com.obrelor.base.bean.router.mqtt.CareSet
import com.obrelor.base.bean.router.mqtt.ChildOnlineInfo
import com.obrelor.base.bean.router.mqtt.ChildOnlineResp
import com.obrelor.base.bean.router.mqtt.OfflineRemove
import com.obrelor.base.bean.router.mqtt.RateLimit
import com.obrelor.base.bean.router.mqtt.TerminalBlack
import com.obrelor.base.bean.router.mqtt.TerminalList
import com.obrelor.base.bean.router.mqtt.TerminalNick
import com.obrelor.base.bean.router.mqtt.TerminalNickBody
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R

import kotlinx.coroutines.Job

class TerminalDetailViewModel : BaseViewModel() {

    /**
     * Holds the current refresh job; delayGetList cancels it before replacing it, and onPause
     * cancels it.
     */
    private var mHostTask: Job? = null //获取设备列表

    private val _hostList = SingleLiveEvent<TerminalList>()
    /**
     * Receives a value only when a host-list reply converts to a non-null TerminalList; failures
     * leave it untouched.
     */
    val mHostList: LiveData<TerminalList> = _hostList

    /**
     * Carries result codes: 0 after a blacklist add succeeds, 1 after an offline record is
     * removed, and 5000 when either request fails.
     */
    private val _operateStatus = SingleLiveEvent<Int>()
    val mOperateStatus: LiveData<Int> = _operateStatus

    private val _rateStatus = SingleLiveEvent<Boolean>()
    val mRateStatus: LiveData<Boolean> = _rateStatus

    private val _careStatus = SingleLiveEvent<Boolean>()
    val mCareStatus: LiveData<Boolean> = _careStatus

    /**
     * Unlike the other outputs, this is a plain MutableLiveData, and every child-rule request ends
     * by posting to it, even on failure.
     */
    private val _childInfo = MutableLiveData<ChildOnlineInfo>()
    val mChildInfo: LiveData<ChildOnlineInfo> = _childInfo

    private val _nickSet = SingleLiveEvent<Boolean>()
    val mNickSet: LiveData<Boolean> = _nickSet

    /**
     * Written only by getBlackList's success callback, so it stays 0 until that reply arrives.
     */
    var blackListSize = 0 //黑名单列表数量

    override fun onResume() {
        super.onResume()
        getHostList()
        getChildControlList()
        getBlackList()
    }

    /**
     * Cancelling first keeps overlapping host-list replies, such as one from the poll and one
     * after setTerminalRate, from leaving several timed jobs running. Inside the job, a request
     * goes out only while isVisibleUser is true.
     */
    private fun delayGetList() {
        mHostTask?.cancel()
        mHostTask = viewModelScope.timeFlow(2000) {
            if (isVisibleUser) {
                getHostList()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Polling resumes only when onResume calls getHostList again.
        mHostTask?.cancel()
    }

    /**
     * 获取儿童上网时间规则
     */
    private fun getChildControlList() {
        showLoadDialog()
        MqttRequestManager.get().getChildRule(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val resp =
                    baseMsg.resp_data?.convert(ChildOnlineResp::class.java)
                XLog.d("儿童上网规则数据  ${resp?.child_online_info}")
                // Covers both a missing response and a response without child_online_info, posting
                // ChildOnlineInfo(0, empty list) so observers always get a non-null value.
                if (resp?.child_online_info == null) {
                    _childInfo.postValue(ChildOnlineInfo(0, arrayListOf()))
                } else {
                    _childInfo.postValue(resp.child_online_info!!)
                }
                // Closes the dialog opened at the start of the request; the failure path does the
                // same.
                hideLoadDialog()
            }

            override fun onMessageFailed(errCode: Int) {
                _childInfo.postValue(ChildOnlineInfo(0, arrayListOf()))
                hideLoadDialog()
            }
        })
    }

    /**
     * 设置关注某个设备
     */
    fun setTerminalCare(body: CareSet) {
        MqttRequestManager.get().setCareAbout(body, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _careStatus.postValue(true)
                // Re-fetches the list so the changed care state appears; on failure, nothing is
                // posted.
                getHostList()
            }

            override fun onMessageFailed(errCode: Int) {
                //do nothing
            }
        })
    }

    /**
     * 设置终端限速
     */
    fun setTerminalRate(body: RateLimit) {
        MqttRequestManager.get().setRateLimit(body, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _rateStatus.postValue(true)
                getHostList()
            }

            override fun onMessageFailed(errCode: Int) {
                // Unlike care, a failed rate limit is reported as false.
                _rateStatus.postValue(false)
            }
        })
    }

    /**
     * 删除下线记录
     */
    fun doOfflineRemove(body: OfflineRemove) {
        MqttRequestManager.get().doOfflineDelete(body, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _operateStatus.postValue(1) //删除列表项
            }

            override fun onMessageFailed(errCode: Int) {
                _operateStatus.postValue(5000) //表示交互异常
            }
        })
    }

    /**
     * 终端拉黑
     */
    fun addBlack(terminalBlack: TerminalBlack) {
        // The blacklist request takes a list, so the single terminal is wrapped in one.
        val device = BlackDevice(mutableListOf(terminalBlack))
        MqttRequestManager.get().doBlackAdd(device, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _operateStatus.postValue(0)
            }

            override fun onMessageFailed(errCode: Int) {
                _operateStatus.postValue(5000) //表示交互异常
            }
        })
    }

    /**
     * 修改终端名称
     */
    fun setHostNick(terminalNick: TerminalNick) {
        val body = TerminalNickBody(mutableListOf(terminalNick))
        MqttRequestManager.get().setTerminalNick(body, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // The success toast is shown directly from the callback, before observers see
                // true.
                TToast.showToastSuccess(R.string.common_save_success)
                _nickSet.postValue(true)
            }

            override fun onMessageFailed(errCode: Int) {
                _nickSet.postValue(false)
            }
        })
    }

    private fun getHostList() {
        MqttRequestManager.get().getHostList(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val params =
                    baseMsg.resp_data?.convert(TerminalList::class.java)
                if (params != null) {
                    _hostList.postValue(params)
                }
                // Both paths reschedule, so a failed request does not stop the refresh loop.
                delayGetList()
            }

            override fun onMessageFailed(errCode: Int) {
                delayGetList()
            }
        })
    }

    /**
     * 获取黑名单数量
     */
    private fun getBlackList() {
        MqttRequestManager.get().getBlackList(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val device =
                    baseMsg.resp_data?.convert(BlackDevice::class.java)
                // Only the count is kept; the blacklist entries themselves are not published.
                blackListSize = device!!.black_list.size
            }

            override fun onMessageFailed(errCode: Int) {
            }
        })
    }

}
