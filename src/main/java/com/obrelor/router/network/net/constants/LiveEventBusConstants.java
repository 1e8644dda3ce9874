/*
 * Two string constants give each event one shared name, so a sender and a receiver match on equal
 * strings.
 */
package com.obrelor.router.network.net.constants;

public class LiveEventBusConstants {

    /*
     * 切换app首页tab
     */
    public static final String ROUTER_SWITCH_TO_MAIN = "router_switch_to_main";

    /*
     * 刷新当前连接路由器列表
     */
    public static final String REFRESH_CONNECT_DEVICE_LIST = "refresh_connect_device_list";
}
