package com.obrelor.base.utils

import com.elvishew.xlog.XLog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Written from its caller (FeedbackViewModel, which zips the log folder for a feedback): packs a
 * file or a folder, with its sub-folders, into one zip file.
 */
object ZipUtils {

    /**
     * @param srcFilePath the file or folder to pack
     * @param zipFilePath the zip file to write (its folder is made if missing)
     * @return true when the zip was written
     */
    @JvmStatic
    fun ZipFolder(srcFilePath: String, zipFilePath: String): Boolean {
        val src = File(srcFilePath)
        if (!src.exists()) return false
        return try {
            File(zipFilePath).parentFile?.mkdirs()
            ZipOutputStream(FileOutputStream(zipFilePath)).use { out ->
                if (src.isFile) {
                    zipFile(src, src.name, out)
                } else {
                    src.listFiles()?.forEach { zipFile(it, it.name, out) }
                }
            }
            true
        } catch (e: Exception) {
            XLog.e(e)
            false
        }
    }

    private fun zipFile(file: File, entryName: String, out: ZipOutputStream) {
        if (file.isDirectory) {
            out.putNextEntry(ZipEntry("$entryName/"))
            out.closeEntry()
            file.listFiles()?.forEach { zipFile(it, entryName + "/" + it.name, out) }
            return
        }
        out.putNextEntry(ZipEntry(entryName))
        FileInputStream(file).use { it.copyTo(out) }
        out.closeEntry()
    }
}
