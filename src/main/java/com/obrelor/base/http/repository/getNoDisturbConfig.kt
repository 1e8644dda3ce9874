/*
 * Takes no arguments and returns routerCloudImp's NoDisturbConfig response directly, so any status
 * check is left to callers.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.NoDisturbConfig
import com.obrelor.base.http.RetrofitManager

suspend fun RouterRepository.getNoDisturbConfigRequest():BaseResponse<NoDisturbConfig> {
    return  RetrofitManager.routerCloudImp.getNoDisturbConfig()
}
