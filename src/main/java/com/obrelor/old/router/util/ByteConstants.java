/*
 * Provides binary size constants, where each step multiplies by 1024 (so _1MB is 1,048,576 and
 * _1GB is 1,073,741,824), plain GB and MB unit strings, and localized unit labels read through one
 * lazily created shared instance.
 */
package com.obrelor.old.router.util;

import android.content.res.Resources;

import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;

public class ByteConstants {

    public static final long _1KB = 1024;
    public static final long _1MB = _1KB * 1024;
    public static final long _1GB = _1MB * 1024;

    public static final String GB = "GB";
    public static final String MB = "MB";

    public String MBS() {
        return mResources.getString(R.string.common_MB);
    }

    public String GBS() {
        return mResources.getString(R.string.common_GB);
    }

    private Resources mResources;

    private static ByteConstants sInstance;

    private ByteConstants() {
        mResources = NetWorkUtils.getInstence().getMain().getResources();
    }

    /**
     * The first call creates the instance and fixes its Resources; every later call returns that
     * same object.
     */
    public static ByteConstants getInstance() {
        if (sInstance == null) {
            sInstance = new ByteConstants();
        }
        return sInstance;
    }
}
