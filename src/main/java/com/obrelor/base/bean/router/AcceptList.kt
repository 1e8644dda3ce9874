package com.obrelor.base.bean.router

import java.io.Serializable

/*
* 获取分享列表
* */
data class AcceptList(
    val main_uuid: String = "",
    val main_name: String = "",
    val main_id: String = "",
    val main_icon: String = "",
    val is_temporary: Int = 0,
    val devs_count: Int = 0,
    var dev_list: List<DevList>? = null
) : Serializable
