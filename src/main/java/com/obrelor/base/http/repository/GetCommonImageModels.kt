/*
 * Takes no arguments and returns the RouterTypeSupport response from routerCloudImp's
 * getCommonImageModels without changing it.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.RouterTypeSupport
import com.obrelor.base.http.RetrofitManager

suspend fun getCommonImageModelsRequest(): BaseResponse<RouterTypeSupport> {
    return RetrofitManager.routerCloudImp.getCommonImageModels()
}
