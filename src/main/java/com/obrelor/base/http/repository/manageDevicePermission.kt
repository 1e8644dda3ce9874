package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.DevicePermission
import com.obrelor.base.http.RetrofitManager

/**
 * Forwards body unchanged; callers must inspect the returned map themselves.
 */
suspend fun manageDevicePermission(body: DevicePermission): BaseResponse<Map<String, String>> {
    return RetrofitManager.routerCloudImp.manageDevicePermission(body)
}
