package com.obrelor.base.http.repository

import com.obrelor.base.http.RetrofitManager

/**
 * loginStyle is passed through as is. No value is checked here.
 */
suspend fun getUserInfo(loginStyle: String) = RetrofitManager.routerCloudImp.getUserInfo(loginStyle)
