/*
 * Returns routerCloudImp's getCancelNotice response, whose data maps string keys to Long values.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.http.RetrofitManager

suspend fun getCancelNoticeRequest(): BaseResponse<Map<String, Long>> {
    return RetrofitManager.routerCloudImp.getCancelNotice()
}
