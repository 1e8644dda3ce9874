/*
 * Holds shared_count, the main_* fields and a nullable SharedList list that defaults to null.
 */
package com.obrelor.base.bean.router

data class MyShare(
    val shared_count: Int = 0,
    val main_uuid: String = "",
    val main_name: String = "",
    val main_id: String = "",
    val main_icon: String = "",
    var shared_list: List<SharedList>? = null
)
