/*
 * Holds account fields, including password, third_ident, third_type and open_id; all default to
 * empty strings, so UserInfo() needs no arguments.
 */
package com.obrelor.base.bean.router

data class UserInfo(
    var phone: String = "",
    var email: String = "",
    var avatar: String = "",
    var name: String = "",
    var password: String = "",
    var third_ident:String="",
    var third_type:String="",
    var open_id:String="",
)
