/*
 * Downloads an APK into an "apk" folder and reports progress and the outcome through
 * DownloadCallback. The file is named after the version, so a version that is already stored is
 * handed back at once through onExists. Otherwise every other file in the folder is removed, the
 * body is copied into a ".tmp" file, and that file is renamed to the final name. All file work
 * runs on Dispatchers.IO while the caller stays suspended.
 */
package com.obrelor.home.update

import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseApplication
import com.obrelor.base.http.download.DownloadCallBack
import com.obrelor.base.http.download.DownloadHttpRepository
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import okhttp3.ResponseBody

class UpdateModel {
    /**
     * onProgress can fire many times. onExists, onSuccess and onFailure report the result of a
     * call.
     */
    interface DownloadCallback {
        fun onProgress(progress: Int)
        fun onExists(file: File)
        fun onSuccess(file: File)
        fun onFailure(e: Exception)
    }

    suspend fun downloadApk(version: String, fileUrl: String, callback: DownloadCallback) {
        coroutineScope {
            // async with an immediate await inside coroutineScope moves the work onto the IO
            // dispatcher and suspends downloadApk until it ends. Any exception thrown outside the
            // try is passed back to the caller.
            async(Dispatchers.IO) {
                // Falls back to the app's internal files folder when there is no external cache
                // folder.
                val dir = (BaseApplication.get().externalCacheDir
                    ?: BaseApplication.get().filesDir).let {
                    it.absolutePath + File.separator + "apk"
                } + File.separator
                File(dir).run {
                    if (!exists()) mkdirs()
                }
                val filename = "tenda_wifi_${version}.apk"
                XLog.d("filePath === $dir")
                val file = File(dir, filename)
                // A file under the final name is taken as complete, because a download only gets
                // that name through the rename after a full copy.
                if (file.exists()) {
                    // 安装包存在
                    XLog.d("安装包已经存在  $filename")
                    callback.onExists(file)
                } else {
                    // 删除之前本地的旧的安装包
                    File(dir)
                        .listFiles()
                        ?.forEach {
                            // This also removes a leftover "<filename>.tmp" from an earlier failed
                            // attempt, because its name differs from the final one.
                            if (it.name != filename) {
                                it.delete()
                            }
                        }
                    // 下载安装包
                    val downloadHttpRepository = DownloadHttpRepository(object : DownloadCallBack {
                        override fun onProgress(contentLength: Long, hasDownLoad: Long) {
                            // Float math keeps small fractions from collapsing to 0: 512 of 2048
                            // bytes gives 25.0, which is sent as 25.
                            val progress = hasDownLoad * 1.0f / contentLength * 100f
                            callback.onProgress(progress.toInt())
                        }
                    })

                    val responseBody: ResponseBody = downloadHttpRepository.download(fileUrl)
                    // Writing to a temporary name keeps a half-written file from ever matching the
                    // existence check above.
                    val tmpFile = File(dir, "$filename.tmp")

                    try {
                        val bytes = ByteArray(1024)
                        val count = responseBody.contentLength()
                        XLog.d("contentLength： $count ")
                        responseBody.byteStream().use {
                            FileOutputStream(tmpFile).use { os ->
                                val ios = it
                                var totalBytes: Long = 0
                                var i: Int
                                var progress = 0

                                // read returns -1 at the end of the stream; otherwise i holds how
                                // many bytes of the buffer to write.
                                while (ios.read(bytes).also {
                                        i = it
                                    } != -1) {
                                    os.write(bytes, 0, i)

                                    totalBytes += i.toLong()
                                    val percent = (totalBytes * 100 / count).toInt()

                                    if (percent > progress) {
                                        progress = percent
                                    }
                                }
                                os.flush()

                            }
                        }
                        // renameTo reports failure by returning false. Throwing here sends that
                        // case through onFailure like any other error.
                        if (!tmpFile.renameTo(file)) throw IOException("rename failed: ${tmpFile.path}")
                        callback.onSuccess(file)
                        XLog.d("download apk filepath: ${file.path}")
                    } catch (e: Exception) {
                        // 下载失败，删除失败前可能存在的文件
                        if (file.exists()) {
                            // Only the final file is removed here. A leftover .tmp is cleared by
                            // the cleanup step of the next download.
                            file.delete()
                        }
                        callback.onFailure(e)
                    }

                }

            }
        }.await()
    }
}
