/*
 * Carries a device's basic system details (identity, versions, network addresses, modes and a list
 * of supported features), all as mutable properties.
 */
package com.obrelor.base.bean.router.mqtt

/**
 * Only parent_control_rules_max_num has a default (null), so callers may omit it; the five MAC
 * fields accept null but must still be passed.
 */
data class SysBasicInfo(
    var sn: String,
    var firm: String,
    var model: String,
    var soft_ver: String,
    var hard_ver: String,
    var mac: String?,
    var wan_mac: String?,
    var lan_mac: String?,
    var mac_24G: String?,
    var mac_5G: String?,
    var ip: String,
    var meshid: String,
    var wan_type: String,
    var wifi_mode: Int,
    var release_date: Int,
    var quickset_flag: Int,
    var workmode: String,
    var alias: String,
    var location: String,
    var parent_control_rules_max_num: Int? = null,
    var macfilter_mode: String,
    var support_list: List<String>
)
