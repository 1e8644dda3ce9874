package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

/**
 * @describe 穿墙模式和wifi配置
 */
data class WiFiConfig(
       var bridge_wifi_chkHz: Int = 0,
       var wifi_basic: WiFiBasic = WiFiBasic()
) : Serializable
