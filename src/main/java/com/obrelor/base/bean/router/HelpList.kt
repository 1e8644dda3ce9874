/*
 * Same fields as HelpDetail, except that created_at is a Long rather than a String.
 */
package com.obrelor.base.bean.router

data class HelpList(
    val category_id: Long = 0,
    val category_name: String = "",
    val created_at: Long = 0,
    val id: Long = 0,
    val programme: String = "",
    val scan: Long = 0,
    val title: String = ""
)
