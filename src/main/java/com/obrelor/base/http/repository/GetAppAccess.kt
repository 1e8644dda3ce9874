/*
 * Copies the map into a new HashMap with nullable values, needed because HashMap is invariant, and
 * returns routerCloudImp's getAppAccess response.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.APPAccessResp
import com.obrelor.base.http.RetrofitManager
import java.util.HashMap

suspend fun getAppAccessRequest(map: HashMap<String, Any>): BaseResponse<APPAccessResp> {
    return RetrofitManager.routerCloudImp.getAppAccess(HashMap<String, Any?>(map))
}
