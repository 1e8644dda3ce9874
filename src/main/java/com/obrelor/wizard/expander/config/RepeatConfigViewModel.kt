/*
 * Drives a router's repeater setup screen over MQTT: it reads the wired WAN status and basic WiFi
 * settings on creation, and exposes them as LiveData. setWorkMode chains two requests, setting
 * repeat mode first and the WiFi basics only after that succeeds, and reports one outcome through
 * mWiFiSetting. setAdminPasswd saves the new password locally before signalling success. A WiFi
 * state receiver and a disconnect listener are registered in init and both are removed in
 * onCleared.
 */
package com.obrelor.wizard.expander.config

import android.content.IntentFilter
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseApplication
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.bean.router.mqtt.AdminPasswd
import com.obrelor.base.bean.router.mqtt.RepeatModeConfig
import com.obrelor.base.bean.router.mqtt.WanLine
import com.obrelor.base.bean.router.mqtt.WiFiConfig
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.utils.WifiUtil
import com.obrelor.old.router.broadcast.NetworkSwitchReceiver

class RepeatConfigViewModel : BaseViewModel() {
    /**
     * Holds true only when the router reports lineup_status equal to 1; a failed request also
     * yields false.
     */
    private val _wanLine = MutableLiveData<Boolean>()
    val mWanLine: LiveData<Boolean> get() = _wanLine

    private val _wifiConfig = MutableLiveData<WiFiConfig>()
    val wifiConfig: LiveData<WiFiConfig> get() = _wifiConfig

    /**
     * SingleLiveEvent delivers the combined result of setWorkMode, so a screen rotation does not
     * replay an old success or failure.
     */
    private val _wifiSetting = SingleLiveEvent<Boolean>()
    val mWiFiSetting: LiveData<Boolean> get() = _wifiSetting

    private val _adminSet = SingleLiveEvent<Boolean>()
    val mAdminSet: LiveData<Boolean> get() = _adminSet

    private val mWifiSwitchReceiver = NetworkSwitchReceiver()

    /**
     * The three calls run once, when the model is constructed; the two requests answer
     * asynchronously in no set order.
     */
    init {
        getWanLine()
        getWiFiBasic()
        setNetChange()
    }

    private fun getWanLine() {
        MqttRequestManager.get().getWanLine(object : IMqttMsgListener{
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val mWanLine = baseMsg.resp_data?.convert(WanLine::class.java)
                // Any lineup_status other than 1, for example 0 or 2, posts false.
                _wanLine.postValue(mWanLine!!.lineup_status == 1)
            }

            override fun onMessageFailed(errCode: Int) {
                _wanLine.postValue(false)
            }
        })// 有线连接检测
    }

    /**
     * A true result needs both requests to succeed; if setRepeatMode fails, setWiFiBasic is never
     * sent and false is posted at once.
     */
    fun setWorkMode(body: RepeatModeConfig, config: WiFiConfig) {
        XLog.i("RepeatConfigViewModel setWorkMode")
        MqttRequestManager.get().setRepeatMode(body, object : IMqttMsgListener {
            override fun onMessageReceived(msg: BaseMessage) {
                XLog.i("RepeatConfigViewModel setWorkMode onMessageReceived")
                setWiFiBasic(config)
            }

            override fun onMessageFailed(code: Int) {
                XLog.i("RepeatConfigViewModel setWorkMode onMessageFailed")
                _wifiSetting.postValue(false)
            }
        })
    }

    private fun getWiFiBasic() {
        MqttRequestManager.get().getWiFiBasic(object : IMqttMsgListener{
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val basic = baseMsg.resp_data?.convert(WiFiConfig::class.java)
                _wifiConfig.postValue(basic!!)
            }

            // On failure wifiConfig gets no new value, so its observers are simply not called.
            override fun onMessageFailed(errCode: Int) {
            }
        })
    }

    /**
     * Called only from setWorkMode's success callback, so it always runs after the repeat mode has
     * been accepted.
     */
    private fun setWiFiBasic(body: WiFiConfig) {
        XLog.i("RepeatConfigViewModel setWiFiBasic")
        MqttRequestManager.get().setWiFiBasic(body, object : IMqttMsgListener{
            override fun onMessageReceived(msg: BaseMessage) {
                XLog.i("RepeatConfigViewModel setWiFiBasic onMessageReceived")
                _wifiSetting.postValue(true)
            }

            override fun onMessageFailed(code: Int) {
                XLog.i("RepeatConfigViewModel setWiFiBasic onMessageFailed")
                _wifiSetting.postValue(false)
            }
        })
    }

    // 设置管理员密码
    fun setAdminPasswd(body: AdminPasswd) {
        MqttRequestManager.get().setAdminPasswd(body, object : IMqttMsgListener{
            override fun onMessageReceived(baseMsg: BaseMessage) {
                XLog.i("RepeatAdminPasswordFragment mViewModel.setAdminPasswd onMessageReceived")
                val mRouterBasic = Utils.getRouterBasic()
                // Stores the new password under the router's serial number, then signals success,
                // so readers of SPUtil see the new value by the time observers react.
                SPUtil.get().encode(mRouterBasic!!.sn, body.new_password)
                _adminSet.postValue(true)
            }

            override fun onMessageFailed(errCode: Int) {
                XLog.i("RepeatAdminPasswordFragment mViewModel.setAdminPasswd onMessageFailed")
                _adminSet.postValue(false)
            }
        })
    }

    private fun setNetChange() {
        // switch 广播
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.wifi.STATE_CHANGE")
        // Registered on the application context, which outlives this model, so onCleared must
        // unregister it.
        BaseApplication.get().registerReceiver(mWifiSwitchReceiver, intentFilter)

        //WifiManager.NETWORK_STATE_CHANGED_ACTION 监听连接网络状态
        NetworkUtil.setWiFiChangeListener(object : NetworkUtil.NetChangeListener {
            override fun onNetChange(isConnected: Boolean) {
                // Connected events are ignored; only a disconnect releases the network bound
                // through WifiUtil.
                if (!isConnected) {
                    Log.i("NetChange", "RepeatConfigViewModel onNetChange isConnected: " + isConnected)
                    WifiUtil.getInstance().unregisterNetWork()
                }
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // unregisterReceiver throws if the receiver was never registered; init always registers
        // it, so this call relies on init having run.
        BaseApplication.get().unregisterReceiver(mWifiSwitchReceiver)
        NetworkUtil.removeListener()
    }
}
