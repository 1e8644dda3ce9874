/*
 * Forwards a NoDisturbConfig body unchanged to routerCloudImp.setNoDisturbConfig, suspending until
 * it returns.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.bean.router.NoDisturbConfig
import com.obrelor.base.http.RetrofitManager

suspend fun setNoDisturbConfigRequest(body: NoDisturbConfig) =
    RetrofitManager.routerCloudImp.setNoDisturbConfig(body)
