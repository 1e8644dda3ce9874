/*
 * Holds LAN and DHCP settings as eleven mutable, non-null strings.
 */
package com.obrelor.base.bean.router.mqtt

/**
 * Flags, lease time and addresses all stay text, with no parsing or validation.
 */
data class DhcpConfig(
    var lan_mask:String,
    var lan_ip:String,
    var dhcp_en:String,
    var dhcp_lease_time:String,
    var start_ip:String,
    var end_ip:String,
    var lan_dns_en:String,
    var lan_dns1:String,
    var lan_dns2:String,
    var lan_mac:String,
    var lan_type:String
) {
}
