/*
 * Runs a router network check or optimization over MQTT and publishes its progress to observers.
 * doDiagnoseAction sends an order and action, and once acknowledged it clears isStop and starts
 * polling: delayDiagnose schedules getDiagnoseStatus through timeFlow, and each status reply
 * decides whether to post progress and whether to poll again. Construction fetches the IPv6 flag
 * once, and onCleared sets isStop and cancels the pending poll.
 */
package com.obrelor.router.diagnose

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.obrelor.base.base.BaseApplication
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.mqtt.DiagnoseInfo
import com.obrelor.base.bean.router.mqtt.DiagnoseStart
import com.obrelor.base.bean.router.mqtt.IPV6Config
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import kotlinx.coroutines.Job

/**
 *  @constructor Create diagnose view model
 */
class DiagnoseViewModel : BaseViewModel() {

    /**
     * Holds the one scheduled poll, replaced on every delayDiagnose call.
     */
    private var mDelayTask: Job? = null
    private val DELAY_TIME = 2000L

    /**
     * Starts true, so no poll runs until a non-init action is acknowledged.
     */
    private var isStop = true
    private var mDiagOrder = ""
    /**
     * Last action sent, compared with check_type in status replies and cleared when a reply
     * contradicts it.
     */
    private var mAction = ""
    private val _diagnoseStatus by lazy { SingleLiveEvent<DiagnoseInfo>() }
    val mDiagnoseStatus: LiveData<DiagnoseInfo> = _diagnoseStatus

    private val _diagnoseSet by lazy { SingleLiveEvent<Boolean>() }
    val mDiagnoseSet: LiveData<Boolean> = _diagnoseSet

    private val _ipv6Config by lazy { SingleLiveEvent<Boolean>() }
    val mIpv6Config: LiveData<Boolean> = _ipv6Config

    init {
        getIPV6Config()
    }


    /**
     * Delay diagnose
     *
     */
    private fun delayDiagnose() {
        // Cancelling first keeps at most one scheduled poll alive.
        mDelayTask?.cancel()
        mDelayTask = timeFlow(viewModelScope, DELAY_TIME) {
            // Checked inside the scheduled block, so a block that still runs after onCleared does
            // not poll.
            if (!isStop) {
                getDiagnoseStatus()
            }
        }
    }

    /**
     * Get ipv6config
     *
     */
    private fun getIPV6Config() {
        MqttRequestManager.get().getIPV6Config(object : IMqttMsgListener{
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val iPv6Config = baseMsg.resp_data?.convert(IPV6Config::class.java)
                // True only when ipv6En equals 1.
                _ipv6Config.postValue(iPv6Config!!.ipv6En == 1)
            }

            override fun onMessageFailed(errCode: Int) {
                // Any failure is reported as IPv6 disabled.
                _ipv6Config.postValue(false)
            }
        })
    }

    /**
     * Get diagnose status
     *
     */
    fun getDiagnoseStatus() {
        MqttRequestManager.get().getNetDiagnose(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                var isExceptionOccurred = false
                val diagnoseInfo = baseMsg.resp_data?.convert(DiagnoseInfo::class.java)!!

                val check_type = diagnoseInfo.syschkInfo.check_type
                // Reads only the first data item and is false while it is "unchecked" or
                // "unoptimize".
                val item_status =
                    diagnoseInfo.syschkInfo.data.get(0).item_status != "unchecked" && diagnoseInfo.syschkInfo.data.get(
                        0
                    ).item_status != "unoptimize"
                // Flags a stale reply, e.g. after "stop" the router still reports "checking", or
                // after "start" it already reports "checked" or "optimized".
                isExceptionOccurred = (mAction == "stop" && check_type == "checking") || (mAction == "start" && (check_type == "checked" || check_type == "optimized"))
                // A first item that has not run also counts as an exception; clearing mAction
                // makes later replies judged on item status alone.
                if (!item_status || isExceptionOccurred) {
                    mAction = ""
                    isExceptionOccurred = true
                }
                // Stale or not-yet-run replies never reach observers.
                if (!isExceptionOccurred) {
                    _diagnoseStatus.postValue(diagnoseInfo)
                }
                // Polls again while work is running or after a stale reply; a finished, consistent
                // reply ends polling.
                if (check_type == "checking" || check_type == "optimizing" || isExceptionOccurred) {
                    delayDiagnose()
                }

            }

            override fun onMessageFailed(errCode: Int) {
                // Error -1 stops polling and warns; any other error retries after the delay.
                if (errCode == -1) {
                    mDelayTask?.cancel()
                    TToast.showToastWarning(BaseApplication.get().getString(R.string.em_common_get_fail))
                } else {
                    delayDiagnose()
                }
            }
        })
    }

    /**
     * Do diagnose action
     *
     * @param order 诊断 或者 优化
     * @param action 动作
     */
    fun doDiagnoseAction(order: String, action: String) {
        // Stored before sending so status replies are compared against this action.
        mDiagOrder = order
        mAction = action
        MqttRequestManager.get().doNetDiagnose(
            DiagnoseStart(SPUtil.get().getDeviceId(), order, action),
            object : IMqttMsgListener {
                override fun onMessageReceived(baseMsg: BaseMessage) {
                    // An acknowledged init chains a start only when isInit is false, so the init
                    // sent by initDiagnose does not start anything.
                    if (action != DIAG_ACTION_INIT) {
                        isStop = false
                        delayDiagnose()
                    } else if (action == DIAG_ACTION_INIT && !isInit) {
                        doDiagnoseAction(order, DIAG_ACTION_START)
                    }
                    // Every acknowledgement clears isInit.
                    isInit = false
                }

                override fun onMessageFailed(errCode: Int) {
                    hideLoadDialog()
                    // Code 23 warns that a diagnosis is in progress; other codes only hide the
                    // loading dialog.
                    if (errCode == 23) {
                        TToast.showToastWarning(BaseApplication.get().getString(R.string.diagnosis_going))
                    }
                }
            })
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any block that still runs from polling.
        isStop = true
        mDelayTask?.cancel()
    }

    internal var isInit = false
    /**
     * Init diagnose
     *
     */
    fun initDiagnose() {
        isInit = true
        doDiagnoseAction(DIAG_CHECK_ORDER, DIAG_ACTION_INIT)
    }

}
