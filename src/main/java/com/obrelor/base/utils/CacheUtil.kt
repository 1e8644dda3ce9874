package com.obrelor.base.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.util.Locale

/**
 * Written from its caller (PersonalFragment, "clear cache"): the size of the app's cache folders
 * (internal and external) as text, and clearing them.
 */
object CacheUtil {

    @JvmStatic
    fun getCacheSize(context: Context): String {
        var size = folderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += folderSize(context.externalCacheDir)
        }
        return formatSize(size)
    }

    @JvmStatic
    fun clearCache(context: Context) {
        deleteContent(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteContent(context.externalCacheDir)
        }
    }

    private fun folderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { folderSize(it) } ?: 0
    }

    private fun deleteContent(dir: File?) {
        dir?.listFiles()?.forEach {
            if (it.isDirectory) deleteContent(it)
            it.delete()
        }
    }

    /**
     * 0 gives "0K"; below 1 KB "1K" at least; then K, M, G with two decimals.
     */
    @JvmStatic
    fun formatSize(size: Long): String {
        if (size <= 0) return "0K"
        val kb = size / 1024.0
        if (kb < 1) return "1K"
        if (kb < 1024) return String.format(Locale.US, "%.2fK", kb)
        val mb = kb / 1024
        if (mb < 1024) return String.format(Locale.US, "%.2fM", mb)
        return String.format(Locale.US, "%.2fG", mb / 1024)
    }
}
