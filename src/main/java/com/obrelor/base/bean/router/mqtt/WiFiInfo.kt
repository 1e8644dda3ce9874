/*
 * Holds one WiFi network's current settings next to the choices it accepts for security, mode,
 * bandwidth and channel, and can be passed through Java serialization.
 */
package com.obrelor.base.bean.router.mqtt

/**
 * Every parameter has a default, so it can be built with no arguments; enable and the three string
 * lists start as null.
 */
data class WiFiInfo(
    var type: Int = 0,
    var enable: Int? = null,
    var ssid: String = "",           // wifi名称
    var passwd: String = "",         // wifi密码
    var hide: Int = 0,           // 隐藏广播
    var security: String = "",       // 安全类型
    var security_list: List<String>? = null,     // 支持的安全类型
    var mode: String = "",           // 模式
    var mode_list: List<String>? = null,         // 支持的模式列表
    var bandwidth: String = "",      // 带宽
    var bandwidth_current: String = "",
    var bandwidth_list: List<String>? = null,    // 支持的带宽
    var channel: Int = 0,            // 信道
    var channel_current: Int = 0,
    var channel_list: ChannelList = ChannelList(),   // 支持的信道
    var psc_enable: Int = 0
) : java.io.Serializable
