/*
 * Runs the router binding steps against the device and the server, and reports each result to the
 * UI through LiveData. Logging in, changing the alias or location, and setting the admin password
 * all go through MQTT requests, while binding is a repository call wrapped in a cancellable timer
 * job. A successful login stores the password under the router's sn, and a successful password
 * change overwrites that same entry. A Wi-Fi listener is registered at construction and removed in
 * onCleared, so each instance owns that listener for its whole lifetime.
 */
package com.obrelor.home.bind

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.BindMqttDev
import com.obrelor.base.bean.router.mqtt.AdminLogin
import com.obrelor.base.bean.router.mqtt.AdminPasswd
import com.obrelor.base.bean.router.mqtt.NodeLocation
import com.obrelor.base.bean.router.mqtt.NodeNick
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils

import kotlinx.coroutines.Job

class BindRouterViewModel : BaseViewModel() {
    //登录结果
    private val _loginStatus = MutableLiveData<Boolean>()
    val mLoginStatus: LiveData<Boolean> = _loginStatus

    //绑定结果
    internal val _bindResult = SingleLiveEvent<Boolean>()
    val mBindResult: LiveData<Boolean> = _bindResult

    //位置设置
    private val _placeSet = SingleLiveEvent<Boolean>()
    val mPlaceSet: LiveData<Boolean> = _placeSet

    //别名
    private val _alias = MutableLiveData<String>()
    val mAlias: LiveData<String> = _alias

    //wifi状态
    private val _wifiCnnt = MutableLiveData<Boolean>()
    val mWiFiCnnt: LiveData<Boolean> = _wifiCnnt

    /**管理员密码设置结果*/
    internal val _adminSet = SingleLiveEvent<Boolean>()
    val mAdminSet: LiveData<Boolean> = _adminSet

    /**
     * Registering here means Wi-Fi changes are reported from the moment the model exists, and
     * onCleared is where the listener is removed again.
     */
    init {
        setNetChange()
    }

    //绑定超时定时器Job
    internal var mBindTask: Job? = null

    private fun setNetChange() {
        NetworkUtil.setWiFiChangeListener(object : NetworkUtil.NetChangeListener {
            override fun onNetChange(isConnected: Boolean) {
                // postValue is used because it can be called from any thread, whatever thread the
                // network callback runs on.
                _wifiCnnt.postValue(isConnected)
            }
        })
    }

    /**
     * 登录MQTT设备
     * @param passwd 加密后密码
     * @param needBindLogin 是否需要在登录后绑定，默认为true
     */
    fun doLoginDevice(
        passwd: String,
        isBind: Boolean,
        needBindLogin: Boolean = true
    ) {
        val adminLogin = AdminLogin(passwd)
        showLoadDialog()

        MqttRequestManager.get().doAdminLogin(adminLogin, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _loginStatus.postValue(true)

                // The password is keyed by the router's sn, and the !! throws if no router basic
                // is stored.
                SPUtil.get().encode(Utils.getRouterBasic()?.sn!!, passwd)

                hideLoadDialog()

                //登录后直接绑定
                if (isBind && needBindLogin) {
                    doBindDevice()
                }
            }

            override fun onMessageFailed(errCode: Int) {
                hideLoadDialog()
                //错误码5000、5002时不更新登录状态
                if (errCode == 5000 || errCode == 5002) return

                _loginStatus.postValue(false)
            }
        })
    }

    /**绑定设备*/
    fun doBindDevice() {
        val bindMqttDev = BindMqttDev(
            uuid = Utils.getUid(),
            sn = Utils.getManageSn(),
            mesh_id = Utils.getMeshId()!!,
            dev_type = Utils.getMageDevType(),
            product = Utils.getRouterBasic()?.model
        )

        // Cancelling first keeps an earlier timer from a repeated call from posting false later.
        mBindTask?.cancel()
        // This job is the only source of a false bind result, because a non-zero response code
        // posts nothing itself.
        mBindTask = timeFlow(viewModelScope, 10000L) {
            _bindResult.postValue(false)
        }

        launch {
            val baseResp = RouterRepository.instant.bindMqttDev(bindMqttDev)
            // Only code 0 counts as success, and it stops the timer before posting true so the two
            // results do not both fire.
            if (baseResp.code == 0) {
                //绑定成功
                mBindTask?.cancel()
                _bindResult.postValue(true)
            }
            baseResp
        }
    }

    /**修改设备别名*/
    fun setNodeNick(body: NodeNick) {
        MqttRequestManager.get().setSysAlias(body, object : IMqttMsgListener {
            //接口返回成功，发送消息通知页面修改
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _alias.postValue(body.alias)
            }

            // Failures are ignored, so mAlias keeps its previous value.
            override fun onMessageFailed(errCode: Int) {}
        })
    }

    /**设置设备位置信息*/
    fun setNodeLocation(body: NodeLocation) {
        MqttRequestManager.get().setSysLocation(body, object : IMqttMsgListener {
            //接口返回成功，发送消息通知页面修改
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _placeSet.postValue(true)
                //响应成功，设备信息存入本地
                Utils.getRouterBasic().apply {
                    this?.location = body.location
                    Utils.setRouterBasic(this)
                }
            }

            //设置失败，通知页面
            override fun onMessageFailed(errCode: Int) {
                _placeSet.postValue(false)
            }
        })
    }

    override fun onCleared() {
        //页面销毁，释放绑定的超时定时器
        mBindTask?.cancel()
        NetworkUtil.removeListener()
        super.onCleared()
    }

    /**设置设备密码*/
    fun setAdminPasswd(body: AdminPasswd) {
        MqttRequestManager.get().setAdminPasswd(body,
            object : IMqttMsgListener {
                override fun onMessageReceived(baseMsg: BaseMessage) {
                    // 本地修改密码
                    val basic = Utils.getRouterBasic()!!
                    val sn = basic.sn
                    SPUtil.get().encode(sn, body.new_password)
                    _adminSet.postValue(true)
                }

                override fun onMessageFailed(errCode: Int) {
                    hideLoadDialog()
                    _adminSet.postValue(false)
                }
            })
    }
}
