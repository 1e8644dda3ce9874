/*
 * Fetches the mesh switch state once when created and posts it on mMeshConfig. Changes are sent
 * through setMeshBtnConfig, and their result is posted on mMeshSet. Both go through
 * MqttRequestManager listeners.
 */
package com.obrelor.router.mesh

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.bean.router.mqtt.MeshBtn
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager

class MeshViewModel : BaseViewModel() {
    private val _meshConfig = SingleLiveEvent<Boolean>()
    val mMeshConfig: LiveData<Boolean> = _meshConfig
    private val _meshSet = SingleLiveEvent<Boolean>()
    val mMeshSet: LiveData<Boolean> = _meshSet

    init {
        getMeshBtnConfig()
    }

    private fun getMeshBtnConfig() {
        MqttRequestManager.get().getMeshBtn(object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                // The reply's resp_data is converted to MeshBtn; mesh_btn_en equal to 1 means
                // enabled.
                val mesh = baseMsg.resp_data?.convert(MeshBtn::class.java)
                _meshConfig.postValue(mesh!!.mesh_btn_en == 1)
            }

            // A failed fetch posts nothing, so the activity keeps meshEnable false and the icon as
            // laid out.
            override fun onMessageFailed(errCode: Int) {

            }

        })
    }

    fun setMeshBtnConfig(body: MeshBtn) {
        MqttRequestManager.get().setMeshBtn(body, object : IMqttMsgListener {
            override fun onMessageReceived(baseMsg: BaseMessage) {
                _meshSet.postValue(true)
            }

            override fun onMessageFailed(errCode: Int) {
                _meshSet.postValue(false)
            }

        })
    }
}
