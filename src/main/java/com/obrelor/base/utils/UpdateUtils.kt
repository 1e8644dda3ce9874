/*
 * Checks whether a newer version exists, downloads the package through the system DownloadManager,
 * and opens the system installer. The version check reads the build number from the parenthesised
 * part of a version string. Downloading and installing are separate steps: enqueue only starts an
 * asynchronous download, so installApk must be called later with the finished file.
 */
package com.obrelor.base.utils

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.obrelor.base.base.BaseApplication
import java.io.File

object UpdateUtils {
    /**
     * 判断是否需要更新版本
     * @param localVersion 本地版本号
     * @param softwareVersion 软件版本，例如：1.0.0(1),括号内为版本号
     * @return true-需要更新
     */
    @JvmStatic
    fun judgeNeedUpdate(localVersion: Int, softwareVersion: String): Boolean {
        try {
            if (softwareVersion.contains("(") && softwareVersion.contains(")")) {
                // For example, "1.0.0(12)" gives 12, which is newer than a local 11. A non-numeric
                // value or ")" before "(" throws, and the method then reports no update.
                val latestVersionCode = softwareVersion.substring(softwareVersion.indexOf("(") + 1, softwareVersion.indexOf(")")).toInt()
                if (latestVersionCode > localVersion) {
                    return true
                }
            }
        } catch (e: Exception) { }
        return false
    }

    /**
     * 通过系统方式下载新版本
     */
    @JvmStatic
    fun downloadNewVersion(appUrl: String) {
        val externalCacheDir = BaseApplication.get().externalCacheDir
        // When external storage is unavailable, the cache directory is null and the download falls
        // back to internal files storage. Any earlier file at that path is removed before a new
        // download is queued.
        val file = File(externalCacheDir ?: BaseApplication.get().filesDir, "TendaWiFi.apk")
        if (file.exists() && file.isFile)
            file.delete()

        val manager = BaseApplication.get().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadRequest = DownloadManager.Request(Uri.parse(appUrl))
        downloadRequest.setAllowedOverRoaming(false)
        downloadRequest.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
        downloadRequest.setDestinationUri(Uri.fromFile(file))
        // The returned download id is discarded, so completion has to be detected elsewhere.
        manager.enqueue(downloadRequest)
    }

    /**
     * 安装apk文件
     */
    @JvmStatic
    fun installApk(installFile: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本大于等于7.0
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(FileProvider.getUriForFile(BaseApplication.get(), "com.lantarix.SterenRouter.app.provider", installFile), "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(installFile), "application/vnd.android.package-archive")
        }
        BaseApplication.get().startActivity(intent)
    }
}
