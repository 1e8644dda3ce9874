/*
 * Holds one device's record as a mutable Serializable data class, with generated equality and copy
 * and no logic of its own.
 */
package com.obrelor.base.bean.router

import java.io.Serializable

/**
 * Nine parameters, dev_type through icon plus the nullable devserver_ipv6, have no default and
 * must be passed; the rest have defaults, bindstatus being 1.
 */
data class TendaDevice(
    var dev_type: String,
    var sn: String,
    var product: String,
    var mark: String,
    var location: String,
    var state: Int,
    var bindtime: String,
    var icon: String,
    var mesh_id: String? = "",
    var devserver_ip: String? = "",
    var devserver_port: String? = "11832",
    var devserver_ipv6: String?,
    var is_old: Boolean = false,
    var isShard: Boolean = false,
    var isLocal: Boolean = false,
    var isLocalDev: Boolean = false, //在线本地设备
    var isQuickSet: Boolean = false, //快速设置的子扩
    var bindstatus: Int = 1, // 0-因接口waring不展示在线设备，1-显示在线设备(默认)
    var unBindNow: Boolean = false, // 是否正在解绑此设备
    var ssid: String? = "",
    var isG0: Boolean = false,
    var passwd_type: Int = 1,
) : Serializable
