package com.obrelor.base.bean.router

import java.io.Serializable

/**
 * 在线设备列表解绑数据
 */
data class ExtraMap(
    var group_type: String = "",
    var type: String = "",
    var main_uuid: String = "",
    var month: String = "",
    var sn: String = ""
) : Serializable
