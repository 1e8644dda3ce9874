package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.AccountCheck
import com.obrelor.base.bean.router.AccountCheckResp
import com.obrelor.base.http.RetrofitManager

/**
 * 检测绑定账号
 * @param check
 * @return [BaseResponse] of [AccountCheckResp]
 */
internal suspend fun doCheckAccountRequest(check: AccountCheck) = RetrofitManager.routerCloudImp.doCheckAccount(check)
