package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.CodeCheck
import com.obrelor.base.http.RetrofitManager

//检验验证码
suspend fun doCheckCodeRequest(body:CodeCheck): BaseResponse<Any> =
    RetrofitManager.getRouterCloudImp().doCheckCode(body)
