/*
 * Suspending wrapper that forwards a CodeGet body to routerCloudImp.getVerifyCode and returns its
 * CodeResp response unchanged.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.CodeGet
import com.obrelor.base.bean.router.CodeResp
import com.obrelor.base.http.RetrofitManager

suspend fun getVerifyCodeRequest(body: CodeGet): BaseResponse<CodeResp> {
    return RetrofitManager.routerCloudImp.getVerifyCode(body)
}
