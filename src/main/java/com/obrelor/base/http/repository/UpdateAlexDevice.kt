/*
 * Sends updated Alexa device details to the router cloud service and returns its response, whose
 * map may be null.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.UpdateAlexaDevice
import com.obrelor.base.http.RetrofitManager

suspend fun updateAlexDeviceRequest(device: UpdateAlexaDevice) : BaseResponse<MutableMap<String, String>?>{
    return RetrofitManager.routerCloudImp.updateAlexDevice(device)
}
