/*
 * Takes no arguments and returns routerCloudImp's message list response as it is, with no local
 * handling.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.Message
import com.obrelor.base.http.RetrofitManager

suspend fun RouterRepository.getMessageListRequest():BaseResponse<List< Message>> {
    return  RetrofitManager.routerCloudImp.getMessageList()
}
