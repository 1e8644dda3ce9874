package com.obrelor.old.router.util;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.obrelor.base.base.BaseApplication;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Written from its callers (the class was missing from the first commit): the phone's Wi-Fi state
 * through WifiManager, adding a network and rejoining the router's Wi-Fi after it restarts.
 */
public class WiFiUtil {

    public interface ReconnectListener {
        void success();

        void failure(int reason);
    }

    private final WifiManager mWifiManager;
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mDelay;
    private long mRetryInterval = 3000;
    private int mRetryTimes = 10;

    public WiFiUtil(Context context) {
        mContext = context.getApplicationContext();
        mWifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
    }

    private static WifiInfo connectionInfo(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm == null ? null : wm.getConnectionInfo();
    }

    private static String unquote(String ssid) {
        if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /** True when the phone is on the Wi-Fi named ssid. */
    public static boolean isWifiConnected(Context context, String ssid) {
        WifiInfo info = connectionInfo(context);
        return info != null && !TextUtils.isEmpty(ssid) && ssid.equals(unquote(info.getSSID()));
    }

    /** The phone's IPv4 address on Wi-Fi, dotted. */
    public static String getPhoneIpByWiFiManager() {
        WifiInfo info = connectionInfo(BaseApplication.Companion.get());
        int ip = info == null ? 0 : info.getIpAddress();
        return String.format(Locale.ENGLISH, "%d.%d.%d.%d", ip & 0xff, (ip >> 8) & 0xff, (ip >> 16) & 0xff, (ip >> 24) & 0xff);
    }

    public int getNetworkId() {
        WifiInfo info = mWifiManager == null ? null : mWifiManager.getConnectionInfo();
        return info == null ? -1 : info.getNetworkId();
    }

    /** The SSID as WifiManager gives it (in quotes). */
    public String getSSID() {
        WifiInfo info = mWifiManager == null ? null : mWifiManager.getConnectionInfo();
        return info == null || info.getSSID() == null ? "\"\"" : info.getSSID();
    }

    /** The connection info as text, "NULL" when there is none. */
    public String getWifiInfo() {
        WifiInfo info = mWifiManager == null ? null : mWifiManager.getConnectionInfo();
        return info == null ? "NULL" : info.toString();
    }

    public void startScan() {
        if (mWifiManager != null) {
            mWifiManager.startScan();
        }
    }

    /** Starts a scan; WifiManager keeps the results for the next reads. */
    public void startScanAndScanResults() {
        startScan();
    }

    public void disconnectWifi(int netId) {
        if (mWifiManager != null) {
            mWifiManager.disableNetwork(netId);
            mWifiManager.disconnect();
        }
    }

    /** type 1: open, 2: WEP, 3: WPA/WPA2. */
    public WifiConfiguration createWifiInfo(String ssid, String password, int type) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        if (type == 1) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (type == 2) {
            config.wepKeys[0] = "\"" + password + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }
        return config;
    }

    public boolean addNetWork(WifiConfiguration config) {
        if (mWifiManager == null) {
            return false;
        }
        int id = mWifiManager.addNetwork(config);
        return id != -1 && mWifiManager.enableNetwork(id, true);
    }

    public boolean connectConfiguration(int netId) {
        return mWifiManager != null && netId != -1 && mWifiManager.enableNetwork(netId, true);
    }

    public void reConnectWiFi(int netId) {
        if (connectConfiguration(netId)) {
            mWifiManager.reconnect();
        }
    }

    /** Waits this long before the first reconnect attempt. */
    public void setDelay(long delay) {
        mDelay = delay;
    }

    public void setRetryConfig(long interval, int times) {
        mRetryInterval = interval;
        mRetryTimes = times;
    }

    /** Rejoins ssid (saved as netId) in the background; the listener hears on the main thread. */
    public void reconnectWiFiAsync(String ssid, int netId, ReconnectListener listener) {
        retry(ssid, () -> reConnectWiFi(netId), listener);
    }

    /** Adds and joins the first of the given networks that the phone reaches. */
    public void reconnectWiFiAsync(List<String> ssids, List<String> passwords, ReconnectListener listener) {
        int[] netIds = new int[ssids.size()];
        Arrays.fill(netIds, -1);
        retry(ssids, () -> {
            if (mWifiManager == null) {
                return;
            }
            for (int i = 0; i < ssids.size(); i++) {
                if (netIds[i] == -1) {
                    String pwd = i < passwords.size() ? passwords.get(i) : "";
                    netIds[i] = mWifiManager.addNetwork(createWifiInfo(ssids.get(i), pwd, TextUtils.isEmpty(pwd) ? 1 : 3));
                }
                if (netIds[i] != -1) {
                    // Only a lone network disables the others, so any of several can be joined.
                    mWifiManager.enableNetwork(netIds[i], ssids.size() == 1);
                }
            }
            mWifiManager.reconnect();
        }, listener);
    }

    private void retry(String ssid, Runnable attempt, ReconnectListener listener) {
        retry(Collections.singletonList(ssid), attempt, listener);
    }

    private boolean isAnyConnected(List<String> ssids) {
        for (String s : ssids) {
            if (isWifiConnected(mContext, s)) {
                return true;
            }
        }
        return false;
    }

    private void retry(List<String> ssids, Runnable attempt, ReconnectListener listener) {
        new Thread(() -> {
            try {
                Thread.sleep(mDelay);
                for (int i = 0; i <= mRetryTimes; i++) {
                    if (isAnyConnected(ssids)) {
                        if (listener != null) {
                            mHandler.post(listener::success);
                        }
                        return;
                    }
                    if (i == mRetryTimes) {
                        break;
                    }
                    attempt.run();
                    Thread.sleep(mRetryInterval);
                }
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
            if (listener != null) {
                mHandler.post(() -> listener.failure(-1));
            }
        }).start();
    }

    /**
     * Written from its callers (Mesh WiFiSettingActivity, G0 WifiActivity): the band of the
     * Wi-Fi the phone is on: 0 for 2.4 GHz, 1 for 5 GHz, -1 when unknown.
     */
    public int getWiFiGHz() {
        WifiInfo info = mWifiManager == null ? null : mWifiManager.getConnectionInfo();
        if (info == null) return -1;
        int freq = info.getFrequency();
        if (freq > 2400 && freq < 2500) return 0;
        if (freq > 4900 && freq < 5900) return 1;
        return -1;
    }
}
