/*
 * Wraps Android connectivity and WiFi services in static helpers that check online state, toggle
 * WiFi, and read the device IP, gateway, netmask and SSID. Gateway, netmask and SSID are read
 * lazily and cached in the object's fields. The nested receiver overwrites the gateway and SSID
 * caches whenever a WiFi state broadcast reports a connect or disconnect, while nothing resets the
 * netmask cache. Callers register the receiver through setWiFiChangeListener before change
 * callbacks can arrive, and detach it with unRegisterNetState. Only the most recently added
 * listener is notified.
 */
package com.obrelor.base.utils

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.provider.Settings
import android.text.TextUtils

import com.blankj.utilcode.util.NetworkUtils
import com.elvishew.xlog.XLog

import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.net.URL
import java.util.Locale

object NetworkUtil {

    /**
     * Empty means not yet read; getGatewayIp fills it, and the receiver clears or refreshes it.
     */
    private var mGatewayIp = ""
    /**
     * Filled once by getNetMask and then kept, since nothing in this object clears it.
     */
    private var mNetMask = ""
    /**
     * Empty means not yet read; the receiver clears it on disconnect and refreshes it on connect.
     */
    private var mWiFiSsid = ""
    /**
     * Null until setWiFiChangeListener registers the receiver; unRegisterNetState returns it to
     * null.
     */
    private var mNetState: NetStateReceiver? = null

    /**
     * 判断网络
     */
    @JvmStatic
    fun isNetworkOnline(listener: NetConnectListener) {
        // Runs the probe on a new thread for each call, so listener.onNetConnect is invoked on
        // that background thread, not the caller's.
        Thread {
            var isNetOk = false
            var url: HttpURLConnection? = null
            try {
                url = URL("https://www.router-vendor.example").openConnection() as HttpURLConnection
                url.connectTimeout = 5000
                url.readTimeout = 5000
                val result = url.responseCode
                // Only HTTP 200 counts as online; any other status, a 5 second connect or read
                // timeout, or any thrown exception leaves isNetOk false.
                if (result == HttpURLConnection.HTTP_OK) {
                    isNetOk = true
                }
            } catch (e: Exception) {
            } finally {
                url?.disconnect()
            }
            listener.onNetConnect(isNetOk)
        }.start()
    }

    @JvmStatic
    private fun getActiveNetworkInfo(): NetworkInfo? {
        val manager = Utils.getApp()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo
    }

    @JvmStatic
    fun openWirelessSettings() {
        Utils.getApp()
            .startActivity(Intent(Settings.ACTION_WIFI_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun isNetWorkIsConnected(): Boolean {
        return NetworkUtils.isConnected()
    }

    @JvmStatic
    fun getWifiEnabled(): Boolean {
        val manager = Utils.getApp()
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        return manager.isWifiEnabled
    }

    @JvmStatic
    fun setWifiEnabled(enabled: Boolean) {
        val manager = Utils.getApp()
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Skips the setter when WiFi is already in the requested state.
        if (enabled == manager.isWifiEnabled) return
        manager.isWifiEnabled = enabled
    }

    @JvmStatic
    fun isWifiConnected(): Boolean {
        val manager = Utils.getApp()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        // Reports WiFi only when it is the active network, so WiFi sitting behind an active mobile
        // network yields false.
        return networkInfo != null
                && networkInfo.type == ConnectivityManager.TYPE_WIFI
    }

    @JvmStatic
    fun is4GOpen(): Boolean {
        val manager = Utils.getApp()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        // A null info makes both comparisons false, so the result is false; CONNECTING counts as
        // open.
        return info?.state == NetworkInfo.State.CONNECTED
                || info?.state == NetworkInfo.State.CONNECTING
    }

    @JvmStatic
    fun getIpAddressByWifi(): String {
        val manager = Utils.getApp()
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        // WifiManager reports 0 when no WiFi address is assigned, and the method then falls back
        // to the first up, non-loopback IPv4 address on any interface, which need not be the WiFi
        // one.
        var address = intToIp(manager.connectionInfo.ipAddress)
        if (manager.connectionInfo.ipAddress != 0) {
            return address
        }
        address = getIPAddress(true)
        return address
    }

    @JvmStatic
    fun getGatewayIp(): String {
        if (mGatewayIp.isEmpty()) {
            mGatewayIp = getGatewayAddr()
        }
        return mGatewayIp
    }

    @JvmStatic
    fun getNetMask(): String {
        if (mNetMask.isEmpty()) {
            mNetMask = getMaskAddr()
        }
        return mNetMask
    }

    /**
     * 获取网关地址
     */
    @JvmStatic
    @SuppressLint("MissingPermission")
    private fun getGatewayAddr(): String {
        val manager = Utils.getApp()
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        return if (manager.dhcpInfo != null) {
            intToIp(manager.dhcpInfo.gateway)
        } else {
            "0.0.0.0"
        }
    }

    /**
     * 获取子网掩码
     */
    @JvmStatic
    @SuppressLint("MissingPermission")
    private fun getMaskAddr(): String {
        val manager = Utils.getApp()
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        var address = "0.0.0.0"
        if (manager.dhcpInfo != null) {
            address = intToIp(manager.dhcpInfo.netmask)
        }
        if (TextUtils.equals("0.0.0.0", address)) {
            address = "255.255.255.0"
        }
        return address
    }

    /**
     * 获取设备的可用ip
     *
     * @param useIPv4 true表示返回ipv4，否则返回IPv6
     * @return IP地址
     */
    @JvmStatic
    private fun getIPAddress(useIPv4: Boolean): String {
        try {
            val nis = NetworkInterface.getNetworkInterfaces()
            var adds: InetAddress
            while (nis.hasMoreElements()) {
                val ni = nis.nextElement()

                // skip interfaces that are down
                if (!ni.isUp) continue
                val addresses = ni.inetAddresses
                while (addresses.hasMoreElements()) {
                    adds = addresses.nextElement()

                    // to eliminate loopback interface
                    if (!adds.isLoopbackAddress) {
                        val hostAddress = adds.hostAddress!!
                        // Any address text without a colon is treated as IPv4, since IPv6 text
                        // always contains colons.
                        val isIPv4 = hostAddress.indexOf(':') < 0
                        if (useIPv4) {
                            if (isIPv4) return hostAddress
                        } else {
                            if (!isIPv4) {
                                // Strips the scope suffix and uppercases the rest, so
                                // fe80::1%wlan0 becomes FE80::1.
                                val index = hostAddress.indexOf('%')
                                return if ((index < 0)) hostAddress.uppercase(Locale.getDefault()) else hostAddress.substring(
                                    0,
                                    index
                                )
                                    .uppercase(Locale.getDefault())
                            }
                        }
                    }
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        // An empty string means no matching address was found or enumeration failed.
        // getIpAddressByWifi returns it as is when WiFi reports no address.
        return ""
    }

    /**
     * 将整型的IP转化为[.]格式
     * @param ipInt ip地址int表示
     * @return 返回 ip 地址字符串. eg:192.168.1.1
     */
    @JvmStatic
    private fun intToIp(ipInt: Int): String {
        // The lowest byte becomes the first octet: 0x0101A8C0 gives 0xC0=192, 0xA8=168, 0x01=1,
        // 0x01=1, so 192.168.1.1.
        return StringBuilder().append(ipInt and 0xFF).append(".")
            .append(ipInt shr 8 and 0xFF).append(".").append(ipInt shr 16 and 0xFF).append(".")
            .append(ipInt shr 24 and 0xFF).toString()
    }

    @JvmStatic
    fun getWiFiSsid(): String {
        if (mWiFiSsid.isEmpty()) {
            mWiFiSsid = getSSID()
        }
        return mWiFiSsid
    }

    /**
     * 获取wifi网络ssid.
     * <p>需添加权限 {@code ACCESS_FINE_LOCATION}</p>
     *
     * @return the ssid of wifi network
     */
    @JvmStatic
    private fun getSSID(): String {
        val mWifiManager = Utils.getApp().applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = mWifiManager.connectionInfo ?: return ""
        val ssid = info.ssid
        // The platform may wrap the SSID in double quotes or return a placeholder when it cannot
        // be read; a quoted value like "Home" is returned as Home.
        if (!TextUtils.isEmpty(ssid) && ssid != "<unknown ssid>") {
            return if (ssid.length > 2 && ssid[0] == '"' && ssid[ssid.length - 1] == '"') {
                ssid!!.substring(1, ssid.length - 1)
            } else ssid!!
        }
        // 无法直接读取时，从已保存的网络配置中查找
        val networkId = info.networkId
        val configurations = mWifiManager.configuredNetworks
        var currentSsid: String? = ""
        // Falls back to saved configurations matched by networkId; with no match the result stays
        // empty, and a matched SSID keeps any surrounding quotes.
        for (config in configurations) {
            if (config.networkId == networkId) {
                currentSsid = config.SSID
                break
            }
        }
        XLog.i("current ssid = $currentSsid")
        return currentSsid!!
    }

    /************************** 监听 **************************/

    @JvmStatic
    private fun registerNetState() {
        // Listens only for WiFi STATE_CHANGE broadcasts, not for general connectivity changes.
        mNetState = NetStateReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.wifi.STATE_CHANGE")
        Utils.getApp().registerReceiver(mNetState, intentFilter)
    }

    @JvmStatic
    fun unRegisterNetState() {
        if (mNetState != null) {
            // Nulling the field makes the next setWiFiChangeListener register a fresh receiver
            // with an empty listener list.
            Utils.getApp().unregisterReceiver(mNetState)
            mNetState = null
        }
    }

    @JvmStatic
    fun setWiFiChangeListener(listener: NetChangeListener) {
        // Registers the receiver lazily on first use; later calls only push another listener.
        if (mNetState == null) {
            registerNetState()
        }
        mNetState?.setChangeListener(listener)
    }

    @JvmStatic
    fun removeListener() {
        // Removes only the most recently added listener, matching the stack order in which the
        // receiver notifies.
        if (mNetState != null) {
            mNetState?.removeListener()
        }
    }

    class NetStateReceiver : BroadcastReceiver() {

        /**
         * Used as a stack: only the last element receives callbacks, and removeListener pops it.
         */
        private val mListenerArr = mutableListOf<NetChangeListener>()

        fun setChangeListener(listener: NetChangeListener) {
            mListenerArr.add(listener)
        }

        fun removeListener() {
            if (mListenerArr.isNotEmpty()) {
                mListenerArr.removeAt(mListenerArr.size - 1)
            }
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent!!.action
            if (action == "android.net.wifi.STATE_CHANGE") {
                // Throws if the networkInfo extra is absent; states other than DISCONNECTED and
                // CONNECTED, such as CONNECTING, are ignored.
                val networkInfo: NetworkInfo =
                    intent.getParcelableExtra<NetworkInfo>("networkInfo")!!
                if (networkInfo.state.equals(NetworkInfo.State.DISCONNECTED)) {
                    XLog.d("=========> 已断开WiFi：$mWiFiSsid")
                    // Clears the gateway and SSID so that the getters read them again after the
                    // next connection.
                    mGatewayIp = ""
                    mWiFiSsid = ""
                    if (mListenerArr.isNotEmpty()) {
                        mListenerArr[mListenerArr.size - 1].onNetChange(false)
                    }
                } else if (networkInfo.state.equals(NetworkInfo.State.CONNECTED)) {
                    // Refreshes the shared caches before notifying, so the listener can read the
                    // new gateway and SSID.
                    mGatewayIp = getGatewayAddr()
                    mWiFiSsid = getSSID()
                    XLog.d("=========> 已连接WiFi：$mWiFiSsid")
                    if (mListenerArr.isNotEmpty()) {
                        mListenerArr[mListenerArr.size - 1].onNetChange(true)
                    }
                }
            }
        }
    }

    interface NetChangeListener {
        // WiFi连接状态变化回调
        fun onNetChange(isConnected: Boolean)
    }

    /**
     * Receives the result of isNetworkOnline on that method's worker thread.
     */
    interface NetConnectListener {

        fun onNetConnect(isConnected: Boolean)
    }
}
