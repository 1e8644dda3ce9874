package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.AcceptShare
import com.obrelor.base.http.RetrofitManager

/**
 * 接收分享
 * @param share [AcceptShare]
 * @return [BaseResponse]
 */
internal suspend fun acceptShareRequest(share: AcceptShare) = RetrofitManager.routerCloudImp.acceptShare(share)
