package com.obrelor.base.bean.router.mqtt

/**
 * @describe wifi访客网络
 */

data class WiFiGuest(var wifiGuest: GuestConfig)
