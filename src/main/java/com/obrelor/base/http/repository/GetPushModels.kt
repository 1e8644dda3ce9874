/*
 * Suspends on routerCloudImp's push models call; the return type is inferred from that call.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.http.RetrofitManager

suspend fun getPushModelsRequest() = RetrofitManager.routerCloudImp.getPushModels()
