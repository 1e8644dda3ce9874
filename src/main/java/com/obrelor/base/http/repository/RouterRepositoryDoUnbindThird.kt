package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.ThirdBind
import com.obrelor.base.http.RetrofitManager

//解绑第三方帐号
suspend fun doUnbindThirdRequest(bind:ThirdBind): BaseResponse<Any> =
    RetrofitManager.getRouterCloudImp().doUnbindThird(bind)
