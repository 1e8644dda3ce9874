/*
 * Wraps a list of WPSDevice entries in one wifi_wps_list property.
 */
package com.obrelor.base.bean.router.mqtt

data class WiFiWpsList(
    var wifi_wps_list: List<WPSDevice>
)
