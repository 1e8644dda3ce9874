/*
 * Wraps runtime permission checks and requests so callers need no version test: below Android 6.0
 * (API 23) every permission counts as granted and requests are skipped.
 */
package com.obrelor.old.router.util.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    private static final String TAG = "PermissionUtil";

    /**
     * 是否允许权限
     *
     * @param context    上下文
     * @param permission 权限
     * @return true代表允许
     */
    public static boolean hasPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 申请权限
     *
     * @param activity    宿主
     * @param permissions 权限
     */
    public static void requestPermissions(Activity activity, String[] permissions, int request_code) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The result arrives in the activity's onRequestPermissionsResult together with this
            // request_code.
            activity.requestPermissions(permissions, request_code);
        }
    }

    /**
     * Returns only the permissions not yet granted, in input order, or null when none are denied
     * or the API level is below 23, so callers must test for null rather than for an empty array.
     */
    public static String[] getDeniedPermissions(Context context, String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> deniedPermissions = new ArrayList<>();
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permission);
                }
            }
            LogUtil.i(TAG, "getDeniedPermissions=" + deniedPermissions);
            if (deniedPermissions.size() > 0) {
                return deniedPermissions.toArray(new String[deniedPermissions.size()]);
            }
        }
        return null;
    }
}
