/*
 * Immutable name, MAC and online-duration record whose fields all have defaults, so it can be
 * built with no arguments.
 */
package com.obrelor.base.bean.router

data class TerminalsRank(
    val name: String = "",
    val mac: String = "",
    val online_duration: Long = 0
)
