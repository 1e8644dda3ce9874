package com.obrelor.base.bean.router.mqtt

/**
 * 设置设备的重点关注是否生效
 */
data class CareSet(
    var mac: String,
    var status: Int
)
