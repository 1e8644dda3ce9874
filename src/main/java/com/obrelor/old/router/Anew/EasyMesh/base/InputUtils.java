package com.obrelor.old.router.Anew.EasyMesh.base;

import android.text.TextUtils;

import com.obrelor.base.utils.RouterUtil;

import java.util.regex.Pattern;

/**
 * Stand-in written from its callers (EasyMesh screens): input checks of the EasyMesh settings
 * pages. The IPv4/IPv6 rules are those of com.obrelor.base.utils.RouterUtil.
 */
public class InputUtils {

    private static final Pattern MAC = Pattern.compile("^([0-9A-Fa-f]{2}[:-]){5}[0-9A-Fa-f]{2}$");

    /** Empty, or only blanks (also the full-width space). */
    public static boolean isAllSpace(String str) {
        return str == null || str.replace('\u3000', ' ').trim().isEmpty();
    }

    /** Six hex pairs split by ':' or '-', not multicast, not all zero. */
    public static boolean isMAC(String mac) {
        if (mac == null || !MAC.matcher(mac).matches()) return false;
        String hex = mac.replaceAll("[:-]", "");
        return !hex.equals("000000000000") && (Integer.parseInt(hex.substring(0, 2), 16) & 1) == 0;
    }

    public static boolean isIp(String ip) {
        return ip != null && RouterUtil.verifyIP(ip);
    }

    /** A private (LAN) IPv4 address: 10/8, 172.16/12 or 192.168/16. */
    public static boolean isLanIp(String ip) {
        if (!isIp(ip)) return false;
        String[] p = ip.split("\\.");
        int a = Integer.parseInt(p[0]);
        int b = Integer.parseInt(p[1]);
        return a == 10 || (a == 172 && b >= 16 && b <= 31) || (a == 192 && b == 168);
    }

    public static boolean isSameLan(String ip1, String ip2, String mask) {
        return ip1 != null && ip2 != null && mask != null && RouterUtil.isSameLan(ip1, ip2, mask);
    }

    /** A website address or key word: 1 to 128 characters without blanks. */
    public static boolean isWebOrKey(String url) {
        return !TextUtils.isEmpty(url) && url.length() <= 128 && !Pattern.compile("\\s").matcher(url).find();
    }

    public static boolean hasLeadingTrailingSpaces(String str) {
        return str != null && RouterUtil.hasLeadingTrailingSpaces(str);
    }

    public static boolean verifyIPv6(String ipv6) {
        return ipv6 != null && RouterUtil.verifyIPv6(ipv6, false);
    }

    /** withFe80: an address or gateway (fe80 allowed); otherwise a DNS server. */
    public static boolean isValidIPv6Head(String ipv6, boolean withFe80) {
        if (ipv6 == null) return false;
        return withFe80 ? RouterUtil.verifyGateHead(ipv6) : RouterUtil.verifyIPv6Head(ipv6);
    }

    public static boolean verifyIPv6Same(String ipv61, String ipv62) {
        return ipv61 != null && ipv62 != null && RouterUtil.verifyIPv6Same(ipv61, ipv62);
    }

    public static boolean verifyIPv6AndGateway(String ip, String gateway, int prefix) {
        return ip != null && gateway != null && RouterUtil.verifyIPv6AndGateway(ip, gateway, prefix);
    }
}
