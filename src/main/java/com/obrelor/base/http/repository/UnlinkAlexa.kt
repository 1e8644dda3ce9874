/*
 * Sends an Alexa unlink request to the router cloud service and returns its wrapped response.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.http.RetrofitManager

suspend fun unlinkAlexaRequest(map: Map<String,String>) :BaseResponse<MutableMap<String, String>?>{
    // A mutable copy is passed, so the caller's map itself is never handed on.
    return RetrofitManager.routerCloudImp.unlinkAlexa(map.toMutableMap())
}
