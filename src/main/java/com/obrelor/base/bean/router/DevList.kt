/*
 * Serializable device entry whose fields all have defaults; only state and isAction can change
 * after construction.
 */
package com.obrelor.base.bean.router

import java.io.Serializable

data class DevList(
    val sn: String = "",
    val mark: String = "",
    var state: Int = 0,
    val dev_icon: String = "",
    val mesh_id: String = "",
    val dev_type: String = "",
    val is_old: Boolean = false,
    val product: String = "",
    var isAction: Boolean = false,
):Serializable
