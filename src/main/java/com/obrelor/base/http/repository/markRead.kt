/*
 * Forwards a ReadMsg body to routerCloudImp.markRead and returns its response, whose payload is
 * typed only as Any.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.ReadMsg
import com.obrelor.base.http.RetrofitManager

suspend fun markReadRequest(body: ReadMsg): BaseResponse<Any> {
    return RetrofitManager.routerCloudImp.markRead(body)
}
