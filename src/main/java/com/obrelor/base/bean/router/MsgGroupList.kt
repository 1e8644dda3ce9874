/*
 * A message entry; isCheck is its only mutable field, false by default.
 */
package com.obrelor.base.bean.router

data class MsgGroupList(
    val id: String = "",
    val title: String = "",
    val msg_type: Long = 0L,
    val content: String = "",
    val content_ext: String = "",
    val template_params: String = "",
    val create_time: Long = 0L,
    var isCheck:Boolean=false,
)
