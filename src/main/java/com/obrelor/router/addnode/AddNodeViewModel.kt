/*
 * Runs a free-node search over MQTT and reports either the nodes it found or that there are none.
 * Replies are added to mFreeList. A SEARCH_WAIT timer then posts the list if it has entries;
 * otherwise it sets isWaitFinish and arms a SEARCH_TIMEOUT timer that signals mNoDevice. A reply
 * that arrives once isWaitFinish is set cancels that timer and posts at once. cancelSearch marks
 * the search cancelled, and onResume restarts it if so.
 */
package com.obrelor.router.addnode

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.mqtt.FreeNode
import com.obrelor.base.bean.router.mqtt.FreeNodeList
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager
import kotlinx.coroutines.Job

/**
 * 添加 Mesh 节点 ViewModel
 */
class AddNodeViewModel : BaseViewModel() {
    /**
     * 10000 ms are allowed before replies are checked, and half of that (5000 ms) before no device
     * is reported.
     */
    private val SEARCH_WAIT = 10000L
    private val SEARCH_TIMEOUT = SEARCH_WAIT / 2
    /**
     * One shared list. It is cleared on each new search, and this same instance is posted to
     * observers.
     */
    private val mFreeList = ArrayList<FreeNode>()

    private val _freeNodes = SingleLiveEvent<ArrayList<FreeNode>>()
    val mFreeNodes: LiveData<ArrayList<FreeNode>> = _freeNodes

    private val _noDevice = SingleLiveEvent<Boolean>()
    val mNoDevice: LiveData<Boolean> = _noDevice

    /**
     * Once true, replies and failures from the scan are ignored. onResume then starts a new
     * search.
     */
    private var isCancel = false
    private var isWaitFinish = false

    private var mSearchTask: Job? = null
    private var mTimeTask: Job? = null

    /**
     * The search starts as soon as the view model is created, with no call needed from the
     * activity.
     */
    init {
        doSearchFreeNode()
    }

    /**
     *  等待,延时去操作结果//若10s内没有查找到则开始超时计时
     */
    private fun searchWait() {
        // Cancels the old timers first, so a retry can't let an earlier search post a result or a
        // timeout.
        mSearchTask?.cancel()
        mTimeTask?.cancel()
        isWaitFinish = false
        mSearchTask = timeFlow(viewModelScope, SEARCH_WAIT) {
            if (mFreeList.isNotEmpty()) {
                _freeNodes.postValue(mFreeList)
            } else {
                isWaitFinish = true
                searchTimeout()
            }
        }
    }

    /**
     * 再等待 5 秒后通知未找到设备
     */
    private fun searchTimeout() {
        mTimeTask = timeFlow(viewModelScope, SEARCH_TIMEOUT) {
            _noDevice.postValue(true)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isCancel) {
            doSearchFreeNode()
        }
    }

    override fun onCleared() {
        super.onCleared()
        mTimeTask?.cancel()
        mSearchTask?.cancel()
    }

    /**
     * 取消搜索
     */
    fun cancelSearch() {
        // This is done through timeFlow with 500 rather than directly, so the flags and cancels
        // take effect in that block, not in the caller.
        timeFlow(viewModelScope, 500) {
            isCancel = true
            isWaitFinish = false
            mTimeTask?.cancel()
            mSearchTask?.cancel()
        }
    }

    /**
     * 发起空闲的节点扫描
     */
    fun doSearchFreeNode() {
        // Resets the timers before clearing the list and the cancel flag, so replies to this scan
        // are counted.
        searchWait()
        isCancel = false
        mFreeList.clear()
        MqttRequestManager.get().doFreeScan(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                if (!isCancel) {
                    mFreeList.addAll((baseMsg.resp_data?.convert(FreeNodeList::class.java) as FreeNodeList).free_node_list as ArrayList<FreeNode>)
                    // A reply after the wait has ended with nothing found is posted at once and
                    // replaces the pending no-device signal.
                    if (isWaitFinish) {
                        mTimeTask?.cancel()
                        _freeNodes.postValue(mFreeList)
                    }
                }
            }

            // A failure reports no device straight away and stops the wait timer. It does not
            // cancel a timeout timer that is already pending.
            override fun onMessageFailed(errCode: Int) {
                if (!isCancel) {
                    _noDevice.postValue(true)
                    mSearchTask?.cancel()
                }
            }
        })
    }


}
