package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.BindCheckResp
import com.obrelor.base.bean.router.UserInfo
import com.obrelor.base.http.RetrofitManager

/**
 * 检测用户是否已绑定
 * @param info [UserInfo]
 * @return [BaseResponse] of [BindCheckResp]
 */
internal suspend fun doCheckBindRequest(info: UserInfo) = RetrofitManager.routerCloudImp.doCheckBind(info)
