/*
 * Hands a ResetPasswd body unchanged to routerCloudImp.resetPasswd and returns that call's result.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.bean.router.ResetPasswd
import com.obrelor.base.http.RetrofitManager

suspend fun resetPasswdRequest(body: ResetPasswd) = RetrofitManager.routerCloudImp.resetPasswd(body)
