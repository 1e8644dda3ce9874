/*
 * Runs a request on the IO dispatcher and converts anything it throws through HttpException.build,
 * so callers always receive a BaseResponse.
 */
package com.obrelor.base.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

abstract class BaseRepository {
    suspend fun <T> doRequest(call: suspend () -> BaseResponse<T>): BaseResponse<T> {
        return withContext(Dispatchers.IO) {
            try {
                 call.invoke()
            } catch (throwable: Throwable) {
                 HttpException.build(throwable)
            }
        }
    }
}
