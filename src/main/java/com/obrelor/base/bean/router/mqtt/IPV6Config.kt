/*
 * Mutable holder for IPv6 settings; as a data class, its equals and hashCode compare all ten
 * fields, both lists included.
 */
package com.obrelor.base.bean.router.mqtt

data class IPV6Config(
        var ipv6En: Int,
        var wanType: String,
        var wanPPPoEUser: String,
        var wanPPPoEPwd: String,
        var wanIP:List<String>,
        var wanPrefixLen: String,
        var wanGateway: String,
        var wanDns1: String,
        var wanDns2: String,
        var lanIP: List<String>)
