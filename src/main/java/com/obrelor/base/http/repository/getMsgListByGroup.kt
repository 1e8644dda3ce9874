/*
 * Sends the MsgGroup body through routerCloudImp and returns the MsgGroupList list response, and
 * errors thrown there reach the caller.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.MsgGroup
import com.obrelor.base.bean.router.MsgGroupList
import com.obrelor.base.http.RetrofitManager

suspend fun RouterRepository.getMsgListByGroupRequest(body: MsgGroup):BaseResponse<List< MsgGroupList>> {
    return  RetrofitManager.routerCloudImp.getMsgListByGroup(body)
}
