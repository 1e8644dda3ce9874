package com.obrelor.router.network.net.data.netutil;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

/**
 * Stand-in written from its callers (MainPresenterUtils; the old router screens for the phone's own address):
 * the Wi-Fi gateway address.
 */
public class WifiClient {

    /**
     * Gateway of the current Wi-Fi DHCP lease as dotted text ("0.0.0.0" when none).
     */
    public static String getGayway(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager == null ? null : wifiManager.getDhcpInfo();
        return Formatter.formatIpAddress(dhcpInfo == null ? 0 : dhcpInfo.gateway);
    }

    /**
     * The phone's own address in the current Wi-Fi DHCP lease as dotted text ("0.0.0.0" when none).
     */
    public static String getPhoneWiFiIP(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager == null ? null : wifiManager.getDhcpInfo();
        return Formatter.formatIpAddress(dhcpInfo == null ? 0 : dhcpInfo.ipAddress);
    }

    /**
     * The netmask of the current Wi-Fi DHCP lease as dotted text (old4: EasyMesh DHCP and Russia PPPoE pages).
     */
    public static String getGateWayMask(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager == null ? null : wifiManager.getDhcpInfo();
        return Formatter.formatIpAddress(dhcpInfo == null ? 0 : dhcpInfo.netmask);
    }
}
