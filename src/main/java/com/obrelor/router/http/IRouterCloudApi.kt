/*
 * Declares the Retrofit cloud endpoints for listing, adding and deleting shared accounts. Each is
 * a suspend POST that sends its argument as the request body and returns the reply wrapped in
 * BaseResponse.
 */
package com.obrelor.router.http

import com.obrelor.base.base.BaseResponse
import com.obrelor.router.bean.SharedAccountBean
import com.obrelor.router.bean.SharedOption
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Description: 云服务器请求接口
 */
interface IRouterCloudApi {

    /**
     * The list call takes a plain string map as its body rather than a typed option.
     */
    @POST("td/td-device-api/new-shared-account/list/v1")
    suspend fun getSharedAccount(@Body params: Map<String, String>) : BaseResponse<SharedAccountBean>

    @POST("td/td-device-api/new-shared-account/add/v1")
    suspend fun addSharedAccount(@Body option: SharedOption) : BaseResponse<Any>

    @POST("td/td-device-api/new-shared-account/del/v1")
    suspend fun delSharedAccount(@Body option: SharedOption) : BaseResponse<Any>

}
