/*
 * Pairs an account string with a uuid; both fields are required and mutable.
 */
package com.obrelor.base.bean.router

data class BindAccountResp(
    var account: String,
    var uuid: String
)
