package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.http.RetrofitManager

/**
 * The map is forwarded as is. No keys are checked or added, and an empty map is sent too.
 */
suspend fun unlinkAlexa(map: Map<String,String>) :BaseResponse<Map<String,String>>{
    return RetrofitManager.routerCloudImp.unlinkAlexa(map)
}
