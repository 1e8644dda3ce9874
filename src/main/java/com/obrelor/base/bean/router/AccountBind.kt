/*
 * Carries nullable account-binding fields, each defaulting to null so callers fill in only some.
 */
package com.obrelor.base.bean.router

data class AccountBind(
    var phone: String? = null,
    var email: String? = null,
    var password: String? = null,
    var encrypt_mode: String? = null,
    var country_code: String? = null,
    var phone_code: String? = null,
)
