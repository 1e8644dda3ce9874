/*
 * Requests the MyAccept list for the given uuid from routerCloudImp and returns the response
 * unchanged.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.MyAccept
import com.obrelor.base.http.RetrofitManager

suspend fun myAcceptanceAccountListRequest(uuid: String): BaseResponse<MyAccept> {
    return RetrofitManager.routerCloudImp.myAcceptanceAccountList(uuid)
}
