/*
 * Forwards a DevicePermission body to routerCloudImp and returns its result map, which may be null
 * and may hold null keys and values.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.DevicePermission
import com.obrelor.base.http.RetrofitManager

suspend fun manageDevicePermissionRequest(body: DevicePermission): BaseResponse<MutableMap<String?, String?>?> {
    return RetrofitManager.routerCloudImp.manageDevicePermission(body)
}
