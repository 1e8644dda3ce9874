package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.LoginAccount
import com.obrelor.base.bean.router.LoginResp
import com.obrelor.base.http.RetrofitManager

//注册帐号
suspend fun doRegisterAccountRequest(account: LoginAccount): BaseResponse<LoginResp> =
    RetrofitManager.getRouterCloudImp().doRegisterAccount(account)
