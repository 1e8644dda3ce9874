/*
 * Fetches the WAN line status and the Wi-Fi scan list over MQTT and exposes each as LiveData, and
 * watches Wi-Fi state changes for as long as the view model lives. Each request posts its result
 * from the listener callback with postValue, so it can arrive from a background thread. A failed
 * request posts false or an empty list, so observers still get a value. The broadcast receiver and
 * network listener are set up in init and torn down in onCleared, and these two steps must stay
 * paired.
 */
package com.obrelor.wizard.expander.upersignal

import android.content.IntentFilter
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obrelor.base.base.BaseApplication
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.convert
import com.obrelor.base.bean.router.mqtt.ScanInfo
import com.obrelor.base.bean.router.mqtt.ScanWiFiInfo
import com.obrelor.base.bean.router.mqtt.WanLine
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.WifiUtil
import com.obrelor.old.router.broadcast.NetworkSwitchReceiver

class RepeatWizardViewModel : BaseViewModel() {

    private val _wanLine = MutableLiveData<Boolean>()
    val mWanLine: LiveData<Boolean> = _wanLine

    private val _wifiInfo = MutableLiveData<List<ScanInfo>>()
    val mWiFiInfo: LiveData<List<ScanInfo>> = _wifiInfo

    private val mNetReceiver = NetworkSwitchReceiver()

    init {
        setNetChange()
    }

    fun getWanLine() {
        MqttRequestManager.get().getWanLine(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // resp_data is converted into a WanLine bean by the convert helper.
                val wanLineInfo = baseMsg.resp_data?.convert(WanLine::class.java)
                // The line counts as up only when lineup_status equals 1, and any other value
                // posts false.
                _wanLine.postValue(wanLineInfo!!.lineup_status == 1)
            }

            override fun onMessageFailed(errCode: Int) {
                _wanLine.postValue(false)
            }
        })
    }

    fun getScanWiFi() {
        MqttRequestManager.get().getScanWiFi(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val wifiInfo = baseMsg.resp_data?.convert(ScanWiFiInfo::class.java)
                // A missing payload or a missing wifi_scan list becomes an empty list, so
                // observers never receive null.
                _wifiInfo.postValue(wifiInfo?.wifi_scan ?: ArrayList())
            }

            override fun onMessageFailed(errCode: Int) {
                _wifiInfo.postValue(ArrayList())
            }
        })
    }

    private fun setNetChange() {
        val mFilter = IntentFilter().also {
            // Only Wi-Fi state-change broadcasts reach the receiver.
            it.addAction("android.net.wifi.STATE_CHANGE")
        }
        BaseApplication.get().registerReceiver(mNetReceiver, mFilter)
        // On disconnection this asks WifiUtil to unregister its network, and connection events are
        // ignored.
        NetworkUtil.setWiFiChangeListener(object : NetworkUtil.NetChangeListener {
            override fun onNetChange(isConnected: Boolean) {
                if (!isConnected) {
                    Log.i("NetChange", "RepeatConfigViewModel onNetChange isConnected: $isConnected")
                    WifiUtil.getInstance().unregisterNetWork()
                }
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // This undoes the registration made in setNetChange. The receiver was registered on the
        // application context, which outlives this view model.
        BaseApplication.get().unregisterReceiver(mNetReceiver)
        NetworkUtil.removeListener()
    }
}
