/*
 * Passes a fresh mutable copy of the caller's map to routerCloudImp's getAlexaAppUrl; the
 * AlexaAppInfo returned may be null.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.AlexaAppInfo
import com.obrelor.base.http.RetrofitManager

suspend fun getAlexaAppUrlRequest(map: Map<String, String>): BaseResponse<AlexaAppInfo?> {
    return RetrofitManager.routerCloudImp.getAlexaAppUrl(map.toMutableMap())
}
