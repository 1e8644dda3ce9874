/*
 * Passes the HelpReq body straight to routerCloudImp and returns its HelpRes response, and any
 * error thrown by the call reaches the caller.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.HelpReq
import com.obrelor.base.bean.router.HelpRes
import com.obrelor.base.http.RetrofitManager

suspend fun RouterRepository.getHelpListRequest(body: HelpReq):BaseResponse<HelpRes> {
    return  RetrofitManager.routerCloudImp.getHelpList(body)
}
