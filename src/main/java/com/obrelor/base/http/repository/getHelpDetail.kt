/*
 * Forwards id and lang to routerCloudImp's help-detail call and returns the response without
 * inspecting it.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.HelpDetail
import com.obrelor.base.http.RetrofitManager

suspend fun RouterRepository.getHelpDetailRequest(id: Long, lang: String):BaseResponse<HelpDetail> {
    return  RetrofitManager.routerCloudImp.getHelpDetail(id,lang)
}
