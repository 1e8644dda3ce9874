/*
 * Loads and changes a router's do-not-disturb settings and per-device do-not-disturb flags through
 * RouterRepository, and exposes the results as read-only LiveData. Creating the model fetches push
 * modes first and fetches the config only after that response, so mPushModes is posted before
 * mNoDisturbConfig. Each request runs in launch, routes nonzero codes to ErrorHandle or posts null
 * or empty values, and hides the loading dialog after the response.
 */
package com.obrelor.home.message

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.AddNoDisturbDevice
import com.obrelor.base.bean.router.NoDisturbConfig
import com.obrelor.base.bean.router.NoDisturbDevice
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.ErrorHandle

class MessageDisturbViewModel : BaseViewModel() {

    private val _noDisturbConfig = SingleLiveEvent<NoDisturbConfig?>()
    private val _addDevice = SingleLiveEvent<NoDisturbDevice>()
    private val _pushModes = SingleLiveEvent<List<String>?>()

    val mNoDisturbConfig: LiveData<NoDisturbConfig?> = _noDisturbConfig
    val mAddDevice: LiveData<NoDisturbDevice> = _addDevice
    val mPushModes: LiveData<List<String>?> = _pushModes

    init {
        getPushModels()
    }

    /**
     * 添加或去除终端
     */
    fun addNoDisturbDevice(data: NoDisturbDevice) {
        if (judgeNet()) return
        showLoadDialog()
        val device = AddNoDisturbDevice(
            when (data.no_disturb) {
                1 -> 0
                else -> 1
            },
            arrayOf(data.sn)
        )
        // The caller's object is updated before the request is sent, and on success that same
        // object is posted to mAddDevice.
        data.no_disturb = device.no_disturb
        launch {
            val response = RouterRepository.instant.addNoDisturbDevice(device)
            if (response.code == 0) {
                _addDevice.postValue(data)
            } else {
                ErrorHandle.handleErrorCode(response.code)
            }
            hideLoadDialog()
        }
    }

    fun setNoDisturbConfig(config: NoDisturbConfig) {
        if (judgeNet()) return
        showLoadDialog()
        launch {
            val response = RouterRepository.instant.setNoDisturbConfig(config)
            if (response.code == 0) {
                // Posts the submitted config back rather than reading it again from the router.
                _noDisturbConfig.postValue(config)
            } else {
                ErrorHandle.handleErrorCode(response.code)
            }
            hideLoadDialog()
        }
    }

    private fun getNoDisturbConfig() {
        if (judgeNet()) return
        showLoadDialog()
        launch {
            val response = RouterRepository.instant.getNoDisturbConfig()
            if (response.code == 0) {
                _noDisturbConfig.postValue(response.data)
            } else {
                _noDisturbConfig.postValue(null)
            }
            hideLoadDialog()
        }
    }

    private fun getPushModels() {
        launch {
            val response = RouterRepository.instant.getPushModels()
            if (response.code == 0) {
                // A missing data map or a missing allow_push_model key gives an empty list, the
                // same as a failed request.
                val models = response.data?.get("allow_push_model") ?: ArrayList()
                _pushModes.postValue(models)
            } else {
                _pushModes.postValue(ArrayList())
            }
            // Runs whether or not the push-mode request succeeded.
            getNoDisturbConfig()
        }
    }
}
