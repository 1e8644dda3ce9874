/*
 * Suspends while routerCloudImp looks up the given version string, and returns its response, whose
 * AppVersion payload may be null.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.AppVersion
import com.obrelor.base.http.RetrofitManager

suspend fun getVersionNumbersRequest(version: String): BaseResponse<AppVersion?> {
    return RetrofitManager.routerCloudImp.getVersionNumbers(version)
}
