package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.http.RetrofitManager

//验证密码
suspend fun doVerifyPwdRequest(pwd:String): BaseResponse<Any> =
    RetrofitManager.getRouterCloudImp().doVerifyPwd(pwd)
