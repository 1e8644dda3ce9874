/*
 * Holds terminal, source and ip; only terminal lacks a default, so callers must pass it.
 */
package com.obrelor.base.bean.router

data class AccountClose(
    var terminal: String?,
    var source: String = "Android",
    var ip: String? = null
)
