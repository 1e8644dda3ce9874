/*
 * Carries WLAN status and best channel and bandwidth, each as a non-null String, flags included.
 */
package com.obrelor.base.bean.router.mqtt

data class WlanResult(
    var wlan_enable: String,      // WIFI是否开启
    var channel_auto: String,     // 信道设置是否是auto
    var bandwidth_auto: String,   // 带宽是否是auto
    var best_ch: String,          // 最佳信道
    var best_bw: String,          // 最佳带宽
    var wlan_hide: String         // 是否隐藏wifi
)
