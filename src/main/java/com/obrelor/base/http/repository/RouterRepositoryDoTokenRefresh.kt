package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.LoginResp
import com.obrelor.base.bean.router.TokenRefresh
import com.obrelor.base.http.RetrofitManager

//token刷新
suspend fun doTokenRefreshRequest(refresh: TokenRefresh): BaseResponse<LoginResp> =
    RetrofitManager.getRouterCloudImp().doRefreshToken(refresh)
