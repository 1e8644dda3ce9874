/*
 * Pairs an integer mode with a nullable, mutable list of RepeatWiFi entries; Java-serializable.
 */
package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

data class RepeatModeConfig(
    var mode: Int,
    var wifi_info: MutableList<RepeatWiFi>?
) : Serializable
