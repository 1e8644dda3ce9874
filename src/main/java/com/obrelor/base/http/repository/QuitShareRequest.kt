/*
 * Suspending pass-through that hands a QuitShare body to routerCloudImp.quitShare unchanged.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.bean.router.QuitShare
import com.obrelor.base.http.RetrofitManager

suspend fun quitShareRequest(body: QuitShare) = RetrofitManager.routerCloudImp.quitShare(body)
