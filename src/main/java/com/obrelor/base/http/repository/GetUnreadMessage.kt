package com.obrelor.base.http.repository

import com.obrelor.base.http.RetrofitManager

/**
 * 获取未读消息数量
 */
suspend fun getUnreadMessageRequest() = RetrofitManager.routerCloudImp.getUnreadMessage()
