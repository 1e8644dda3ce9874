/*
 * Restarts the app when the system locale changes away from the language and country saved in
 * SPUtil.
 */
package com.obrelor.base.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.obrelor.base.utils.SPUtil
import com.obrelor.router.network.net.util.Utils
import java.util.Locale

/**
 * @Description: 语系广播接受者
 */
class LocaleChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.i("LocaleChangeReceiver", "LocaleChangeReceiver onReceive intent.getAction(): " + intent!!.action)
        // Restarts only if the saved language or the saved country differs from the new default,
        // so a broadcast that matches the stored settings does nothing.
        if (intent.action == Intent.ACTION_LOCALE_CHANGED && (SPUtil.get().language != Locale.getDefault().language || SPUtil.get().languageCountry != Locale.getDefault().country)) {
            Log.i("ReStartApp", "LocaleChangeReceiver start to reloadApp...")
            Utils.reStartApp()
        }
    }
}
