/*
 * Formats times and durations for display, and masks phone numbers and e-mail addresses. Date
 * helpers wrap SimpleDateFormat: formatting pins Locale.US except in parseSystemTimeNew, and
 * parsing uses the default locale. The two online-time helpers split a second count into days,
 * hours, minutes and seconds in the same way and differ only in output style. parseAccount routes
 * an account to the phone or e-mail mask.
 */
package com.obrelor.base.utils

import com.obrelor.resource.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 字符串处理工具类
 */
object StrUtil {
    /**
     * The three constants hold 86400, 3600 and 60 seconds.
     */
    private const val ONE_DAY_OF_SECOND = 3600 * 24//1天秒数
    private const val ONE_HOUR_OF_SECOND = 3600//1小时秒数
    private const val ONE_MINUTES_OF_SECOND = 60//1分钟秒数

    /**
     * 毫秒转化为日期格式
     */
    @JvmStatic
    fun parseSystemTime(millisecond: Long, timeFormat: String = "yyyy-MM-dd HH:mm:ss"): String {
        //日期转化为格式化后的字符串
        return SimpleDateFormat(timeFormat, Locale.US).format(millisecond)
    }

    /**
     * 日期格式的字符串转化为毫秒
     */
    @JvmStatic
    fun parseTimeString(time: String, timeFormat: String = "yyyy-MM-dd HH:mm:ss"): Long {
        //获取时间传
        val sdr = SimpleDateFormat(timeFormat)
        var date: Date? = null
        try {
            // A string that does not match the pattern throws here. The result then stays null,
            // and the method returns 0, which cannot be told apart from the epoch itself.
            date = sdr.parse(time)
        } catch (ignored: Exception) {
        }

        return date?.time ?: 0L
    }

    /**
     * 把毫秒转成yyyy-MM-dd HH:mm
     */
    @JvmStatic
    fun getOfflineTime(millisecond: Long): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(millisecond)
    }


    /**
     * 在线时间显示格式
     *
     * @param seconds 在线时间所对应的秒数
     * @param isNeedSecond 是否精确到秒
     * @return 在线时间显示格式
     */
    @JvmStatic
    fun getOnlineTime(seconds: Long, isNeedSecond: Boolean = false): String {
        var onlineTime: String
        val days = seconds / ONE_DAY_OF_SECOND
        val hours = (seconds % ONE_DAY_OF_SECOND) / ONE_HOUR_OF_SECOND
        // Taking seconds % 3600 directly is valid because a day is a whole number of hours. For
        // example, 90061 s gives 1 day, 1 hour, 1 minute and 1 second.
        val minutes = (seconds % ONE_HOUR_OF_SECOND) / ONE_MINUTES_OF_SECOND
        val second = seconds % ONE_MINUTES_OF_SECOND
        // Only the largest non-zero unit and the units below it down to minutes are shown. Exactly
        // 60 s gives one minute, and anything under a minute shows seconds alone.
        onlineTime = if (days > 0) (days.toString() + Utils.getApp().getString(R.string.em_report_online_time_format) + " "
                + hours + Utils.getApp().getString(R.string.common_hour) + " "
                + minutes + Utils.getApp().getString(R.string.common_minute))
        else if (hours > 0) (hours.toString() + Utils.getApp().getString(R.string.common_hour) + " "
                + minutes + Utils.getApp().getString(R.string.common_minute))
        else if (minutes > 0) minutes.toString() + Utils.getApp().getString(R.string.common_minute)
        else (second.toString() + Utils.getApp().getString(R.string.common_second))
        // Seconds are appended with no separating space, and only above 60 s. For 90061 s, this
        // adds "1" and the second unit after the minute text.
        if (seconds > 60 && isNeedSecond) onlineTime = onlineTime + second + Utils.getApp().getString(R.string.common_second)
        return onlineTime
    }

    /**
     * 在线时间显示格式，各单位补零为两位
     */
    @JvmStatic
    fun getOnlineTimeNew(seconds: Long, isNeedSecond: Boolean = false): String {
        var onlineTime: String
        val days = seconds / ONE_DAY_OF_SECOND
        val hours = (seconds % ONE_DAY_OF_SECOND) / ONE_HOUR_OF_SECOND
        val minutes = (seconds % ONE_HOUR_OF_SECOND) / ONE_MINUTES_OF_SECOND
        val second = seconds % ONE_MINUTES_OF_SECOND

        val day = String.format("%02d", days)
        val hour = String.format("%02d", hours)
        val minute = String.format("%02d", minutes)
        val sec = String.format("%02d", second)

        // For example, 3725 s gives "01:02", or "01:02:05" when isNeedSecond is true. Day counts
        // over 99 exceed two digits.
        onlineTime = if (days > 0) (day + ":" + hour + ":" + minute)
        else if (hours > 0) (hour + ":" + minute)
        else if (minutes > 0) (minute)
        else (sec)
        if (seconds > 60 && isNeedSecond) onlineTime = onlineTime + ":" + sec
        return onlineTime
    }


    /**
     * 账号处理为****格式：纯数字按手机号处理，否则按邮箱处理
     */
    @JvmStatic
    fun parseAccount(account: String): String {
        return if (RegexUtil.isOnlyNumber(account)) parsePhone(account) else parseEmail(account)
    }

    /**
     * 邮箱处理为****格式
     */
    @JvmStatic
    fun parseEmail(email: String): String {
        if (email.isEmpty()) return ""
        return when {
            email.contains('@') -> {
                val split = email.split('@')
                val prefix = split[0]
                val suffix = split[1]
                if (prefix.length > 1) prefix.first() + "***" + prefix.last() + "@" + suffix else prefix.first() + "***@$suffix"
            }
            else -> email.replace("(\\w{2})(\\w+)(\\w)(@\\w+\\.[a-zA-Z]+(\\.[a-zA-Z]+)?)".toRegex(), "$1***$3$4")
        }
    }

    /**
     * 手机号转为****格式
     */
    @JvmStatic
    fun parsePhone(phone: String): String {
        // The pattern needs 11 consecutive digits and keeps the first 3 and last 4, so
        // "13812345678" becomes "138****5678". Shorter numbers come back unchanged.
        return phone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
    }

    /**
     * 毫秒转化为日期格式 按照系统时间格式
     */
    @JvmStatic
    fun parseSystemTimeNew(millisecond: Long): String {
        var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // When Utils.judge24Hour() returns false, a 12-hour hour with an AM/PM marker in the
        // default locale replaces the 24-hour pattern.
        if (!Utils.judge24Hour()) {
            simpleDateFormat = SimpleDateFormat("yyyy-MM-dd a hh:mm:ss", Locale.getDefault())
        }
        return simpleDateFormat.format(millisecond)
    }
}
