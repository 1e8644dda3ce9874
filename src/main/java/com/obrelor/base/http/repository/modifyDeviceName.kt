/*
 * Copies params into a new mutable map with Any? values and forwards that copy, not the caller's
 * map, to routerCloudImp.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.http.RetrofitManager

suspend fun modifyDeviceNameRequest(params: Map<String, Any>): BaseResponse<Any?> {
    return RetrofitManager.routerCloudImp.modifyDeviceName(params.toMutableMap<String, Any?>())
}
