/*
 * Immutable record of uid, ip, source, creation time, enabled state and countdown values; every
 * field has a default, so a no-argument instance holds empty strings and zeros.
 */
package com.obrelor.base.bean.router

data class CancelInfo(
    val uid: String = "",
    val ip: String = "",
    val source: String = "",
    val create_at: Long = 0L,
    val enabled: Int = 0,
    val count_down: Long = 0L,
    val count_down_str: String = ""
)
