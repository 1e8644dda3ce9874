package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.AccountClose
import com.obrelor.base.http.RetrofitManager

/**
 * 关闭账号
 * @param close [AccountClose]
 * @return [BaseResponse]
 */
internal  suspend fun closeAccountRequest(close: AccountClose)  = RetrofitManager.routerCloudImp.closeAccount(close)
