/*
 * Sends a push token update to the router cloud service; here the response's map type is
 * non-nullable.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.Push
import com.obrelor.base.http.RetrofitManager

suspend fun updatePushTokenRequest(push:Push) : BaseResponse<Map<String,String>>{
    return RetrofitManager.routerCloudImp.updatePushToken(push)
}
