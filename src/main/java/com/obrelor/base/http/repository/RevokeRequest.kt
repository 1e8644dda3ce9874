/*
 * Hands a Revoke body unchanged to routerCloudImp.revoke, returning its result.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.bean.router.Revoke
import com.obrelor.base.http.RetrofitManager

suspend fun revokeRequest(body: Revoke) = RetrofitManager.routerCloudImp.revoke(body)
