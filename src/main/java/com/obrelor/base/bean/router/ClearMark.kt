/*
 * Wraps one immutable Long group_type, and the literal 0 becomes a Long zero by default.
 */
package com.obrelor.base.bean.router

data class ClearMark(
    val group_type: Long = 0
)
