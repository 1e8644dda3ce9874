/*
 * Reads total RAM from the first line of /proc/meminfo and returns it in bytes as a decimal
 * string.
 */
package com.lantarix.SterenRouter.app.util;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * 读取系统总内存大小
 *
 */
public class ReadSystemMemory {
    /**
     * 以字节为单位读取系统内存总大小
     */
    public static String getTotalMemory() {
        long total = 0;
        try {
            FileReader fr = new FileReader("/proc/meminfo");
            BufferedReader br = new BufferedReader(fr, 8192);
            String memLine = br.readLine();
            String[] words = memLine.split("\\s+");  //以一个或多个空字符作为分隔符进行划分

            //逐个打印各字段
            for (int i = 0; i < words.length; i++) {
                // Each field is logged with the whole line as the tag.
                LogUtil.i(memLine, words[i] + "\t");
            }
            //换算成字节
            int KB = 1024;
            // words[1] is the kB count: "MemTotal: 3848764 kB" gives 3848764 * 1024 = 3941134336,
            // and the long cast keeps this product from overflowing int.
            total = Integer.valueOf(words[1]).intValue() * (long) KB;
            br.close();
        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
        }
        // Returns "0" when the file cannot be read. A non-numeric field throws
        // NumberFormatException, which is not caught here.
        return total + "";
    }
}
