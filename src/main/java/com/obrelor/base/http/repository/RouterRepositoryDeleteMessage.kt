package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.http.RetrofitManager

/**
 * 删除信息
 * @param map
 * @return [BaseResponse]
 */
internal  suspend fun deleteMessageRequest(map: Map<String, Array<String>>) = RetrofitManager.routerCloudImp.deleteMessage(map)
