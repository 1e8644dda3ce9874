/*
 * Groups several nested page objects with integer workmode, led and link_type codes in one mutable
 * class.
 */
package com.obrelor.base.bean.router.mqtt

data class DevicePage(
    /** 上网方式 */
    var network: PageNetwork,
    var workmode: Int,
    var device_info: PageDeviceInfo,
    var led: Int,
    var wifi: PageWiFi,
    var child_online: PageChildOnline,
    var link_type: Int)
