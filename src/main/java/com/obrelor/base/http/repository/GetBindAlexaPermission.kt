/*
 * Asks routerCloudImp's getBindAlexaPermission about the given uuid; the AlexaBindInfo inside the
 * returned BaseResponse may be null.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.AlexaBindInfo
import com.obrelor.base.http.RetrofitManager

suspend fun getBindAlexaPermissionRequest(uuid: String): BaseResponse<AlexaBindInfo?> {
    return RetrofitManager.routerCloudImp.getBindAlexaPermission(uuid)
}
