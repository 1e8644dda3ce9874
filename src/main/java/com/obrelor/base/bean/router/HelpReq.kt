/*
 * Paged query by category and language; scan_sort is the only nullable field.
 */
package com.obrelor.base.bean.router

data class HelpReq(
    val category_id: Long = 0,
    val lang: String = "",
    val page_num: Int = 0,
    val page_size: Int = 0,
    val scan_sort: String? = null
)
