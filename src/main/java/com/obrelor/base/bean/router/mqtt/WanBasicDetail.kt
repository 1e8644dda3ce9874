/*
 * Holds one set of WAN connection settings (connection type, PPPoE login, static address, DNS, VPN
 * credentials, ISP, area and VLAN values) in one Serializable object, so the whole set can go
 * through Java serialization.
 */
package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

/**
 * Only wanType and wanDnsAuto lack defaults, so callers must pass both, and action starts as
 * "connect". A non-null supportArea must itself be Serializable or serialization fails.
 */
data class WanBasicDetail(
    var action :String = "connect",
    var wanType :Int,

    var wanPPPoEUser: String? = null,
    var wanPPPoEPwd: String? = null,

    var wanIP: String? = null,
    var wanMask: String? = null,
    var wanGateway: String? = null,

    var wanDnsAuto: Int,
    var wanDns1: String? = null,
    var wanDns2: String? = null,

    var vpnServer: String? = null,
    var vpnWanType:String? = null,

    var vpnPptpUser: String? = null,
    var vpnPptpPwd: String? = null,

    var vpnL2tpUser: String?=null,
    var vpnL2tpPwd: String?=null,

    var vpnPPPoEUser: String? = null,
    var vpnPPPoEPwd: String? = null,

    var ispType: String? = null,
    var area: String? = null,

    var vlanId: String? = null,
    var iptvVlanId: String? = null,

    var supportArea: SupportArea?=null,
):Serializable
