package com.obrelor.router.network.net;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Stand-in written from its callers: a short toast from any thread.
 */
public class CustomToast {

    public static void ShowCustomToast(int resId) {
        ToastUtils.showShort(resId);
    }

    public static void ShowCustomToast(String text) {
        ToastUtils.showShort(text);
    }
}
