package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.http.RetrofitManager

/**
 * The map is forwarded without checks, so callers must supply every key the call needs.
 */
suspend fun uploadAlexaCode(map: Map<String,String>) :BaseResponse<Map<String,String>>{
    return RetrofitManager.routerCloudImp.uploadAlexaCode(map)
}
