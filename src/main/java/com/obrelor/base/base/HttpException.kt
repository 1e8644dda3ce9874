/*
 * Turns any Throwable into a BaseResponse carrying CODE_NET_ERROR, so callers read a failure code
 * instead of catching; the error is printed and logged.
 */
package com.obrelor.base.base

import com.elvishew.xlog.XLog

/**
 * 数据错误类返回，统一返回类
 */
class HttpException {

    companion object {
        const val CODE_NET_ERROR = 5002

        fun <T> build(e: Throwable): BaseResponse<T> {

            val baseResponse: BaseResponse<T> = BaseResponse<T>()
            e.printStackTrace()

            baseResponse.setCode(CODE_NET_ERROR)
            XLog.e("Network  error ${e.message}")
            return baseResponse
        }

    }
}
