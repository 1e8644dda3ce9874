package com.obrelor.base.http.download

/**
 * Called on every body read, including the final end-of-stream read.
 */
interface DownloadCallBack {

    /**
     * 下载进度回调
     * @param contentLength Long 文件总长度
     * @param hasDownLoad Long 已经下载长度
     */
    fun onProgress(contentLength: Long, hasDownLoad: Long)
}
