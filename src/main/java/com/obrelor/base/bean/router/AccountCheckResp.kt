/*
 * Holds account details as mutable properties, each defaulting to an empty string or zero.
 */
package com.obrelor.base.bean.router

data class AccountCheckResp(
    var uid:String = "",
    var name: String = "",
    var avatar: String = "",
    var phone: String = "",
    var email: String = "",
    var create_at: Long = 0,
    var encrypt_mode: String = "",
    var country_code: String = "",
    var phone_code: String = ""
)
