/*
 * Suspending wrapper that passes the language and version strings to routerCloudImp and returns
 * its response unchanged.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.UserProtocol
import com.obrelor.base.http.RetrofitManager

suspend fun getUserProtocolRequest(
    lan: String,
    ver: String
): BaseResponse<UserProtocol?> {
    return RetrofitManager.routerCloudImp.getUserProtocol(lan, ver)
}
