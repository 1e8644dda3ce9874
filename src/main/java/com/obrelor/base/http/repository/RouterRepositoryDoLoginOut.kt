package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.http.RetrofitManager

//退出登录
suspend fun doLoginOutRequest(): BaseResponse<Any> =
    RetrofitManager.getRouterCloudImp().doLoginOut()
