/*
 * Forwards the old account string to routerCloudImp and suspends until it returns that call's
 * result.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.http.RetrofitManager

suspend fun getOldAccountThirdIdRequest(oldAccount: String) = RetrofitManager.routerCloudImp.getOldAccountThirdId(oldAccount)
