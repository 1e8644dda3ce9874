package com.obrelor.base.http.repository

import com.obrelor.base.http.RetrofitManager

/**
 * 获取OSS的Token
 */
suspend fun getOSSTokenRequest() = RetrofitManager.routerCloudImp.getOSSToken()
