/*
 * Passes the snOrMac string unchanged to routerCloudImp's getDeviceBindInfo; the DeviceBindInfo in
 * the response may be null.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.DeviceBindInfo
import com.obrelor.base.http.RetrofitManager

suspend fun getDeviceBindInfoRequest(snOrMac: String): BaseResponse<DeviceBindInfo?> {
    return RetrofitManager.routerCloudImp.getDeviceBindInfo(snOrMac)
}
