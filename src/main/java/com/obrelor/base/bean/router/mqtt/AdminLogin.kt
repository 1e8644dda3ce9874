/*
 * Holds login credentials; the username defaults to "admin", so only the password is required.
 */
package com.obrelor.base.bean.router.mqtt

data class AdminLogin(
    var password: String,
    var username: String = "admin"
)
