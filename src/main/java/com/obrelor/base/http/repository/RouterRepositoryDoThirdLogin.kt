package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.LoginResp
import com.obrelor.base.bean.router.LoginThird
import com.obrelor.base.http.RetrofitManager

//第三方登录
suspend fun doThirdLoginRequest(third: LoginThird): BaseResponse<LoginResp> =
    RetrofitManager.getRouterCloudImp().doThirdLogin(third)
