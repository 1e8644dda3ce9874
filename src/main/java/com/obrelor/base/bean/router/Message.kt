/*
 * Summarizes one message group; every field has a default, so Message() is valid.
 */
package com.obrelor.base.bean.router

data class Message(
    val group_type: Long = 0,
    val group_name: String = "",
    //消息数量
    val new_msg_count: Int = 0,
    val group_desc: String = "",
    val latest_msg: LatestMsg? = null
)
