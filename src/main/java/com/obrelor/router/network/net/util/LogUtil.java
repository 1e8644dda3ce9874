package com.obrelor.router.network.net.util;

import android.util.Log;

/**
 * Stand-in written from its callers: android.util.Log behind a debug switch.
 */
public class LogUtil {
    private static boolean debugMode = false;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void v(String tag, String msg) {
        if (debugMode) Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (debugMode) Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String format, Object... args) {
        if (debugMode) Log.d(tag, String.format(format, args));
    }

    public static void i(String tag, String msg) {
        if (debugMode) Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (debugMode) Log.e(tag, String.valueOf(msg));
    }
}
