/*
 * Wraps each response body so that reads report progress, and rejects responses whose length is
 * unknown or zero.
 */
package com.obrelor.base.http.download

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(private val callBack: DownloadCallBack) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = ProgressResponseBody2(response.body, callBack)
        val contentLength = body.contentLength()
        // An unknown length is reported as -1, so such responses fail too. The response is closed
        // before throwing.
        if (contentLength <= 0) {
            response.close()
            throw IOException("the length of the content can't download because it's less than zero")
        }
        return response.newBuilder().body(body).build()
    }

}
