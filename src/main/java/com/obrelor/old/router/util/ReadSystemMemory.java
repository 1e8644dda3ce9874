/*
 * Reads total RAM from the first line of /proc/meminfo and returns it in bytes as a decimal
 * string, or "0" if the file cannot be read.
 */
package com.obrelor.old.router.util;

import com.obrelor.router.network.net.util.LogUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class ReadSystemMemory {
    public static String getTotalMemory() {
        long initial_memory= 0;
        try {
            FileReader localFileReader = new FileReader("/proc/meminfo");
            BufferedReader localBufferedReader = new BufferedReader(localFileReader, 8192);
            String memTotalLine = localBufferedReader.readLine();//meminfo
            String[] arrayOfString = memTotalLine.split("\\s+");
            for (String num : arrayOfString) {
                LogUtil.i(memTotalLine, num + "\t");
            }
            //total Memory
            initial_memory = Integer.valueOf(arrayOfString[1]).intValue() * 1024L;
            localBufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return initial_memory + "";
    }
}
