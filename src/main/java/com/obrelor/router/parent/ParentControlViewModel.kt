/*
 * Reads and writes parental-control settings through MqttRequestManager and publishes the fetched
 * list through a SingleLiveEvent. onResume shows the loading dialog and fetches, and each fetch
 * response or failure hides it again. setParentControl sends a change and then re-fetches, so
 * observers of getParentData see the refreshed list rather than a locally edited one.
 */
package com.obrelor.router.parent

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.base.convert
import com.obrelor.base.bean.router.mqtt.ParentControlGet
import com.obrelor.base.bean.router.mqtt.ParentControlInfo
import com.obrelor.base.bean.router.mqtt.ParentControlSet
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager

class ParentControlViewModel : BaseViewModel() {

    /**
     * SingleLiveEvent, so each posted list is meant as a one-off update for observers.
     */
    private val parentLiveData = SingleLiveEvent<List<ParentControlInfo>>()

    fun getParentData() = parentLiveData

    override fun onResume() {
        super.onResume()
        showLoadDialog()
        getParentControl()
    }

    internal fun getParentControl() {

        MqttRequestManager.get()
            .getParentControl(object : IMqttMsgListener {
                override fun onMessageReceived(baseMsg: BaseMessage) {
                    hideLoadDialog()
                    // If resp_data is null or the converted object has no list, nothing is posted,
                    // and observers keep their previous list while the dialog still closes.
                    baseMsg.resp_data?.let {
                        val data = it.convert(ParentControlGet::class.java)
                        data?.parentControlList?.let { list ->

                            Log.i("88888", GsonUtils.toJson(list))

                            // postValue lets this be called from whatever thread delivers the MQTT
                            // callback.
                            parentLiveData.postValue(list)
                        }
                    }
                }

                override fun onMessageFailed(errorCode: Int) {
                    hideLoadDialog()
                    // Failure posts an empty list, so observers clear their display instead of
                    // keeping stale entries.
                    parentLiveData.postValue(arrayListOf())
                }
            })
    }

    /**
     * needList only controls the refresh on success; a failed request always reloads.
     */
    fun setParentControl(body: ParentControlSet, needList: Boolean = true, onSuccess: (() -> Unit)? = null) {

        MqttRequestManager.get()
            .setParentControl(body, object : IMqttMsgListener {
                override fun onMessageReceived(baseMsg: BaseMessage) {
                    // The refresh starts before onSuccess runs, not after it completes. On failure
                    // onSuccess is skipped and the list is reloaded.
                    if (needList) {
                        getParentControl()
                    }
                    onSuccess?.invoke()
                }

                override fun onMessageFailed(errorCode: Int) {
                    getParentControl()
                }
            })
    }
}
