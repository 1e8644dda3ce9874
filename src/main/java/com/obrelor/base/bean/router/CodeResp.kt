/*
 * Pairs a verify code with a rand code, both non-null strings.
 */
package com.obrelor.base.bean.router

data class CodeResp(
    var verify_code: String,
    var rand_code: String
)
