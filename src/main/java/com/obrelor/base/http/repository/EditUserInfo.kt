/*
 * Forwards the edited UserInfo body to routerCloudImp's editUserInfo and returns its BaseResponse
 * unchanged.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.UserInfo
import com.obrelor.base.http.RetrofitManager

suspend fun editUserInfoRequest(body: UserInfo): BaseResponse<Any> {
    return RetrofitManager.routerCloudImp.editUserInfo(body)
}
