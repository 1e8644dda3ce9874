/*
 * Groups band_type and number with ScanInfo entries; nothing ties number to the list's size.
 */
package com.obrelor.base.bean.router.mqtt

data class ScanWiFiInfo(
    var band_type: Int,
    var number: Int,
    var wifi_scan: List<ScanInfo>
)
