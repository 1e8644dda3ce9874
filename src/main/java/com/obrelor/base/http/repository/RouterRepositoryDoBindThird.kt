package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.ThirdBind
import com.obrelor.base.http.RetrofitManager

/**
 * 绑定第三方
 * @param bind [ThirdBind]
 * @return [BaseResponse]
 */
internal  suspend fun doBindThirdRequest(bind: ThirdBind) = RetrofitManager.routerCloudImp.doBindThird(bind)
