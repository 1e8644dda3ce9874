/*
 * Carries the old and new passwords for a password change, with the username defaulting to
 * "admin".
 */
package com.obrelor.base.bean.router.mqtt

data class AdminPasswd(
    var new_password: String,
    var old_password: String,
    var username: String = "admin"
)
