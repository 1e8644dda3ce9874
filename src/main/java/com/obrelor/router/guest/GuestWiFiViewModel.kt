/*
 * Fetches the router's guest-WiFi screen data over MQTT and exposes each reply as its own LiveData
 * stream. On every resume it fires three requests back to back without waiting: basic WiFi config,
 * guest WiFi settings, and main page status. Replies can therefore arrive in any order, and each
 * is converted from resp_data and posted independently. Only the basic-config request shows the
 * loading dialog, and only its failure is reported, as null. setGuestWiFi pushes edited guest
 * settings and signals completion through mGuestResult.
 */
package com.obrelor.router.guest

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.bean.router.mqtt.DevicePage
import com.obrelor.base.bean.router.mqtt.GuestConfig
import com.obrelor.base.bean.router.mqtt.WiFiConfig
import com.obrelor.base.bean.router.mqtt.WiFiGuest
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager

class GuestWiFiViewModel : BaseViewModel() {

    /**
     * Each private event is written only from MQTT callbacks via postValue, which can be called
     * off the main thread; views observe the read-only LiveData.
     */
    private val _guestCfg = SingleLiveEvent<GuestConfig>()
    val mGuestCfg: LiveData<GuestConfig> = _guestCfg
    private val _guestResult = SingleLiveEvent<Boolean>()
    val mGuestResult: LiveData<Boolean> = _guestResult

    private val _pageData = SingleLiveEvent<DevicePage>()
    val mPageData: LiveData<DevicePage> = _pageData

    /**
     * Nullable so that a failed basic-config fetch can be signalled to the view as null.
     */
    private val _wifiConfig = SingleLiveEvent<WiFiConfig?>()
    val mWiFiConfig: LiveData<WiFiConfig?> = _wifiConfig

    /**
     * Requests are sent on every resume, so returning to the screen refetches all three.
     */
    override fun onResume() {
        super.onResume()
        //获取wifi基本配置
        getWiFiConfig()
        //获取wifi访客信息
        getGuestWiFi()
        //获取主页状态
        getPageData()
    }

    private fun getPageData() {
        MqttRequestManager.get()
            .getRouterMain(object : IMqttMsgListener {
                override fun onMessageReceived(baseMsg: BaseMessage) {
                    val page = baseMsg.resp_data?.convert(DevicePage::class.java) as DevicePage
                    _pageData.postValue(page)
                }

                override fun onMessageFailed(errCode: Int) {}
            })
    }

    private fun getGuestWiFi() {
        MqttRequestManager.get()
            .getWiFiGuest(object : IMqttMsgListener {
                override fun onMessageReceived(baseMsg: BaseMessage) {
                    val guest = baseMsg.resp_data?.convert(WiFiGuest::class.java) as WiFiGuest
                    // Only the nested wifiGuest part is posted; the outer WiFiGuest wrapper is
                    // discarded.
                    val wifiGuest = guest.wifiGuest
                    _guestCfg.postValue(wifiGuest)
                }

                override fun onMessageFailed(errCode: Int) {}
            })
    }

    fun setGuestWiFi(body: GuestConfig) {
        MqttRequestManager.get()
            .setWiFiGuest(body, object : IMqttMsgListener {
                override fun onMessageReceived(baseMsg: BaseMessage) {
                    // The reply body is not inspected, so any delivered reply counts as success;
                    // on failure nothing is posted.
                    _guestResult.postValue(true)
                }

                override fun onMessageFailed(errCode: Int) {}
            })
    }

    private fun getWiFiConfig() {
        // Both callbacks below hide the dialog, so it closes whether the request succeeds or
        // fails.
        showLoadDialog()
        MqttRequestManager.get()
            .getWiFiBasic(object : IMqttMsgListener {
                override fun onMessageReceived(baseMsg: BaseMessage) {
                    val config = baseMsg.resp_data?.convert(WiFiConfig::class.java) as WiFiConfig
                    _wifiConfig.postValue(config)
                    hideLoadDialog()
                }

                override fun onMessageFailed(errCode: Int) {
                    _wifiConfig.postValue(null)
                    hideLoadDialog()
                }
            })
    }

}
