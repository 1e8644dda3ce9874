package com.obrelor.base.bean.router

import com.blankj.utilcode.util.AppUtils

/**
 * 说明：Routerloginbean
 */
data class LoginCode(
    open var rand_code: String,
    open var verify_code: String, //验证码 router
    open var terminal: String,
    open var push_token: String,
    open var language: String?, //router en es
    open var timezone: String?, //router  Asia/beijing
    var phone: String? = null, //标注路由
    var email: String? = null, //标注路由
    open val push_OS: String = "ali",
    open val terminal_os: String = "Android",
    open var source: String? = "TENDA-WIFI", //router
    open var country_code: String? = null, //router
    open var phone_code: String? = null, //router
    open var app_version: String? = AppUtils.getAppVersionName(),
)
