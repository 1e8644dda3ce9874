/*
 * Forwards sn to routerCloudImp and returns its response, in which each array entry may be null.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.http.RetrofitManager

suspend fun RouterRepository.getDeviceReportDateRequest(sn: String): BaseResponse<Array<String?>> {
    return RetrofitManager.routerCloudImp.getDeviceReportDate(sn)
}
