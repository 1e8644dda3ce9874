/*
 * Converts dp and sp sizes to pixels through the context's display metrics and formats rates for
 * display: a KB speed is scaled to KB, MB or GB with one decimal, and a byte count becomes Mbps
 * with two decimals.
 */
package com.obrelor.base.utils

import android.content.Context
import android.util.TypedValue
import com.obrelor.base.base.activityContext
import com.obrelor.resource.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

object DisplayUtil {

    /**
     * 将dp转为px 适配
     */
    @JvmStatic
    fun dpTopx(mContext: Context, dp:Float) : Int{
        // applyDimension scales dp by the screen density, and toInt truncates the result, so 3dp
        // at density 1.5 gives 4.5 and returns 4.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext!!.getResources().getDisplayMetrics()).toInt()
    }

    /**
     * 将sp转为px 适配
     */
    @JvmStatic
    fun spTopx(mContext: Context, sp:Float) : Float{
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, mContext!!.getResources().getDisplayMetrics());
    }

    @JvmStatic
    fun formatSpeedKB(KB: String): String {
        if(KB.isBlank()){
            return  "0.0" + activityContext.getString(R.string.qosSetting_limitSpeed)
        }
        var value = KB!!.toFloat()
        val df = DecimalFormat("0.0")
        val symbols = DecimalFormatSymbols()
        // A fixed '.' separator keeps the decimal point the same whatever the device locale is.
        symbols.decimalSeparator = '.'
        df.decimalFormatSymbols = symbols
        var result: String
        // The thresholds are strict, so 2048 prints as 2.0 plus the MB unit, while exactly 1024
        // stays in KB.
        if(value > 1024f * 1024){
            val num = value.toDouble() / (1024 * 1024)
            result = df.format(num) + "GB/s"
        }else if (value > 1024f){
            result = df.format(value/1024f) + activityContext.getString(R.string.em_home_dev_speed_unit_mb)
        }else{
            result = df.format(value) + activityContext.getString(R.string.qosSetting_limitSpeed)
        }
        return result
    }

    /**
     * 字节转 Mbps
     */
    @JvmStatic
    fun byteToMbps(bytes: Long): Float {
        // Multiplying bytes by 8 gives bits, and dividing by a million gives Mbps, rounded to two
        // decimals; for example, 123456 bytes gives 0.99.
        return if (bytes == 0L) 0f else (bytes * 8 / 1000f / 1000f * 100).roundToInt() / 100f
    }
}
