/*
 * Holds group type, main and share uuids, type and result.
 */
package com.obrelor.base.bean.router

data class MsgContentExt(
    val group_type: Int = 0,
    val main_uuid: String = "",
    val share_uuid: String = "",
    val type: Long = 0,
    val result: Int = 0,
)
