/*
 * Sends a MyFeedback body through routerCloudImp and returns the Boolean-typed response as
 * received.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.MyFeedback
import com.obrelor.base.http.RetrofitManager

suspend fun goFeedbackRequest(body: MyFeedback): BaseResponse<Boolean> {
    return RetrofitManager.routerCloudImp.goFeedback(body)
}
