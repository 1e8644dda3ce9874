package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.LoginAccount
import com.obrelor.base.bean.router.LoginResp
import com.obrelor.base.http.RetrofitManager

//帐号登录
suspend fun doLoginAccountRequest(account: LoginAccount): BaseResponse<LoginResp> =
    RetrofitManager.getRouterCloudImp().doLoginAccount(account)
