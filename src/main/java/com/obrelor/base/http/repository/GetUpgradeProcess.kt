/*
 * Sends the list of strings as the body to routerCloudImp and suspends for its reply.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.http.RetrofitManager

suspend fun getUpgradeProcessRequest(body: List<String>) = RetrofitManager.routerCloudImp.getUpgradeProcess(body)
