package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

/**
 * @describe wifi配置
 */
data class WiFiBasic (
    var double_band:Int = 0,
    var triple_band:Int = 0,
    var is_extend:Int = 0,
    var wifi_info:MutableList<WiFiInfo> = mutableListOf()
    ) : Serializable
