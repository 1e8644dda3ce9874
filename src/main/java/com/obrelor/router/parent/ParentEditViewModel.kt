/*
 * Saves a parental-control group over MQTT and shows a loading dialog while the request runs. Any
 * reply hides the dialog and calls onSuccess; a failure hides it and passes the error code to
 * onFailed, without looking at the reply's content.
 */
package com.obrelor.router.parent

import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.bean.router.mqtt.ParentControlSet
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager

/**
 *描述：家长控制-新增/编辑分组
 */
class ParentEditViewModel:BaseViewModel() {

    /**
     * 保存分组数据
     */
    fun setParentControl(body: ParentControlSet, onSuccess:()-> Unit, onFailed:(Int)-> Unit) {
        showLoadDialog()
        MqttRequestManager.get().setParentControl(body,object : IMqttMsgListener{
            override fun onMessageReceived(baseMsg: BaseMessage) {
                hideLoadDialog()
                onSuccess()
            }

            override fun onMessageFailed(errCode: Int) {
                hideLoadDialog()
                onFailed(errCode)
            }
        })

    }
}
