/*
 * Delegates straight to routerCloudImp's getCloudDevices with the uuid and returns its
 * CloudDeviceResp response, suspending until done.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.CloudDeviceResp
import com.obrelor.base.http.RetrofitManager

suspend fun getCloudDevsRequest(uuid: String):
        BaseResponse<CloudDeviceResp> {
    return RetrofitManager.routerCloudImp.getCloudDevices(uuid)
}
