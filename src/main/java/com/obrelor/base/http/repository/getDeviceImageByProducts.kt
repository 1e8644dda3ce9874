/*
 * Passes the map of string lists straight to routerCloudImp and returns its response, whose
 * payload may be null.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.http.RetrofitManager

suspend fun RouterRepository.getDeviceImageByProductsRequest(body: Map<String, List<String>>): BaseResponse<MutableMap<String, Map<String, String>>?> {
    return RetrofitManager.routerCloudImp.getDeviceImageByProducts(body)
}
