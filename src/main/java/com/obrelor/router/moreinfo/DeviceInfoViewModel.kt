/*
 * Holds the state for the router device-info screen. Router requests go over MQTT through
 * MqttRequestManager, and unbinding goes through the HTTP RouterRepository. onResume fetches the
 * system-advance data and the port list. Each successful system-advance reply restarts a 6-second
 * polling job, and onPause cancels that job. The alias, location and reset setters pick a
 * whole-system or single-node request depending on whether the sn is blank. On success they post
 * the requested value, and on failure they post an empty string or false.
 */
package com.obrelor.router.moreinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.BindMqttDev
import com.obrelor.base.bean.router.mqtt.NodeLocation
import com.obrelor.base.bean.router.mqtt.NodeNick
import com.obrelor.base.bean.router.mqtt.PortInfoList
import com.obrelor.base.bean.router.mqtt.SnBody
import com.obrelor.base.bean.router.mqtt.SysAdvance
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager
import kotlinx.coroutines.Job

class DeviceInfoViewModel : BaseViewModel() {

    /**
     * Holds the current polling job. It is cancelled before every restart and on pause, so at most
     * one job is live at a time.
     */
    var mSysTask: Job? = null

    private val _portList = MutableLiveData<PortInfoList>()
    val mPortList: LiveData<PortInfoList> = _portList

    private val _advance = MutableLiveData<SysAdvance>()
    val mAdvance: LiveData<SysAdvance> = _advance

    private val _location = MutableLiveData<String>()
    val mLocation: LiveData<String> = _location

    private val _alias = MutableLiveData<String>()
    val mAlias: LiveData<String> = _alias

    /**
     * Reset and unbind results are one-shot events, so a screen rotation does not replay a
     * finished action.
     */
    private val _resetStatus = SingleLiveEvent<Boolean>()
    val mResetStatus: LiveData<Boolean> = _resetStatus

    private val _unbind = SingleLiveEvent<String>()
    val mUnbind: LiveData<String> = _unbind
    override fun onResume() {
        super.onResume()
        getSysAdvance()
        getPortList()
    }

    override fun onPause() {
        super.onPause()
        // Polling starts again only after onResume's getSysAdvance call gets a reply.
        mSysTask?.cancel()
    }

    fun doUnbindDevice(body: BindMqttDev) {

        launch {
            val result = RouterRepository.instant.unbindMqttDev(body)
            if (result.code == 0) {
                // On success observers receive the unbound serial; on failure they receive an
                // empty string.
                _unbind.postValue(body.sn)
            }else{
                _unbind.postValue("")
            }
        }
    }

    private fun sysInfoDelay() {
        mSysTask?.cancel()
        // Each call cancels the previous job, so only one poll loop runs. Every 6000 ms it
        // re-queries while isVisibleUser holds. Each successful sys advance reply calls this
        // again and restarts the timer.
        mSysTask = timeFlow(viewModelScope, 6 * 1000L) {
            if (isVisibleUser) {
                getSysAdvance()
                getPortList()
            }
        }
    }

    fun setNodeReset(body: SnBody) {
        // A blank sn resets the whole system; otherwise only that node is reset. Failures post
        // false.
        if (body.sn.isBlank()) {
            MqttRequestManager.get().doSysReset(object : IMqttMsgListener {
                override fun onMessageReceived(baseMsg: BaseMessage) {
                    _resetStatus.postValue(true)
                }

                override fun onMessageFailed(errCode: Int) {
                    _resetStatus.postValue(false)
                }

            })
        } else {
            MqttRequestManager.get().setNodeReset(body,
                object : IMqttMsgListener {

                    override fun onMessageFailed(errCode: Int) {
                        _resetStatus.postValue(false)
                    }

                    override fun onMessageReceived(baseMsg: BaseMessage) {
                        _resetStatus.postValue(true)
                    }
                })
        }
    }

    fun setNodeNick(body: NodeNick) {
        // Unlike setNodeReset, this checks for a null sn as well as a blank one. Either case sets
        // the system alias instead of a node alias. On success the posted value is the alias that
        // was sent, not one read back from the router.
        if (body.sn.isNullOrBlank()) {
            MqttRequestManager.get().setSysAlias(body, object : IMqttMsgListener {
                override fun onMessageFailed(errCode: Int) {
                    _alias.postValue("")
                }

                override fun onMessageReceived(baseMsg: BaseMessage) {
                    _alias.postValue(body.alias)
                }

            })
        } else {
            MqttRequestManager.get().setNodeAlias(body, object : IMqttMsgListener {
                override fun onMessageFailed(errCode: Int) {
                    _alias.postValue("")
                }

                override fun onMessageReceived(baseMsg: BaseMessage) {
                    _alias.postValue(body.alias)
                }

            })
        }
    }

    fun setNodeLocation(body: NodeLocation) {
        // Uses the same routing and result rule as setNodeNick, but for location.
        if (body.sn.isNullOrBlank()) {
            MqttRequestManager.get().setSysLocation(body, object : IMqttMsgListener {
                override fun onMessageFailed(errCode: Int) {
                    _location.postValue("")
                }

                override fun onMessageReceived(baseMsg: BaseMessage) {
                    _location.postValue(body.location)
                }

            })
        } else {
            MqttRequestManager.get().setNodeLocation(body, object : IMqttMsgListener {
                override fun onMessageFailed(errCode: Int) {
                    _location.postValue("")
                }

                override fun onMessageReceived(baseMsg: BaseMessage) {
                    _location.postValue(body.location)
                }

            })
        }
    }

    private fun getPortList() {
        MqttRequestManager.get().getPortList(object : IMqttMsgListener {
            // Failures are ignored, so mPortList keeps its last value during polling.
            override fun onMessageFailed(errCode: Int) {

            }

            override fun onMessageReceived(baseMsg: BaseMessage) {
                // resp_data is converted into a PortInfoList before being posted.
                val portInfoList = baseMsg.resp_data?.convert(PortInfoList::class.java) as PortInfoList
                _portList.postValue(portInfoList)
            }
        })
    }

    private fun getSysAdvance() {
        MqttRequestManager.get().getSysAdvance(object : IMqttMsgListener {
            override fun onMessageFailed(errCode: Int) {

            }

            override fun onMessageReceived(baseMsg: BaseMessage) {
                // A reply that converts to null posts nothing, but it still restarts the poll
                // timer below.
                val advance = baseMsg.resp_data?.convert(SysAdvance::class.java)
                if (advance != null) _advance.postValue(advance)
                // A failed request never reaches this line, so it does not restart the timer; the
                // existing job is left as it is.
                sysInfoDelay()

            }
        })
    }
}
