package com.obrelor.router.network.net.util;

import android.view.View;

/**
 * Written from its callers (the class was missing from the first commit; the old router's
 * variant of com.obrelor.base.base.FastClickListener with a protected callback): a click within
 * 1 s of the last one is ignored.
 */
public abstract class FastClickListener implements View.OnClickListener {
    private static final long MIN_DELAY_TIME = 1000;
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_DELAY_TIME) {
            onFastClick(v);
        }
        lastClickTime = now;
    }

    protected abstract void onFastClick(View v);
}
