/*
 * Passes lan and ver in that order to routerCloudImp's user privacy call and suspends until it
 * completes.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.http.RetrofitManager

suspend fun getUserPrivacyRequest(lan: String, ver: String) = RetrofitManager.routerCloudImp.getUserPrivacy(lan, ver)
