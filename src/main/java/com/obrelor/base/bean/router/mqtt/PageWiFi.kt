package com.obrelor.base.bean.router.mqtt

/**
 * status is the IP-conflict flag, not the Wi-Fi state.
 */
data class PageWiFi(

    /**已连接WiFi设备总数*/
        var counts: Int,
        /**ip冲突标志
           0无ip冲突
           1有ip冲突*/
        var status: Int,
        /**wifi定时开启状态*/
        var wifi_sched_enable: Int,
        /**主路由时间*/
        var time: Int
        )
