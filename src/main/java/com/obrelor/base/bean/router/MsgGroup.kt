/*
 * Query values group_type, last_msg_id and limit, which defaults to 50.
 */
package com.obrelor.base.bean.router

data class MsgGroup(
    val group_type: Long = 0L,
    val last_msg_id: String = "",
    val limit: Int = 50,
)
