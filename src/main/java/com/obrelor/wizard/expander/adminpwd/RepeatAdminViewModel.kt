/*
 * Runs the admin password steps over MQTT and reports their results to the activity as LiveData.
 * setAdminPasswd stores the sent password on success. doLoginDevice then logs in with the value
 * stored under the given key and either reports success or hands off to doBindDevice, which
 * reports success only on server code 0.
 */
package com.obrelor.wizard.expander.adminpwd

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.BindMqttDev
import com.obrelor.base.bean.router.mqtt.AdminLogin
import com.obrelor.base.bean.router.mqtt.AdminPasswd
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils

class RepeatAdminViewModel:BaseViewModel() {

    /**
     * Callbacks use postValue, so they may run off the main thread.
     */
    private val _adminSet = SingleLiveEvent<Boolean>()
    val mAdminSet: LiveData<Boolean> = _adminSet

    private val _deviceLogin = SingleLiveEvent<Boolean>()
    val mDeviceLogin: LiveData<Boolean> = _deviceLogin

    fun setAdminPasswd(body:AdminPasswd){
        MqttRequestManager.get().setAdminPasswd(body,object:IMqttMsgListener{
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // Remember the new password keyed by the device serial number
                SPUtil.get().encode(Utils.getRouterBasic()!!.sn,body.new_password)
                _adminSet.postValue(true)
            }

            override fun onMessageFailed(errCode: Int) {
                hideLoadDialog()
                _adminSet.postValue(false)
            }
        })
    }

    /**
     * If login fails, no result is posted and only the dialog is hidden, so the activity stays
     * open.
     */
    fun doLoginDevice(isBind :Boolean, mSn:String){
        val psw = SPUtil.get().getStrValue(mSn)
        val login = AdminLogin(psw)
        MqttRequestManager.get().doAdminLogin(login,object :IMqttMsgListener{
            override fun onMessageReceived(baseMsg: BaseMessage) {
                if (isBind) doBindDevice()
                else _deviceLogin.postValue(true)
            }

            override fun onMessageFailed(errCode: Int) {
                hideLoadDialog()
            }
        })
    }

    fun doBindDevice(){
        val model = Utils.getRouterBasic()?.model
        // getMeshId()!! throws if no mesh id is set, before any request is sent.
        val dev = BindMqttDev(Utils.getUid(),Utils.getManageSn(),Utils.getMeshId()!!,Utils.getMageDevType(),model)
        launch {
            val res = RouterRepository.instant.bindMqttDev(dev)
            if (res.code == 0){
                _deviceLogin.postValue(true)
            }
            // The dialog is hidden whatever the code, but a non-zero code posts nothing.
            hideLoadDialog()
            res
        }
    }
}
