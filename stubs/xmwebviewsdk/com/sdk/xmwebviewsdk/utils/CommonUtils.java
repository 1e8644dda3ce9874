// Stand-in for the XM web view SDK (com.sdk.xmwebviewsdk), written from the project's call sites.
package com.sdk.xmwebviewsdk.utils;

import android.os.Handler;
import android.os.Looper;

import com.sdk.xmwebviewsdk.interf.HttpResponseCallBack;

public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * Asks the vendor's cloud for the address of the online service page. That service is not
     * available in this build: the callback's onFailUre is called on the main thread, so the page
     * shows its network error view.
     */
    public static void initCloudUrl(int type, String appId, String appKey, Object extra,
                                    HttpResponseCallBack<String> callBack) {
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                callBack.onFailUre("The online service is not available in this build"));
    }
}
