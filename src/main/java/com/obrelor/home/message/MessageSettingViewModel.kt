/*
 * Loads and saves the notification switch settings through RouterRepository and publishes them on
 * mMsgSwitch for the settings screen. A fetch runs each time this view model's onResume runs. A
 * save posts the object that was sent once the server answers with code 0, so the screen redraws
 * from the requested values rather than from a copy returned by the server.
 */
package com.obrelor.home.message

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.MsgNotifySwitch
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.ErrorHandle

class MessageSettingViewModel : BaseViewModel() {
    private val _msgSwitch = SingleLiveEvent<MsgNotifySwitch>()
    val mMsgSwitch: LiveData<MsgNotifySwitch> get() = _msgSwitch

    override fun onResume() {
        super.onResume()
        getMsgNotifySwitch()
    }

    fun setMsgNotifySwitch(msgNotifySwitch: MsgNotifySwitch) {
        if (judgeNet()) {
            return
        }
        launch {
            RouterRepository.instant.setMsgNotifySwitch(msgNotifySwitch).let {
                when (it.code) {
                    0 -> {
                        _msgSwitch.postValue(msgNotifySwitch)
                    }
                    else -> ErrorHandle.handleErrorCode(it.code)
                }
            }
        }
    }

    private fun getMsgNotifySwitch() {
        if (judgeNet()) {
            return
        }
        launch {
            RouterRepository.instant.getMsgNotifySwitch().let {
                when (it.code) {
                    0 -> {
                        // Non-zero codes are dropped here without ErrorHandle, unlike the save
                        // path.
                        _msgSwitch.postValue(it.data)
                    }
                }
            }
        }
    }
}
