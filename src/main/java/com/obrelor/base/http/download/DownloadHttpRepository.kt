/*
 * Builds an HTTP client that logs headers and reports download progress to the given callback,
 * then streams a file from any URL. A request passes the logging interceptor first and then
 * ProgressInterceptor, which wraps the response body so progress is reported as the caller reads
 * it.
 */
package com.obrelor.base.http.download

import com.elvishew.xlog.XLog
import com.obrelor.base.utils.BusinessUtil
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class DownloadHttpRepository(callBack: DownloadCallBack) {
    private val timeout = 5L
    /**
     * At HEADERS level no body is logged. Only the connect timeout is set, so reads keep OkHttp's
     * default timeout.
     */
    private val okHttpClient: OkHttpClient =
        OkHttpClient.Builder()
                .addInterceptor(HttpLoggingInterceptor { message -> XLog.d("download $message") }
                        .setLevel(HttpLoggingInterceptor.Level.HEADERS))
                .addInterceptor(ProgressInterceptor(callBack))
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .build()
    private val businessRetrofit: Retrofit =
        Retrofit.Builder()
                .baseUrl(BusinessUtil.getServerUrl())
                .client(okHttpClient)
                .addConverterFactory(MoshiConverterFactory.create())
                .build()

    private val api by lazy {
        businessRetrofit.create(UpdateApi::class.java)
    }

    /**
     * 下载文件
     * @param url url 下载地址
     */
    suspend fun download(url: String): ResponseBody {
        // The body comes back unread. Progress fires only as the caller consumes its source, and
        // the caller must close it.
        return api.downloadApk(url)
    }


}
