/*
 * Carries a verify code and rand code, with optional phone or email.
 */
package com.obrelor.base.bean.router

data class CodeCheck(
    var verify_code: String,
    var rand_code: String,
    var code_type: String,
    var phone: String? = null,
    var email: String? = null
)
