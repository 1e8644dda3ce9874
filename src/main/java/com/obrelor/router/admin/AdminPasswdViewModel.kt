package com.obrelor.router.admin

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.mqtt.AdminPasswd
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils

/**
 * Sends an admin password change through MqttRequestManager and reports the outcome as a Boolean
 * event: true on a reply, false on failure. After a successful reply, it also stores the new
 * hashed password under the router's serial number.
 */
class AdminPasswdViewModel : BaseViewModel() {
    val _adminSet = SingleLiveEvent<Boolean>()
    val mAdminSet: LiveData<Boolean> get() = _adminSet

    fun setAdminPasswd(body: AdminPasswd) {
        MqttRequestManager.get().setAdminPasswd(body, object :
            IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // If router info or its serial is null, storing is skipped but success is still
                // posted.
                Utils.getRouterBasic()?.sn?.let {
                    SPUtil.get().encode(it, body.new_password)
                }
                // postValue lets the listener report from any thread.
                _adminSet.postValue(true)
            }

            override fun onMessageFailed(errCode: Int) {
                _adminSet.postValue(false)
            }
        })
    }
}
