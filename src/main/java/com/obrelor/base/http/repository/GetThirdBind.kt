/*
 * Takes no arguments and suspends on routerCloudImp's third bind call, returning its result.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.http.RetrofitManager

suspend fun getThirdBindRequest() = RetrofitManager.routerCloudImp.getThirdBind()
