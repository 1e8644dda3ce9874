/*
 * Immutable help entry whose fields all have defaults, allowing construction with no arguments.
 */
package com.obrelor.base.bean.router

data class HelpDetail(
    val id: Long = 0,
    val title: String = "",
    val programme: String = "",
    val scan: Long = 0,
    val category_id: Long = 0,
    val category_name: String = "",
    val created_at: String = ""
)
