/*
 * Passes a ClearMark body to routerCloudImp.markAllRead and returns its string-map response
 * without inspecting it.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.ClearMark
import com.obrelor.base.http.RetrofitManager

suspend fun markAllReadRequest(body: ClearMark): BaseResponse<Map<String, String>> {
    return RetrofitManager.routerCloudImp.markAllRead(body)
}
