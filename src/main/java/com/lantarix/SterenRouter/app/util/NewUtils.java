/*
 * Turns integer or double transfer rates into display strings with units by dividing by powers of
 * 1024, rounding to one decimal place and appending a unit label. Each method stands alone. They
 * differ in input unit (bytes or kilobytes per second), output unit (bytes or bits) and how they
 * round and format.
 */
package com.lantarix.SterenRouter.app.util;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.cons.TenApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class NewUtils {

    public static String formatSpeed_b_To_B(int velocity) {
        String fileSize = null;
        DecimalFormat df = new DecimalFormat("0.0");
        int max = 1024 * 1024;
        int max1 = 1024 * 1024 * 1024;
        // Thresholds are 1024² and 1024³ bytes; e.g. 1536 gives "1.5  KB/s". The "0.0" pattern
        // uses the default locale's decimal separator.
        if (velocity < max) {
            fileSize = df.format(velocity / 1024d) + "  KB/s";
        } else if (velocity < max1) {
            fileSize = df.format(velocity / 1024d / 1024d) + "  MB/s";
        } else {
            fileSize = df.format(velocity / 1024d / 1024d / 1024d) + "  GB/s";
        }
        return fileSize;
    }

    /**
     * 格式化速度
     *
     * @param velocity KB/s
     * @return String
     */
    public static String formatSpeedKB_To_KB(int velocity) {
        String fileSize = null;
        int max = 1024;
        // Input is already in KB/s: e.g. 2048 is at least 1024 but below 1024 × 1024, so it is
        // divided by 1024 and shown in MB/s through getValidFloatOneDecimal.
        if (velocity < max) {
            fileSize = Utils.getValidFloatOneDecimal(velocity) + "  KB/s";
        } else if (velocity < max * 1024) {
            fileSize = Utils.getValidFloatOneDecimal(velocity / (float) max) + "  MB/s";
        } else {
            fileSize = Utils.getValidFloatOneDecimal(velocity / (float) max / 1024) + "  GB/s";
        }
        return fileSize;
    }

    public static String formatSpeedKB_To_Mb(int result) {

        // Multiplying by 8 turns kilobytes into kilobits; dividing by 1024, then rounding the
        // value times ten, keeps one decimal. E.g. 100 gives 800, then 0.78125, which rounds to 8
        // and shows as 0.8. 5 gives 40, which rounds to 0, and the next check lifts it to 0.1 so a
        // small positive rate does not show as zero. Zero stays 0.0.
        result = result * 8;
        float showValue = (float) (1.0 * Math.round(1.0f * result / 1024 * 10) / 10);
        if (result > 0 && showValue < 0.1f) {
            return "0.1 " + TenApplication.getApplication().getResources().getString(R.string.net_up_unit);
        }
        return showValue + " " + TenApplication.getApplication().getResources().getString(R.string.net_up_unit);
    }

    public static float formateSpeedKB_toMb(int result) {

        // Same arithmetic as formatSpeedKB_To_Mb, returning the number instead of a string with
        // the unit.
        result = result * 8;
        float showValue = (float) (1.0 * Math.round(1.0f * result / 1024 * 10) / 10);
        if (result > 0 && showValue < 0.1f) {
            return 0.1f;
        }
        return showValue;
    }

    public static String formatSpeed_B_To_b(double velocity) {
        String fileSize = null;
        DecimalFormat df = new DecimalFormat("##0.0");
        df.setRoundingMode(RoundingMode.HALF_UP);
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        // The separator is forced to '.' so the output does not depend on locale, and HALF_UP
        // rounding is used.
        decimalFormatSymbols.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(decimalFormatSymbols);
        double max = 1024 * 1024;
        double max1 = 1024 * 1024 * 1024;
        // Bytes become bits before the unit is chosen: e.g. 200000 becomes 1600000, which is at
        // least 1024², and 1600000 / 1048576 ≈ 1.526 shows as "1.5  Mbps".
        velocity = 8 * velocity;
        if (velocity < max) {
            fileSize = df.format(BigDecimal.valueOf(velocity / 1024)) + "  Kbps";
        } else if (velocity < max1) {
            fileSize = df.format(BigDecimal.valueOf(velocity / 1024d / 1024d)) + "  Mbps";
        } else {
            fileSize = df.format(BigDecimal.valueOf(velocity / 1024d / 1024d / 1024d)) + "  Gbps";
        }
        return fileSize;
    }
}
