/*
 * Receives a broadcast and writes one verbose log entry each time onReceive runs.
 */
package com.obrelor.old.router.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obrelor.router.network.net.util.LogUtil;

public class LOCALEReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.v("LOCALEReceiver","------------->语言切换");
        String action = intent.getAction();
        action.equals(Intent.ACTION_LOCALE_CHANGED);
    }
}
