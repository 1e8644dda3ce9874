/*
 * Decorates a response body so that every read through its source passes the total length and the
 * bytes read so far to the callback.
 */
package com.obrelor.base.http.download

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class ProgressResponseBody2(private val responseBody: ResponseBody?, var callBack: DownloadCallBack?) : ResponseBody() {
    private var bufferedSource: BufferedSource? = null

    override fun contentType(): MediaType? {
        return responseBody?.contentType()
    }

    /**
     * The wrapping source is created once and reused, so its running count carries across calls to
     * source().
     */
    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            bufferedSource = source(responseBody!!.source()).buffer()
        }
        return bufferedSource!!
    }

    override fun contentLength(): Long {
       return responseBody!!.contentLength()
    }


    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            var bytesReaded = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                val currentLength = super.read(sink, byteCount)
                callBack?.apply {
                    // A read of -1 marks end of stream and adds nothing, so the last callback
                    // repeats the final total, for example 100 of 100.
                    bytesReaded += if (currentLength == -1L) 0L else currentLength
                    onProgress(contentLength(), bytesReaded)
                }
                return currentLength
            }
        }

    }
}
