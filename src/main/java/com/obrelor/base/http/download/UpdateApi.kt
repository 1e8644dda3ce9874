/*
 * @Streaming stops Retrofit from buffering the whole file, so progress follows actual reads.
 */
package com.obrelor.base.http.download

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface UpdateApi {

    @Streaming
    @GET
    suspend fun downloadApk(@Url url: String): ResponseBody
}
