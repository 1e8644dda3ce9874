/*
 * Drives a router setup wizard over MQTT. On creation it requests the router's WiFi settings, and
 * it offers calls to set the repeat work mode, the WiFi settings and the admin password. Each
 * result reaches the UI through a one-shot live event. Setting the admin password is a strict
 * chain: set the password, log in with the same hash, cache that hash under the router serial
 * number, then push the phone's timezone. Only the last step posts true on mSysSetting, and a
 * failure at any step posts false there.
 */
package com.obrelor.wizard.wifisetting

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.bean.router.mqtt.AdminLogin
import com.obrelor.base.bean.router.mqtt.AdminPasswd
import com.obrelor.base.bean.router.mqtt.RepeatModeConfig
import com.obrelor.base.bean.router.mqtt.SysTimeZone
import com.obrelor.base.bean.router.mqtt.WiFiConfig
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager
import com.obrelor.base.utils.EncryptUtil
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils

class GuideWiFiViewModel : BaseViewModel() {

    private val _wifiConfig = SingleLiveEvent<WiFiConfig>()
    val mWiFiConfig: LiveData<WiFiConfig> get() = _wifiConfig

    /**
     * True is posted only when the timezone step succeeds. False comes from a failure anywhere in
     * the admin chain, and also from setWiFiBasic failing.
     */
    private val _sysSetting = SingleLiveEvent<Boolean>()
    val mSysSetting: LiveData<Boolean> get() = _sysSetting

    private val _wifiSetting = SingleLiveEvent<Boolean>()
    val mWiFiSetting: LiveData<Boolean> get() = _wifiSetting

    private val _workMode = SingleLiveEvent<Boolean>()
    val mWorkMode: LiveData<Boolean> get() = _workMode

    //路由管理员密码是否已设置
    private var isAdminSet = false

    /**
     * Starts the WiFi fetch as soon as the model exists, so observers of mWiFiConfig get the
     * router's current settings without calling anything.
     */
    init {
        getWiFiBasic()
    }

    /**
     * 获取WiFi基本信息
     */
    private fun getWiFiBasic() {
        MqttRequestManager.get().getWiFiBasic(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val wifiConfig = baseMsg.resp_data?.convert(WiFiConfig::class.java) as WiFiConfig
                _wifiConfig.postValue(wifiConfig)
            }

            override fun onMessageFailed(errCode: Int) {
                //获取数据失败
            }

        })
    }

    /**
     * 设置工作模式
     */
    fun setWorkMode(body: RepeatModeConfig) {
        MqttRequestManager.get().setRepeatMode(body, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _workMode.postValue(true)
            }

            override fun onMessageFailed(errCode: Int) {
                _workMode.postValue(false)
            }

        })
    }

    /**
     * 设置路由管理员密码
     */
    fun setAdminPasswd(passwd: String) {
        //修改路由登录密码
        val routerBasic = Utils.getRouterBasic()!!
        val sn = routerBasic.sn
        // The plain password is hashed and uppercased here. doLoginAdmin repeats the same steps on
        // the same plain text, so the login hash matches the one just set.
        val md5Passwd = EncryptUtil.md5Encrypt(passwd).uppercase()

        //已设置路由登录密码
        val oldPasswd = if (!isAdminSet) "" else SPUtil.get().getStrValue(sn)
        // The first change sends an empty old password. After a success, isAdminSet is true, so a
        // later call sends the hash that doLoginAdmin cached under the serial number.
        val body = AdminPasswd(md5Passwd, oldPasswd)
        MqttRequestManager.get().setAdminPasswd(body, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // The flag is set before login is attempted, so a login failure still leaves later
                // calls sending the cached old password.
                isAdminSet = true
                //登录管理员账号
                doLoginAdmin(passwd)
            }

            override fun onMessageFailed(errCode: Int) {
                //修改路由登录密码失败
                _sysSetting.postValue(false)
            }

        })
    }

    /**
     * 登录管理员账号
     */
    private fun doLoginAdmin(passwd: String) {
        //admin登录密码
        val md5Passwd = EncryptUtil.md5Encrypt(passwd).uppercase()
        val login = AdminLogin(md5Passwd)
        MqttRequestManager.get().doAdminLogin(login, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                //缓存admin密码
                val routerBasic = Utils.getRouterBasic()!!
                val sn = routerBasic.sn
                // This cached hash is what the next setAdminPasswd call reads back as the old
                // password.
                SPUtil.get().encode(sn, md5Passwd)
                //设置系统时区
                setSysTimezone()
            }

            override fun onMessageFailed(errCode: Int) {
                _sysSetting.postValue(false)
            }

        })
    }

    /**
     * 设置系统时区
     */
    private fun setSysTimezone(){
        // Every occurrence of GMT is removed, so a value such as GMT+08:00 is sent as +08:00.
        val zoneGmtStr = PhoneUtil.getTimezone()
            .replace("GMT", "")
        val body = SysTimeZone(zoneGmtStr)

        MqttRequestManager.get().setSysTimeZone(body, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _sysSetting.postValue(true)
            }

            override fun onMessageFailed(errCode: Int) {
                //设置系统时区失败
                _sysSetting.postValue(false)
            }

        })
    }

    /**
     * 设置WiFi基本信息
     */
    fun setWiFiBasic(body: WiFiConfig) {
        MqttRequestManager.get().setWiFiBasic(body, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _wifiSetting.postValue(true)
            }

            override fun onMessageFailed(errCode: Int) {
                //设置WiFi基本信息失败
                _sysSetting.postValue(false)
            }

        })
    }
}
