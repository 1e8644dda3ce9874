/*
 * Downloads a file through the system DownloadManager to one fixed file in the app's external
 * cache directory, or in its files directory, then polls the download's status and reports each
 * state to an optional listener. downLoad enqueues the request, records the id in downloadId and
 * runningTask, and starts checkDownloadStatus, which asks delayCheckStatus to run it again while
 * the download is pending or running. When an APK finishes, its FileProvider uri is stored in
 * currentUri and SPUtil and handed to the package installer. On API 26+ a missing install
 * permission is handled by the two launchers that init registers, so init must run on an activity
 * before such a download completes.
 */
package com.obrelor.base.utils

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.StringUtils
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseApplication
import com.obrelor.base.base.timeFlow
import java.io.File
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * A single shared instance is reached through the companion's get(); the constructor is private.
 */
class APPDownloader private constructor() {

    private val LOADING_TEXT = "正在下载"
    private val APK_MIME_TYPE = "application/vnd.android.package-archive"//下载文件的文件类型


    /**
     * Fetched from the context on the first downLoad call and reused for every later download.
     */
    private var downloadManager: DownloadManager? = null
    private var mProListener: IDownloadListener? = null
    /**
     * Id of the most recent enqueued download; each downLoad call overwrites it, and only this id
     * is polled, cancelled or matched against runningTask.
     */
    private var downloadId: Long = 0
    /**
     * Maps a url to its download id; an entry is removed on success, pause, failure or cancel only
     * when its id equals downloadId.
     */
    private val runningTask = mutableMapOf<String, Long>()

    private var activityLauncher: ActivityResultLauncher<Intent>? = null
    private var installLauncher: ActivityResultLauncher<String>? = null

    /**
     * Content uri of the last finished APK; cleared at the start of every downLoad and read by the
     * permission-result callback.
     */
    private var currentUri: Uri? = null
    /**
     * The launchers are registered only on API 26+; on older versions they stay null and a
     * finished APK goes straight to goInstallAct.
     */
    fun init(activity: AppCompatActivity) {
        activity.lifecycleScope.launchWhenCreated {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                installLauncher =
                    activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                        if (isGranted) {//正常情况下true
                            goInstallAct(activity, currentUri)
                        } else {//进入设置页面，让用户打开允许安装未知来源
                            val intent = Intent()
                            intent.data = Uri.parse("package:${activity.packageName}");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                intent.action =
                                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES//注意这个是8.0新API
                            } else {
                                intent.action = Settings.ACTION_SECURITY_SETTINGS
                            }
                            activityLauncher?.launch(intent)
                        }
                    }

                activityLauncher =
                    activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                        // After returning from settings, installs from the path string that
                        // checkDownloadStatus saved in SPUtil, not from currentUri; if permission
                        // is still missing it only logs.
                        if (activity.packageManager.canRequestPackageInstalls()) {
                            //申请安装未知来源应用的授权成功。
                            if (!StringUtils.isTrimEmpty(SPUtil.get().downloadApkFilePath)) {
                                goInstallAct(
                                    activity,
                                    SPUtil.get().downloadApkFilePath.toUri()
                                )
                            }
                        } else {
                            XLog.d("文件已下载,未授予未知来源应用安装权限")
                        }
                    }
            }
        }
    }

    fun setDownloadListener(listener: IDownloadListener): APPDownloader {
        mProListener = listener
        return this
    }

    /**
     * The destination name is fixed, so a new download replaces the previous file. Only a download
     * that DownloadManager reports with the APK mime type is installed.
     */
    fun downLoad(context: Context, url: String, mimeType: String = APK_MIME_TYPE) {
        val file =
            File(
                BaseApplication.get().externalCacheDir
                    ?: BaseApplication.get().filesDir, "TendaWiFi.apk"
            )
        // Only a regular file is deleted; a directory with the same name is left in place.
        if (file.exists()) {
            if (file.isFile) {
                file.delete()
            }
        }

        currentUri = null

        if (downloadManager == null) {
            downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        }
        // Allows both wifi and mobile networks, including roaming, and shows a notification while
        // downloading.
        val request = DownloadManager.Request(Uri.parse(url))
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setAllowedOverRoaming(true)
            .setMimeType(mimeType)//文件类型
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)//下载中显示通知栏
            .setTitle("Tenda WiFi")//通知栏标题
            .setDescription(LOADING_TEXT)
        request.setDestinationUri(Uri.fromFile(file))

        downloadId = downloadManager?.enqueue(request)!!
        runningTask[url] = downloadId
        // The first status check runs right away; later checks are scheduled from inside
        // checkDownloadStatus.
        if (downloadId != 0L) {
            checkDownloadStatus(context)
        }
    }

    fun goInstallAct(context: Context, uri: Uri?) {
        // A null uri returns silently without starting anything.
        uri ?: return
        val install = Intent()
        install.action = Intent.ACTION_VIEW
        install.setDataAndType(uri, APK_MIME_TYPE)
        // Starting from a non-Activity context needs NEW_TASK; the installer needs access to the uri.
        install.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        context.startActivity(install)
    }

    /**
     * Removes only runningTask entries whose id matches the current downloadId;
     * DownloadManager.remove is called only for a match, and it also deletes the downloaded data.
     */
    fun cancelDownload() {
        val it = runningTask.iterator()
        while (it.hasNext()) {
            val entry = it.next()
            val id = entry.value
            if (downloadId == id) {
                it.remove()
                downloadManager?.remove(downloadId)// 已经下载的数据也删除
            }
        }
    }

    private fun delayCheckStatus(context: Context) {
        // Each call builds a new IO scope with its own Job and hands checkDownloadStatus to
        // timeFlow with 1_000L, so polling continues as long as a pending or running state keeps
        // calling this.
        CoroutineScope(Dispatchers.IO + Job()).timeFlow(1_000L) {
            checkDownloadStatus(context)
        }
    }

    /**
     * Queries the single row for downloadId; an empty cursor or a missing status column ends
     * polling without any listener callback.
     */
    private fun checkDownloadStatus(context: Context) {
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        val c = downloadManager?.query(query)
        if (c != null && c.moveToFirst()) {
            val status = c.getColumnIndex(DownloadManager.COLUMN_STATUS)
            if (status < 0 || context == null) {
                return
            }
            when (c.getInt(status)) {
                // A pause is treated as a failure: the download is cancelled and its data removed.
                DownloadManager.STATUS_PAUSED -> { // 下载暂停
                    XLog.d("下载暂停")
                    Utils.setAPPDownload(false)
                    cancelDownload()
                    c.close()
                    mProListener?.onDownFailed()
                }
                DownloadManager.STATUS_PENDING -> {
                    XLog.d("下载延迟")
                    Utils.setAPPDownload(true)
                    c.close()
                    // onPrepare fires again on every poll that still finds the download pending.
                    mProListener?.onPrepare()
                    delayCheckStatus(context)
                }
                DownloadManager.STATUS_RUNNING -> {
                    val totalBytes = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    val bytesDownloaded =
                        c.getLong(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    // Integer percentage, e.g. 512 of 2048 bytes gives 51200 / 2048 = 25; an
                    // unknown total (0 or less) reports 0.
                    val pro = if (totalBytes > 0) ((bytesDownloaded * 100) / totalBytes).toInt() else 0
                    c.close()
                    mProListener?.onDownProgress(pro)
                    XLog.d("下载进度 bytesDownloaded = $bytesDownloaded 总文件大小：bytesTotal = ${totalBytes}")
                    XLog.d(">>>下载进度 pro = $pro")
                    delayCheckStatus(context)
                }
                DownloadManager.STATUS_SUCCESSFUL -> { // 下载完成
                    Utils.setAPPDownload(false)
                    // 100 is reported explicitly because the last running poll may have shown
                    // less.
                    mProListener?.onDownProgress(100)
                    mProListener?.onDownFinish()
                    val mime = downloadManager?.getMimeTypeForDownloadedFile(downloadId)
                    val it = runningTask.iterator()
                    while (it.hasNext()) {
                        val entry = it.next()
                        val id = entry.value
                        if (downloadId == id) {
                            it.remove()
                        }
                    }
                    // On API 24+ the local uri column (a file uri string) is read and turned into
                    // a File through URI.create; older versions read the plain local filename.
                    val column = c.getColumnIndex(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) DownloadManager.COLUMN_LOCAL_URI
                        else DownloadManager.COLUMN_LOCAL_FILENAME
                    )
                    val uriStr = if (column < 0) null else c.getString(column)
                    // Installs only when the mime type is the APK type and a location was found;
                    // otherwise the branch just closes the cursor and logs.
                    if (mime == APK_MIME_TYPE && uriStr != null) {
                        val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) File(URI.create(uriStr))
                        else File(uriStr)
                        if (!file.exists()) {
                            c.close()
                            return
                        }
                        // The installer receives a content uri instead of a file uri; the
                        // authority string must match a FileProvider declared for the app.
                        val uri = FileProvider.getUriForFile(
                            context,
                            "com.lantarix.SterenRouter.app.provider",
                            file
                        )
                        currentUri = uri
                        // Persisted so the settings-return callback in init can still find the
                        // file.
                        SPUtil.get().saveDownloadApkFilePath(currentUri.toString())
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (context.packageManager.canRequestPackageInstalls()) {
                                goInstallAct(context, uri)
                            } else {
                                // The result arrives in installLauncher's callback, which installs
                                // from currentUri or, on denial, opens settings.
                                installLauncher?.launch(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                            }
                        } else {
                            goInstallAct(context, uri)
                        }
                    }
                    c.close()
                    XLog.d("下载完成,文件 uri = $uriStr 文件类型 = $mime")
                }
                DownloadManager.STATUS_FAILED -> { // 下载失败
                    XLog.d("下载失败")
                    c.close()
                    Utils.setAPPDownload(false)
                    mProListener?.onDownFailed()
                    // Cancelling after a failure removes the download entry from DownloadManager
                    // and runningTask.
                    cancelDownload()
                }
            }
        }
    }

    /**
     * Callbacks run on whatever thread performs the status check, which is the IO dispatcher for
     * every check after the first.
     */
    interface IDownloadListener {

        /**
         * 即将进行下载
         */
        fun onPrepare()

        /**
         * 当前进度
         */
        fun onDownProgress(pro: Int)


        /**
         * 下载完成，开始安装APK
         */
        fun onDownFinish()

        /**
         * 下载失败
         */
        fun onDownFailed()
    }

    companion object {

        private var downloader: APPDownloader? = null


        var isForce = false

        private fun getDownloader(): APPDownloader? {
            if (downloader == null) {
                downloader = APPDownloader()
            }
            return downloader
        }

        /**
         * Synchronized so concurrent first calls create only one instance.
         */
        @Synchronized
        fun get(): APPDownloader = getDownloader()!!

    }

}
