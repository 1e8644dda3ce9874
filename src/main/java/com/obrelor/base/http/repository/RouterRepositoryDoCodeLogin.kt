package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.LoginCode
import com.obrelor.base.bean.router.LoginResp
import com.obrelor.base.http.RetrofitManager

//验证码登录
suspend fun doCodeLoginRequest(code:LoginCode): BaseResponse<LoginResp> =
    RetrofitManager.getRouterCloudImp().doCodeLogin(code)
