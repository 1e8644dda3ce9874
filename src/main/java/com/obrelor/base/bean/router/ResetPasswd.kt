/*
 * Holds the old password, the new one and its repeated confirmation.
 */
package com.obrelor.base.bean.router

data class ResetPasswd(
    var old_password:String,
    var new_password:String,
    var confirm_password:String
)
