/*
 * Passes the msgId Long directly to routerCloudImp.scanMsg, returning its result.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.http.RetrofitManager

suspend fun scanMsgRequest(msgId: Long) =
    RetrofitManager.routerCloudImp.scanMsg(msgId)
