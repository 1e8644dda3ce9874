/*
 * Request with a signature and a timestamp that defaults to Unix seconds at construction.
 */
package com.obrelor.base.bean.router

data class CodeGet(
    var code_type: String,
    var sig: String,
    var phone_code: String,
    var timestamp: Long = System.currentTimeMillis() / 1000,
    var phone: String? = null,
    var email: String? = null
)
