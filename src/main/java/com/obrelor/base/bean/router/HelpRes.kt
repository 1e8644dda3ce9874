/*
 * Pairs an optional list of HelpList entries with optional Page data.
 */
package com.obrelor.base.bean.router

data class HelpRes(
    val list: List<HelpList>? = null,
    val page: Page? = null
)
