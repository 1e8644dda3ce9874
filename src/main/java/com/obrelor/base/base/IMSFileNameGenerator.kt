/*
 * Names XLog files by the local hour in the form Log_yyyy-MM-dd HH.txt, so each hour of logs goes
 * to its own file.
 */
package com.obrelor.base.base

import com.elvishew.xlog.printer.file.naming.FileNameGenerator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class IMSFileNameGenerator : FileNameGenerator {
    /**
     * SimpleDateFormat is not thread-safe, so each logging thread gets its own instance.
     */
    private var mLocalDateFormat: ThreadLocal<SimpleDateFormat> =
        object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                return SimpleDateFormat("yyyy-MM-dd HH", Locale.US)
            }
        }

    override fun generateFileName(logLevel: Int, timestamp: Long): String {
        val sdf: SimpleDateFormat = mLocalDateFormat.get()
        // The time zone is set again on each call, so a change of device zone shows up in the next
        // name.
        sdf.timeZone = TimeZone.getDefault()
        return "Log_" + sdf.format(Date(timestamp)) + ".txt"
    }

    override fun isFileNameChangeable(): Boolean {
        // Returning true tells XLog the name can change over time, which lets it move to a new
        // file when the hour turns.
        return true
    }
}
