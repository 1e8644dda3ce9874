/*
 * Suspends while routerCloudImp's getBindAccount handles the QuestBindAccount request; callers
 * must allow for a null BindAccountResp inside the returned BaseResponse.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.BindAccountResp
import com.obrelor.base.bean.router.QuestBindAccount
import com.obrelor.base.http.RetrofitManager

suspend fun getBindAccountRequest(account: QuestBindAccount): BaseResponse<BindAccountResp?> {
    return RetrofitManager.routerCloudImp.getBindAccount(account)
}
