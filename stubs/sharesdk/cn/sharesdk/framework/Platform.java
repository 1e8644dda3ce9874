// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), written from the project's call sites.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

/**
 * A sign-in platform (WeChat, QQ, Weibo, Twitter). Signing in through these services is not
 * available in this build: showUser reports an error to the listener, on the main thread, so the
 * app's own failure handling runs.
 */
public class Platform {

    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /** Forgets the signed-in account; there is none here. */
    public void removeAccount(boolean removeCookie) {
    }

    /** Whether to sign in through the platform's app (false) or its web page; nothing to set here. */
    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Asks for the user's profile, which means signing in: reported as not available. */
    public void showUser(String account) {
        PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> l.onError(this, ACTION_USER_INFOR,
                new UnsupportedOperationException(name + " sign-in is not available in this build")));
    }
}
