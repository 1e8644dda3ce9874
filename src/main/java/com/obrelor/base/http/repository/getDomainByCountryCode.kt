/*
 * Sends the DoMainReq body through routerCloudImp unchanged and hands back the string-to-string
 * map response as it arrives.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.DoMainReq
import com.obrelor.base.http.RetrofitManager

suspend fun RouterRepository.getDomainByCountryCodeRequest(body: DoMainReq): BaseResponse<Map<String, String>> {
    return RetrofitManager.routerCloudImp.getDomainByCountryCode(body)
}
