/*
 * Wraps one lang string, empty by default, so construction needs no arguments.
 */
package com.obrelor.base.bean.router

data class Language(
    val lang: String="",
)
