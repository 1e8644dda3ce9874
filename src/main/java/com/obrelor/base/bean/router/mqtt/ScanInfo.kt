/*
 * Java-serializable entry for ScanWiFiInfo's wifi_scan list; rssi is kept as a String, not a
 * number.
 */
package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

data class ScanInfo(
    var type: Int,
    var ssid: String,
    var mac: String,
    var channel: Int,
    var rssi: String,
    var security: String,
    var crypto: String
) : Serializable
