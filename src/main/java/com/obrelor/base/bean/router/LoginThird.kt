/*
 * Carries a third-party login request as one Serializable data class, so it can be passed whole
 * between components; identity fields are required, while contact, password and profile fields
 * default to null.
 */
package com.obrelor.base.bean.router

import com.blankj.utilcode.util.AppUtils
import java.io.Serializable

/**
 * Without an explicit app_version, AppUtils supplies it when each instance is constructed.
 */
data class LoginThird(
    var third_ident: String,
    var open_id: String,
    var third_type: String,
    var terminal: String,
    var push_token: String,
    var language: String?,
    var timezone: String?,
    //昵称
    var name: String?,
    //头像URL
    var avatar: String?,
    //推送平台
    val push_OS: String = "ali",
    //终端操作系统
    val terminal_os: String = "Android",
    //登录来源
    var source: String? = "TENDA-WIFI",
    var country_code: String? = null,
    var phone_code: String? = null,
    var phone: String? = null,
    var email: String? = null,
    //密码
    var password: String? = null,
    //密码加密算法
    var encrypt_mode: String? = null,
    var app_version: String? = AppUtils.getAppVersionName(),
    var is_old_to_new_third_login: Boolean = false
) : Serializable
