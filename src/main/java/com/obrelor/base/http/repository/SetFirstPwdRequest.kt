/*
 * Copies map into a new HashMap<String, Any?> and passes that copy to
 * routerCloudImp.setFirstPasswd.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.http.RetrofitManager

suspend fun setFirstPwdRequest(map: HashMap<String, Any>) =
    RetrofitManager.routerCloudImp.setFirstPasswd(HashMap<String, Any?>(map))
