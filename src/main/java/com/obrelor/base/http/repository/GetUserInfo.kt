/*
 * Forwards the nullable loginStyle as is, so a null reaches routerCloudImp unchanged.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.http.RetrofitManager

suspend fun getUserInfoRequest(loginStyle: String?) = RetrofitManager.routerCloudImp.getUserInfo(loginStyle)
