/*
 * Requests the MyShare list for the given uuid from routerCloudImp and returns its response as is.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.MyShare
import com.obrelor.base.http.RetrofitManager

suspend fun myShareAccountListRequest(uuid: String): BaseResponse<MyShare> {
    return RetrofitManager.routerCloudImp.myShareAccountList(uuid)
}
