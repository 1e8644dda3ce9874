/*
 * Paging counters for a list result, each defaulting to zero when not supplied.
 */
package com.obrelor.base.bean.router

data class Page(
    val page_count: Int = 0,
    val page_num: Int = 0,
    val page_size: Int = 0,
    val total: Int= 0
)
