/*
 * Serializable record of one share entry, whose fields default to empty strings, zero or false.
 */
package com.obrelor.base.bean.router

import java.io.Serializable

/**
 * dev_list defaults to null, not an empty list, so readers must handle null.
 */
data class SharedList(
    val share_uuid: String = "",
    val share_name: String = "",
    val is_temporary: Int = 0,
    val share_id: String = "",
    val share_icon: String = "",
    val bindtime: String = "",
    //主账户
    var isMain:Boolean = false,
    //家庭成员所管理的路由器
    var dev_list: List<DevList>? = null
) : Serializable
