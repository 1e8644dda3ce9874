/*
 * Singleton that joins a device to a Wi-Fi network, scans for access points and reads the current
 * SSID, using the application-context ConnectivityManager and WifiManager. connectToWifi stores
 * the listener and then branches on SDK level. On Android Q and later it files a
 * WifiNetworkSpecifier request whose callback binds the process to the network and reports the
 * outcome asynchronously. Below Q it finds or adds a saved WifiConfiguration and enables it,
 * reporting at once. Scans run on background threads and fill the shared mWifiList, which
 * getScanResultBySsid reads. networkCallback is shared state that unregisterNetWork releases
 * before each new request.
 */
package com.obrelor.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.obrelor.base.base.BaseApplication;

import java.util.List;
import java.util.Locale;

public class WifiUtil {

    public final static String TAG = "WifiUtil";


    /**
     * Placeholder SSID the platform reports when the name is not available. getWifiSSID compares
     * it ignoring case, and getSSIDByNetworkId uses it as its not-found default.
     */
    private static final String WIFISSID_UNKNOW = "<unknown ssid>";
    /**
     * Written by the scan threads and read by getScanResultBySsid. It stays null until a scan has
     * stored results.
     */
    private List<ScanResult> mWifiList;
    private ConnectivityManager connectivityManager;
    private WifiManager mWifiManager;
    private Handler mainHandler;
    /**
     * Set by connectToWifi and read by both connect paths, so a later connect replaces the earlier
     * listener.
     */
    private NetworkChangeListener mNetworkChangeListener;

    /**
     * Unlike unregisterNetWork, this does not call bindProcessToNetwork(null), so a network bound
     * in onAvailable stays bound.
     */
    public void removeNetworkChangeListener(){
        if (mNetworkChangeListener != null){
            mNetworkChangeListener = null;
        }
        if (networkCallback != null){
            connectivityManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
    }

    /**
     * Holder idiom: the instance is built on first access to WifiHolder, and the JVM's class
     * initialization makes that creation thread-safe.
     */
    public static WifiUtil getInstance() {
        return WifiUtil.WifiHolder.instance;
    }

    private WifiUtil() {
        connectivityManager = (ConnectivityManager) Utils.getApp().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        mWifiManager = (WifiManager) Utils.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Static and independent of the singleton. It fetches WifiManager from BaseApplication on
     * every call and returns false when no service is available.
     */
    public static boolean getWifiEnabled() {
        WifiManager wifiManager = (WifiManager) BaseApplication.Companion.get().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) return false;
        return wifiManager.isWifiEnabled();
    }
    private static class WifiHolder {
        private static final WifiUtil instance = new WifiUtil();
    }

    public void connectToWifi(NetworkChangeListener networkChangeListener, String wifiSSid, String wifiPwd) {
        mNetworkChangeListener = networkChangeListener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            changeToWifiAfterQ(wifiSSid, wifiPwd);
        } else {
            changeToWifiBeforeQ(wifiSSid, wifiPwd);
        }
    }
    /**
     * On Q and later the security type is chosen from the ScanResult. Below Q only its SSID is
     * used, with the same WPA config as the String overload.
     */
    public void connectToWifi(NetworkChangeListener networkChangeListener, ScanResult wifiResult, String wifiPwd) {
        mNetworkChangeListener = networkChangeListener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            changeToWifiAfterQ(wifiResult, wifiPwd);
        } else {
            changeToWifiBeforeQ(wifiResult.SSID, wifiPwd);
        }
    }

    /**
     * Saved configurations store ASCII SSIDs in quotes, so "Home" is matched against "\"Home\"".
     * Returns the first match, or null when the manager or the list is null or nothing matches.
     */
    private WifiConfiguration isExists(String SSID) {
        if (mWifiManager != null) {
            List<WifiConfiguration> existingConfigs = mWifiManager.getConfiguredNetworks();
            if (existingConfigs == null) return null;
            for (WifiConfiguration existingConfig : existingConfigs) {
                if (existingConfig.SSID.equals("\"" + SSID + "\"")) {
                    return existingConfig;
                }
            }
        }
        return null;
    }

    public void changeToWifiBeforeQ(String wifiSSID, String wifiPwd) {
        if (mWifiManager == null) {
            Log.d(TAG, " ***** init first ***** ");
            return;
        }
        // Reuses a saved network's id instead of adding a duplicate configuration.
        WifiConfiguration exitsConfig = isExists(wifiSSID);
        if (exitsConfig != null) {
            doChange2Wifi(exitsConfig.networkId);
            return;
        }
        // Type 3 means WPA-PSK. An empty password turns it into an open network inside
        // createWifiInfo.
        WifiConfiguration wifiConf = createWifiInfo(wifiSSID, wifiPwd, 3);
        int addNetworkId = mWifiManager.addNetwork(wifiConf);
        // addNetwork returns -1 when the platform refuses the configuration. In that case the
        // listener is not called.
        if (addNetworkId == -1) {
            Log.d(TAG, "操作失败,需要您到手机wifi列表中取消对设备连接的保存");
            return;
        }
        doChange2Wifi(addNetworkId);
    }

    public void changeToWifiAfterQ(String targetWifiSSID, String targetWifiPwd) {
        WifiNetworkSpecifier.Builder builder = PlatformApiHelper.newNetworkSpecifierBuilder();
        builder.setSsid(targetWifiSSID);
        // With no password, the specifier describes an open network.
        if (!TextUtils.isEmpty(targetWifiPwd)) {
            builder.setWpa2Passphrase(targetWifiPwd);
        }
        WifiNetworkSpecifier specifier = builder.build();
        // Removing INTERNET lets a network without internet access satisfy the request, such as a
        // device's own access point. NOT_RESTRICTED and TRUSTED are still required.
        NetworkRequest request =
                new NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                        .setNetworkSpecifier(specifier)
                        .build();
        // Unbinds the process and drops any earlier callback, so only this request's callback
        // stays registered.
        unregisterNetWork();
        networkCallback = new NetworkCallback();
        connectivityManager.requestNetwork(request, networkCallback);

    }
    public void changeToWifiAfterQ(ScanResult scanResult, String pwd) {
        WifiNetworkSpecifier specifier;
        if (pwd != null && !pwd.isEmpty()) {
            // WPA3 is chosen only when the capabilities text contains "wpa3"; the match
            // ignores letter case.
            if (scanResult.capabilities.toUpperCase(Locale.ROOT).contains("WPA3")) {
                specifier = PlatformApiHelper.newNetworkSpecifierBuilder()
                        .setSsid(scanResult.SSID)
                        .setWpa3Passphrase(pwd)
                        .build();
            } else {
                specifier = PlatformApiHelper.newNetworkSpecifierBuilder()
                        .setSsid(scanResult.SSID)
                        .setWpa2Passphrase(pwd)
                        .build();
            }
        } else {
            specifier = PlatformApiHelper.newNetworkSpecifierBuilder()
                    .setSsid(scanResult.SSID)
                    .build();
        }

        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                .setNetworkSpecifier(specifier)
                .build();

        unregisterNetWork();
        networkCallback = new NetworkCallback();
        connectivityManager.requestNetwork(request, networkCallback);
    }
    /**
     * The callback for the current Q+ request, or null when none is registered. It is replaced on
     * each request and cleared by both unregister methods.
     */
    private ConnectivityManager.NetworkCallback networkCallback;
    private class NetworkCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onAvailable(@NonNull Network network) {
            Log.i(TAG, "[higherVersionConnectWifi] 高版本 onAvailable 连接成功");
            // Routes this process's traffic over the new network even though it lacks internet.
            // The binding lasts until unregisterNetWork passes null.
            connectivityManager.bindProcessToNetwork(network);
            if (mNetworkChangeListener != null) {
                mNetworkChangeListener.onNetworkChange(true);
            }
        }

        @Override
        public void onUnavailable() {
            // Reports false when the request cannot be satisfied. The callback itself stays
            // registered until one of the unregister methods runs.
            Log.i(TAG, "[higherVersionConnectWifi] 高版本 onUnavailable 连接失败");
            if (mNetworkChangeListener != null) {
                mNetworkChangeListener.onNetworkChange(false);
            }
        }
    }

    /**
     * Turns Wi-Fi on if needed, then calls enableNetwork with attemptConnect true, which also
     * disables other saved networks. The listener receives the return value of that call, not the
     * later association result.
     */
    private boolean doChange2Wifi(int netWorkId) {
        if (!mWifiManager.isWifiEnabled()) mWifiManager.setWifiEnabled(true);
        boolean result = mWifiManager.enableNetwork(netWorkId, true);
        if (mNetworkChangeListener != null) {
            mNetworkChangeListener.onNetworkChange(result);
        }
        return result ? true : false;
    }

    public void startScanAndScanResults() {
        search(true);
    }

    /**
     * getScanResults returns the latest results the platform holds, which need not come from the
     * startScan call just made.
     */
    private void search(boolean isGetScanResults) {
        if (!mWifiManager.isWifiEnabled()) mWifiManager.setWifiEnabled(true);
        new Thread(() -> {
            try {
                mWifiManager.startScan();
                if (isGetScanResults) {
                    mWifiList = mWifiManager.getScanResults();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();

    }

    public interface ScanResultListener {
        void onResult(ScanResult result);
    }

    /**
     * Example with tryTimes = 3 and no match: it scans, sleeps 2 s, scans, sleeps 2 s, scans, then
     * posts null. A match posts that result on the main thread and stops the loop. With tryTimes ≤
     * 0 the loop never runs, and after any exception the thread returns; in both cases the
     * listener is not called.
     */
    public void search(int tryTimes, String targetDeviceSSID, ScanResultListener listener) {
        if (!mWifiManager.isWifiEnabled()) mWifiManager.setWifiEnabled(true);
        new Thread(() -> {
            int count = 0;
            while (count < tryTimes) {
                count++;
                try {
                    mWifiManager.startScan();
                    mWifiList = mWifiManager.getScanResults();
                    ScanResult scanResult = getScanResultBySsid(targetDeviceSSID);
                    if (scanResult != null) {
                        mainHandler.post(()->listener.onResult(scanResult));
                        break;
                    } else if (count < tryTimes){
                        Thread.sleep(2000);
                    } else {
                        mainHandler.post(()->listener.onResult(null));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return ;
                }
            }
        }).start();
    }

    /**
     * Exact, case-sensitive comparison against the unquoted ScanResult.SSID, returning the first
     * match. It reads mWifiList, so a scan must have stored results first.
     */
    public ScanResult getScanResultBySsid(String ssid) {
        for (ScanResult scanResult : mWifiList) {
            if (scanResult.SSID.equals(ssid)) {
                return scanResult;
            }
        }
        return null;
    }

    /**
     * Type 1 builds an open network, 2 a WEP shared-key network and 3 WPA-PSK. Any other value
     * leaves only the quoted SSID, with every allowed set cleared. Quoting the key marks it as an
     * ASCII passphrase rather than hex.
     */
    public WifiConfiguration createWifiInfo(String SSID, String Password, int Type) {
        WifiConfiguration config = new WifiConfiguration();
        config.allowedAuthAlgorithms.clear();
        config.allowedGroupCiphers.clear();
        config.allowedKeyManagement.clear();
        config.allowedPairwiseCiphers.clear();
        config.allowedProtocols.clear();
        config.SSID = "\"" + SSID + "\"";
        // An empty password overrides Type, so ("Cam", "", 3) yields an open network.
        if (TextUtils.isEmpty(Password)) Type = 1;
        switch (Type) {

            case 1:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
            case 2:
                config.hiddenSSID = false;
                config.wepKeys[0] = "\"" + Password + "\"";
                /**使用哪种安全加密方式**/
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
            case 3:
                config.preSharedKey = "\"" + Password + "\"";
                config.hiddenSSID = false;
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                config.status = WifiConfiguration.Status.ENABLED;
                break;
                default:
                    break;
        }
        return config;
    }

    public void unregisterNetWork() {
        if (connectivityManager != null) {
            // bindProcessToNetwork exists only from API 23. Passing null restores default routing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.bindProcessToNetwork(null);
            }
            if(networkCallback != null){
                connectivityManager.unregisterNetworkCallback(networkCallback);
                networkCallback = null;
            }
        }
    }

    /**
     * 获取wifiss
     */

    @SuppressLint("MissingPermission")
    public String getWifiSSID() {
        // Tries three sources in turn: WifiInfo.getSSID, then the active NetworkInfo extra info,
        // then the saved configuration for the current networkId. Example: a reported "\"Home\""
        // is trimmed and unquoted to "Home" on the first source.
        String ssid = null;

        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        if (wifiInfo != null) {
            ssid = wifiInfo.getSSID();
        }
        if (ssid != null) {
            ssid = ssid.trim();
        }
        // 部分厂商wifiInfo.getSSID()获取到的ssid是两边带双引号的，比如接入wifi名叫“TPLINK”，然而获取ssid却是“TPLINK”，故需要剔除双引号
        if (!TextUtils.isEmpty(ssid) && !WIFISSID_UNKNOW.equalsIgnoreCase(ssid) && ssid.charAt(0) == '"' && ssid.charAt(ssid.length() - 1) == '"') {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        // Falls back to the next source when the SSID is still empty or the placeholder.
        if (TextUtils.isEmpty(ssid) || WIFISSID_UNKNOW.equalsIgnoreCase(ssid.trim())) {
            NetworkInfo info = getNetworkInfo();
            if (info != null && info.isConnected()) {
                if (info.getExtraInfo() != null) // 部分厂商wifiInfo.getExtraInfo()获取到的ssid是两边带双引号的，比如接入wifi名叫“TPLINK”，然而获取ssid却是“TPLINK”，故替换掉所有双引号
                {
                    ssid = info.getExtraInfo().replace("\"", "");
                }
            }
        }

        // This path reads the SSID as stored in the configuration, which keeps quotes for ASCII
        // names; they are removed here.
        if (TextUtils.isEmpty(ssid) || WIFISSID_UNKNOW.equalsIgnoreCase(ssid.trim())) {
            ssid = getSSIDByNetworkId().replace("\"", "");
        }
        return ssid;
    }

    /**
     * Returns null when the manager is absent or the call throws.
     */
    public NetworkInfo getNetworkInfo() {
        try {
            if (connectivityManager != null) {
                return connectivityManager.getActiveNetworkInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Looks up the saved configuration whose networkId matches the current connection and returns
     * its SSID, still quoted. It returns "" rather than the placeholder when no configuration
     * matches.
     */
    private String getSSIDByNetworkId() {
        String ssid = WIFISSID_UNKNOW;
        if (mWifiManager != null) {
            int networkId = mWifiManager.getConnectionInfo().getNetworkId();
            List<WifiConfiguration> configurations = mWifiManager.getConfiguredNetworks();
            for (WifiConfiguration config : configurations) {
                if (config.networkId == networkId) {
                    ssid = config.SSID;
                    break;
                }
            }
        }
        if (WIFISSID_UNKNOW.equals(ssid)){
            ssid = "";
        }
        return ssid;
    }

    public interface NetworkChangeListener {
        void onNetworkChange(boolean result);
    }

}
