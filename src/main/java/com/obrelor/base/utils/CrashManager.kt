/*
 * Records uncaught exceptions as text reports in the app's external "crash" files directory, then
 * passes each crash on to the default handler that was installed before. The single instance comes
 * from get(), and init must be called on it to install it as the default handler for all threads.
 * Each report is a set of key = value lines with app version and device details, followed by the
 * full stack trace.
 */
package com.obrelor.base.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PackageManager.NameNotFoundException
import android.os.Build
import android.os.Environment
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.Thread.UncaughtExceptionHandler
import java.text.SimpleDateFormat
import java.util.HashMap

class CrashManager private constructor() : UncaughtExceptionHandler {
    /**
     * The handler that was the default before init, and crashes go to it after the report is
     * written. It stays null if there was none, and then uncaughtException returns after logging.
     */
    private var mDefaultHandler: UncaughtExceptionHandler? = null
    private val TAG = "CrashManager"
    fun init() {
        // This is installed as the default handler for all threads. The default handler captured
        // first is the one the crash is forwarded to.
        val current = Thread.getDefaultUncaughtExceptionHandler()
        // Skipping this when current is already this keeps a second init from making the handler
        // forward to itself.
        if (current !== this) mDefaultHandler = current
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // The report is written before forwarding because the forwarded default handler may end
        // the process.
        val fileName: String = saveCatchInfo2File(e)
        Log.e(TAG, "fileName --> $fileName")
        mDefaultHandler?.uncaughtException(t, e)

    }

    private fun saveCatchInfo2File(ex: Throwable): String {
        val sb = StringBuffer()
        for ((key, value) in obtainSimpleInfo(Utils.getApp())) {
            sb.append(key).append(" = ").append(value).append("\n")
        }
        sb.append(obtainExceptionInfo(ex))
        var fileName = ""
        // Returns "" without writing when external storage isn't mounted. Otherwise the path is
        // assigned before the write, so it is returned even when the write throws.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val dir: File? = Utils.getApp().getExternalFilesDir("crash")
            val path = File(dir?.absolutePath.toString())
            if (!path.exists()) {
                path.mkdir()
            }
            try {
                // Names have minute resolution, and FileOutputStream truncates by default, so a
                // second crash within the same minute replaces the earlier file.
                fileName =
                    path.toString() + File.separator + "Crash_" + getAssignTime("yyyy_MM_dd_HH_mm") + ".txt"
                FileOutputStream(fileName).use { fos ->
                    fos.write(sb.toString().toByteArray())
                    fos.flush()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return fileName
    }

    /**
     * When the package lookup fails, mPackageInfo stays null: versionName becomes "" while
     * versionCode becomes the text "null" through string concatenation.
     */
    private fun obtainSimpleInfo(context: Context): HashMap<String, String> {
        val map = HashMap<String, String>()
        val mPackageManager = context.packageManager
        var mPackageInfo: PackageInfo? = null
        try {
            mPackageInfo =
                mPackageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
        } catch (e: NameNotFoundException) {
            e.printStackTrace()
        }
        val versionName = mPackageInfo?.versionName?:""
        map["versionName"] = versionName
        map["versionCode"] = "" + mPackageInfo?.versionCode
        map["MODEL"] = "" + Build.MODEL
        map["SDK_INT"] = Build.VERSION.SDK_INT.toString() + ""
        return map
    }

    private fun obtainExceptionInfo(throwable: Throwable): String {
        val mStringWriter = StringWriter()
        val mPrintWriter = PrintWriter(mStringWriter)
        // Writes the trace, including any cause chain, into the StringWriter, which returns it as
        // one string.
        throwable.printStackTrace(mPrintWriter)
        mPrintWriter.close()
        return mStringWriter.toString()
    }

    private fun getMobileInfo(): String {
        val sb = StringBuffer()
        try {
            // Reads every declared field of Build by reflection. field[null] reads a static value,
            // and any exception stops the loop and returns what was appended so far.
            val fields = Build::class.java.declaredFields
            for (field in fields) {
                field.isAccessible = true
                sb.append(field.name + "=" + field[null].toString())
                sb.append("\n")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sb.toString()
    }

    private fun deleteDir(dir: File): Boolean {
        if (dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        return true
    }

    private fun getAssignTime(dateFormatStr: String): String {
        // The pattern is applied in the default locale and time zone.
        val dateFormat = SimpleDateFormat(dateFormatStr)
        val currentTime: Long = System.currentTimeMillis()
        return dateFormat.format(currentTime)
    }

    companion object {
        /**
         * Created lazily by this private getter on first read, so get() never sees null.
         */
        private var instance: CrashManager? = null
            private get() {
                if (field == null) {
                    field = CrashManager()
                }
                return field
            }

        /**
         * Synchronized, so concurrent first calls create only one instance.
         */
        @Synchronized
        fun get(): CrashManager {
            return instance!!
        }
    }
}
