/*
 * Holds one string key, "ipv6_wan_info", for IPv6 WAN data.
 */
package com.obrelor.router.network.net.constants;

public class PageConstants {
    public static final String KEY_IPV6_WAN_INFO = "ipv6_wan_info";
}
