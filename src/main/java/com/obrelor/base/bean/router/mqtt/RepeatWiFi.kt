/*
 * Java-serializable record of type, handset, ssid, mac, passwd, security and crypto values, listed
 * by RepeatModeConfig.
 */
package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

data class RepeatWiFi(
    var type: Int,
    var handset: Int,
    var ssid: String,
    var mac: String,
    var passwd: String,
    var security: String,
    var crypto: String
) : Serializable
