package com.obrelor.base.bean.router

import com.blankj.utilcode.util.AppUtils

/**
 * @Description:登陆参数
 */
data class LoginAccount(
    var password: String,
    var terminal: String,
    var push_token: String,
    var language: String?,
    var timezone: String?,

    var phone: String? = null,
    var email: String? = null,
    var encrypt_mode: String? = null,
    val push_OS: String = "ali",
    val terminal_os:String="Android",
    var source: String? = "TENDA-WIFI",
    var country_code: String? = null,
    var phone_code: String? = null,
    var operation: String? = null,
    var app_version: String? = AppUtils.getAppVersionName()
)
