package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.LoginAccount
import com.obrelor.base.bean.router.LoginResp
import com.obrelor.base.http.RetrofitManager

//确认国家码
suspend fun doConfirmCountryCodeRequest(account: LoginAccount): BaseResponse<LoginResp> =
    RetrofitManager.getRouterCloudImp().doConfirmCountryCode(account)
