/*
 * Formats speeds and data amounts as display strings or rounded numbers. The speed helpers divide
 * by powers of 1024 to pick a unit and label the result with app string resources or fixed
 * suffixes such as "GB/s" or "Kbps". The Mbit helpers multiply by 8 first. The convertByte and
 * getNumber helpers take a number followed by a two-character unit and rebuild it with the
 * suffixes from ByteConstants. Formatters that pin the decimal separator to '.' give the same
 * output whatever default locale LanguageUtils has set; the others follow the default locale.
 */
package com.obrelor.old.router.util;

import android.content.Context;

import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class NewUtils {


    /***
     * 将 b 转化成 B ，即 字节转化成 B
     */
    public static String formatSpeed_b_To_B(Context context, int bsum) {
        // Expects a byte count and picks the unit by size. Below 1048576 it divides by 1024 and
        // uses the qosSetting_limitSpeed string; below 1073741824 it divides by 1048576 and uses
        // em_home_dev_speed_unit_mb; otherwise it uses GB/s. Example: 3145728 gives "3.0" with the
        // MB string. Zero and negative input land in the first branch.
        String m_qosSetting_limitSpeed = context.getString(R.string.qosSetting_limitSpeed);
        String em_home_dev_speed_unit_mb = context.getString(R.string.em_home_dev_speed_unit_mb);

        // The pattern always prints one decimal. This formatter keeps the default locale's
        // separator and HALF_EVEN rounding, so 1280 bytes (1.25) prints as 1.2.
        DecimalFormat df = new DecimalFormat("0.0");//格式化小数，不足的补0
        double sizeQty;
        if (bsum < (1024 * 1024)) {

            sizeQty = bsum / (1024.0);
            return df.format(sizeQty) + "  " + m_qosSetting_limitSpeed;
        } else if (bsum < (1024 * 1024 * 1024)) {

            sizeQty = bsum / (1024.0) / (1024.0);
            return df.format(sizeQty) + "  " + em_home_dev_speed_unit_mb;
        } else {

            sizeQty = bsum / (1024.0) / (1024.0) / (1024.0);
            return df.format(sizeQty) + "  GB/s";
        }
    }

    /**
     * 将 KB转换成KB
     */
    public static String formatSpeedKB_To_KB(Context context, int speed) {
        String m_qosSetting_limitSpeed = context.getString(R.string.qosSetting_limitSpeed);
        String em_home_dev_speed_unit_mb = context.getString(R.string.em_home_dev_speed_unit_mb);
        // Input is already KB, so the thresholds sit one step lower than in formatSpeed_b_To_B.
        // Values below 1024 are kept as they are, values below 1048576 are divided by 1024, and
        // larger ones by 1048576. Example: 1536 passes 1.5f to Utils.getValidFloatOneDecimal with
        // the MB string.
        if (speed < 1024) {
            return Utils.getValidFloatOneDecimal(speed) + "  " + m_qosSetting_limitSpeed;
        } else if (speed < (1024 * 1024)) {
            return Utils.getValidFloatOneDecimal(speed / 1024f) + "  " + em_home_dev_speed_unit_mb;
        } else {
            return Utils.getValidFloatOneDecimal(speed / 1024f / 1024) + "  GB/s";
        }
    }

    /**
     * 将KB转换成Mb
     */
    public static String formatSpeedKB_To_Mb(int speed) {
        // Converts KB to Mbit as speed * 8 / 1024, rounded to one decimal. Example: 100 gives
        // 0.78125, which becomes 0.8. Speeds 1 to 6 round to 0.0 and are shown as 0.1. speed * 8
        // is int arithmetic and wraps above 268435455.
        float v = (float) (Math.round((float) (speed * 8 * 1.0) / 1024 * 10) * 1.0 / 10);
        // v is printed with Float.toString, so whole values keep a trailing ".0": 256 KB gives
        // "2.0 ".
        String speedStr = v + " ";

        if (speed > 0 && v < 0.1) {
            speedStr = "0.1 ";
        }
        // The Mbps label is read from the main Resources held by NetWorkUtils, so it follows
        // whatever locale changeAppLanguage last applied.
        return speedStr + NetWorkUtils.getInstence().getMain().getResources().getString(R.string.novaInternetInfo_mbps);
    }

    /**
     * 将speed转换成float类型的Mbps -- 保留一位小数
     */
    public static float formateSpeedKB_toMb(int speed) {
        // Same rounding as formatSpeedKB_To_Mb, but the float is returned: 100 KB gives 0.8f, and
        // a positive speed that rounds to zero gives 0.1f. Zero and negative speeds are returned
        // as computed, for example -100 gives -0.8f.
        float v = (float) (Math.round((float) (speed * 8 * 1.0) / 1024 * 10) * 1.0 / 10);
        if (speed > 0 && v < 0.1) {
            return 0.1f;
        } else {
            return v;
        }
    }


    /**
     * Takes bytes, multiplies by 8 to get bits, then divides by steps of 1024 to choose Kbps, Mbps
     * or Gbps. Example: 1000 bytes is 8000 bits, which is below 1048576, and 8000 / 1024 = 7.8125
     * prints as "7.8  Kbps".
     */
    public static String formatSpeed_B_To_b(double speed) {
        DecimalFormat df = new DecimalFormat("##0.0");
        // BigDecimal.valueOf works from the double's shortest decimal string, so HALF_UP acts on
        // the printed digits: 0.05 becomes 0.1.
        df.setRoundingMode(RoundingMode.HALF_UP);
        //重新设置分隔符
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        // Pins the decimal point to '.' whatever the default locale is, including a locale that
        // LanguageUtils has set.
        symbols.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(symbols);

        speed *= 8;
        if (speed < (1024 * 1024)) {

            return df.format(BigDecimal.valueOf(speed / 1024)) + "  Kbps";
        } else if (speed < (1024 * 1024 * 1024)) {
            return df.format(BigDecimal.valueOf(speed / 1024 / 1024)) + "  Mbps";
        } else {

            return df.format(BigDecimal.valueOf(speed / 1024 / 1024 / 1024)) + "  Gbps";
        }
    }


    /**
     * Accepts a string ending in MB or GB in any case, or in the ByteConstants MBS() or GBS()
     * suffix. It returns at most three decimals, with trailing zeros dropped. Any other ending
     * returns "0.000" followed by MBS(). A null value throws at toUpperCase.
     */
    public static String convertByteMaxWith3(String value) {
        String defaultValue = "0.000" + ByteConstants.getInstance().MBS();
        if (value.toUpperCase().endsWith("MB")
                || value.toUpperCase().endsWith("GB")
                || value.endsWith(ByteConstants.getInstance().MBS())
                || value.endsWith(ByteConstants.getInstance().GBS())) {
            DecimalFormat df = new DecimalFormat("##0.###");
            df.setRoundingMode(RoundingMode.HALF_UP);
            //重新设置分隔符
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setDecimalSeparator('.');
            df.setDecimalFormatSymbols(symbols);

            // The last two characters are taken as the unit and the rest as the number. Example:
            // "1536MB" gives "1536" and "MB".
            String v = value.substring(0, value.length() - 2);
            String unit = value.substring(value.length() - 2);
            if ("GB".equals(unit.toUpperCase()) || ByteConstants.getInstance().GBS().equals(unit)) {
                // A GB value keeps its unit and is only rounded: "2.34567GB" gives 2.346 followed
                // by GBS(). Only the MB branch below catches parse errors.
                return df.format(BigDecimal.valueOf(Float.parseFloat(v))) + ByteConstants.getInstance().GBS();
            } else {
                try {
                    float speed = Float.parseFloat(v);
                    // MB values of 1024 or more are shown in GB, so 1536 becomes 1.5 followed by
                    // GBS(). A number that fails to parse is logged, and "0" followed by MBS() is
                    // returned.
                    if (speed < 1024) {
                        return df.format(BigDecimal.valueOf(speed)) + ByteConstants.getInstance().MBS();
                    } else {

                        float speed_GB = speed / 1024;
                        return df.format(BigDecimal.valueOf(speed_GB)) + ByteConstants.getInstance().GBS();
                    }

                } catch (Exception e) {
                    LogUtil.e("miyako", e.toString());
                    return '0' + ByteConstants.getInstance().MBS();
                }
            }
        } else {
            return defaultValue;
        }
    }

    /**
     * Same parsing and MB-to-GB step as convertByteMaxWith3, but with doubles and up to six
     * decimals. An unrecognised ending returns "0.000000" followed by MBS().
     */
    public static String convertByteMaxWith6(String value) {
        String defaultValue = "0.000000" + ByteConstants.getInstance().MBS();
        if (value.toUpperCase().endsWith("MB")
                || value.toUpperCase().endsWith("GB")
                || value.endsWith(ByteConstants.getInstance().MBS())
                || value.endsWith(ByteConstants.getInstance().GBS())) {
            DecimalFormat df = new DecimalFormat("##0.######");
            df.setRoundingMode(RoundingMode.HALF_UP);
            //重新设置分隔符
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setDecimalSeparator('.');
            df.setDecimalFormatSymbols(symbols);

            String v = value.substring(0, value.length() - 2);
            String unit = value.substring(value.length() - 2);
            if ("GB".equals(unit.toUpperCase()) || ByteConstants.getInstance().GBS().equals(unit)) {
                // Here the GB value is formatted straight from the double, without BigDecimal.
                return df.format(Double.parseDouble(v)) + ByteConstants.getInstance().GBS();
            } else {
                try {
                    double speed = Double.parseDouble(v);
                    if (speed < 1024) {
                        return df.format(BigDecimal.valueOf(speed)) + ByteConstants.getInstance().MBS();
                    } else {

                        double speed_GB = speed / 1024;
                        return df.format(BigDecimal.valueOf(speed_GB)) + ByteConstants.getInstance().GBS();
                    }

                } catch (Exception e) {
                    LogUtil.e("miyako", e.toString());
                    return '0' + ByteConstants.getInstance().MBS();
                }

            }
        } else {
            return defaultValue;
        }
    }

    /**
     * 0 selects GBS(); every other value, including negatives, selects MBS().
     */
    public static String convertGBOrMB(int isGBOrMB) {
        if (isGBOrMB == 0) {
            return ByteConstants.getInstance().GBS();
        } else {
            return ByteConstants.getInstance().MBS();
        }
    }

    /**
     * Splits a value ending in MBS() or GBS() into its number text and a plain "MB" or "GB" unit.
     * The number is neither parsed nor checked. Any other value returns {"0", "MB"}.
     */
    public static String[] getNumber(String value) {
        String[] numberAndUnit = new String[]{"0", "MB"};
        if (value.endsWith(ByteConstants.getInstance().MBS()) || value.endsWith(ByteConstants.getInstance().GBS())) {
            String v = value.substring(0, value.length() - 2);
            String unit = value.substring(value.length() - 2);
            try {
                if (ByteConstants.getInstance().GBS().equals(unit)) {
                    numberAndUnit[1] = "GB";
                } else {
                    numberAndUnit[1] = "MB";
                }
                numberAndUnit[0] = v;
            } catch (Exception e) {

            }
        }
        return numberAndUnit;
    }
}
