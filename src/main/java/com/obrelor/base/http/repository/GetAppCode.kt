/*
 * Sends the AppAuthorizeAlexa body through routerCloudImp's getAppCode and returns the
 * string-to-string map response it yields.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.AppAuthorizeAlexa
import com.obrelor.base.http.RetrofitManager

suspend fun getAppCodeRequest(alexa: AppAuthorizeAlexa): BaseResponse<MutableMap<String, String>> {
    return RetrofitManager.routerCloudImp.getAppCode(alexa)
}
