package com.obrelor.base.bean.router.mqtt

// WiFi定时
data class WiFiTime(
    var wifiTimeEn: Int,
    var wifiTimeClose: String,
    var wifiTimeDate: String
) : java.io.Serializable
