package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.AccountBind
import com.obrelor.base.http.RetrofitManager

/**
 * 绑定账号
 * @param bind [AccountBind]
 * @return [BaseResponse]
 */
internal  suspend fun doBindAccountRequest(bind: AccountBind)  = RetrofitManager.routerCloudImp.doBindAccount(bind)
