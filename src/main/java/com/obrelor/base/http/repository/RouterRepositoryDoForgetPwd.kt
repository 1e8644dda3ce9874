package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.LoginAccount
import com.obrelor.base.bean.router.LoginResp
import com.obrelor.base.http.RetrofitManager

//忘记密码
suspend fun doForgetPwdRequest(account:LoginAccount): BaseResponse<LoginResp> =
    RetrofitManager.getRouterCloudImp().doForgetPwd(account)
