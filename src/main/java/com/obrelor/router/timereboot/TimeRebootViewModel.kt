/*
 * Loads the reboot maintenance settings over MQTT once, when the view model is created, and saves
 * edited settings back, posting the save result as a Boolean. A failed load posts nothing, so the
 * activity never receives a config and its save action stays ignored.
 */
package com.obrelor.router.timereboot

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.bean.router.mqtt.SysMaintenance
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager

class TimeRebootViewModel : BaseViewModel() {


    private val _maintenanceConfig = SingleLiveEvent<SysMaintenance>()
    val mMaintenanceConfig = _maintenanceConfig as LiveData<SysMaintenance>

    private val _maintenceSet = SingleLiveEvent<Boolean>()
    val mMaintanceSet = _maintenceSet as LiveData<Boolean>


    /**
     * Runs at construction, so the config is requested once per view model instance, not on each
     * resume.
     */
    init {
        getSysMaintenance()
    }

    /**
     * 获取设备系统维护设置
     */
    private fun getSysMaintenance() {

        MqttRequestManager.get().getSysMaintenance(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                val maintenance = baseMsg.resp_data!!.convert(SysMaintenance::class.java)
                _maintenanceConfig.postValue(maintenance)
            }

            override fun onMessageFailed(errCode: Int) {

            }
        })
    }

    fun setSysMaintenance(maintenance: SysMaintenance) {

        MqttRequestManager.get().setSysMaintenance(maintenance, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // Both outcomes are posted because the activity hides its progress dialog on any
                // value.
                _maintenceSet.postValue(true)
            }

            override fun onMessageFailed(errCode: Int) {
                _maintenceSet.postValue(false)
            }
        })


    }

}
